/*
 * Shows ListItemFloorFacultyModel items in two row kinds. View type 0 is a header row on the
 * sticky-header layout, and any other type is a floor row on list_item_hospital_floor.
 * getChildLayoutId picks the layout and createViewHolder picks the matching holder; both holders
 * display the item's name.
 */
package com.lanrelor.rubik.location.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.location.R;
import com.lanrelor.rubik.location.model.ListItemFloorFacultyModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

public class ListItemFloorFacultyAdapter extends MultiTypeFactoryAdapter {

    public ListItemFloorFacultyAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires each view type to lie in 0 to count-1, so the only row types allowed
        // are 0 (header) and 1.
        return 2;
    }
    
    @Override
    public boolean isEnabled(int position) {
        // Neither headers nor rows can be clicked or selected.
        return false;
    }

    @Override
    protected final int getChildLayoutId(int viewType) {
        // Used for every view type except 0.
        int layout = R.layout.list_item_hospital_floor;
        switch (viewType) {
            case 0:
                layout = R.layout.list_item_sticky_header;
                break;
            default:
                break;
        }
        return layout;
    }

    @Override
    protected final MultiTypeViewHolderFactory createViewHolder(View view, int viewType) {
        MultiTypeViewHolderFactory viewHolder = null;
        // These cases must match getChildLayoutId: HeaderViewHolder looks up sticky_header and
        // ViewHolder looks up key.
        switch (viewType) {
            case 0:
                viewHolder = new HeaderViewHolder(view);
                break;
            default:
                viewHolder = new ListItemFloorFacultyAdapter.ViewHolder(view);
                break;
        }
        return viewHolder;
    }

    static class HeaderViewHolder implements MultiTypeViewHolderFactory {
        TextView headerText;

        public HeaderViewHolder(View view) {
            headerText = ButterKnife.findById(view, R.id.sticky_header);
        }

        @Override
        public final void bind(Object object, int type, MultiTypeFactoryAdapter adapter) {
            ListItemFloorFacultyModel item = (ListItemFloorFacultyModel) object;
            // The header shows the item's name rather than a floor field.
            headerText.setText(item.name);
        }
    }

    static class ViewHolder implements MultiTypeViewHolderFactory {

        TextView keyText;

        public ViewHolder(View view) {
            keyText = ButterKnife.findById(view, R.id.key);
        }

        @Override
        public final void bind(Object object, int type, MultiTypeFactoryAdapter adapter) {
            ListItemFloorFacultyModel item = (ListItemFloorFacultyModel) object;
            keyText.setText(item.name);
        }

    }
}
