package com.pelvofen.widget.titlepup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A drop-down list under a view. The popup's layout (layoutRes) holds a ListView (setListViewId);
 * each item is inflated from setItemLayout with its text in setItemTextId. A tap dismisses the
 * popup and reports the item's position. Tapping outside dismisses it.
 */
public class TitlePopup extends PopupWindow {

    public interface OnItemOnClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final View content;
    private int listViewId;
    private int itemLayout;
    private int itemTextId;
    private String[] items = new String[0];
    private int visibleItemCount;
    private Integer gravity;
    private int style;
    private boolean built;
    private Integer listHeight;
    private OnItemOnClickListener listener;

    public TitlePopup(Context context, int layoutRes) {
        super(context);
        this.context = context;
        this.content = LayoutInflater.from(context).inflate(layoutRes, null);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setListViewId(int listViewId) {
        this.listViewId = listViewId;
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public void setItemTextId(int itemTextId) {
        this.itemTextId = itemTextId;
    }

    public void setItems(String[] items) {
        this.items = items == null ? new String[0] : items;
        if (built) {
            init();
        }
    }

    /** Gravity of the item texts. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /** Kept for the callers; the popup has one look. */
    public void setStyle(int style) {
        this.style = style;
    }

    /** At most this many items show at once; the rest scroll (0 = all). */
    public void setVisibleItemCount(int count) {
        this.visibleItemCount = count;
    }

    public void setOnItemOnClickListener(OnItemOnClickListener listener) {
        this.listener = listener;
    }

    /** Fills the list from the items. show() does it when it has not been done. */
    public void init() {
        built = true;
        ListView listView = (ListView) content.findViewById(listViewId);
        listView.setAdapter(new ArrayAdapter<String>(context, itemLayout, itemTextId, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                if (gravity != null) {
                    ((TextView) v.findViewById(itemTextId)).setGravity(gravity);
                }
                return v;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        if (visibleItemCount > 0 && items.length > visibleItemCount) {
            View item = listView.getAdapter().getView(0, null, listView);
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            ViewGroup.LayoutParams lp = listView.getLayoutParams();
            if (listHeight == null) {
                listHeight = lp.height;
            }
            lp.height = item.getMeasuredHeight() * visibleItemCount
                    + listView.getDividerHeight() * (visibleItemCount - 1);
            listView.setLayoutParams(lp);
        } else if (listHeight != null) {
            ViewGroup.LayoutParams lp = listView.getLayoutParams();
            lp.height = listHeight;
            listView.setLayoutParams(lp);
        }
    }

    /** Drops down under anchor. */
    public void show(View anchor) {
        if (!built) {
            init();
        }
        showAsDropDown(anchor);
    }

    /** Drops down under anchor, centred on the width of view. */
    public void show(View anchor, View view) {
        if (!built) {
            init();
        }
        int width = getWidth();
        if (width <= 0) {
            content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = content.getMeasuredWidth();
        }
        showAsDropDown(anchor, (view.getWidth() - width) / 2, 0);
    }
}
