/*
 * Feeds a three-column grid of education books from a list of ListItemEducationBook. The
 * constructor measures the screen once to set a shared cell width. getView inflates a cell and
 * sizes its cover image from that width. It then loads the cover from the book's url with a
 * placeholder, and fills in the name and a progress line of pages read over total pages.
 */
package com.lanrelor.rubik.manual.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.lanrelor.rubik.manual.R;
import com.lanrelor.rubik.manual.model.ListItemEducationBook;
import com.lanrelor.rubik.manual.util.ManualUtils;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class EducationGridViewAdapter extends BaseAdapter {

    private Context context = null;
    private GridView gridView = null;
    private List items = null;
    /**
     * Static, so the width from the most recently constructed adapter applies to every instance.
     * The value 146 holds only until a constructor runs.
     */
    private static int itemWidth = 146;

    public EducationGridViewAdapter(Context context, List items, GridView gridView) {
        this.context = context;
        this.gridView = gridView;
        this.items = items;
        WindowManager wm = (WindowManager) this.context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        float scale = metrics.density;
        // 三列，扣除 56dp 的边距
        itemWidth = (int) ((metrics.widthPixels - scale * 56.0F) / 3.0F);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View base = LayoutInflater.from(context).inflate(
                R.layout.gride_item_education, null);

        NetworkedCacheableImageView img = (NetworkedCacheableImageView) base
                .findViewById(R.id.image);
        TextView txt_name = (TextView) base.findViewById(R.id.name);
        TextView txt_tip = (TextView) base.findViewById(R.id.tip);
        // Height keeps a 146:201 ratio to the width, so a 304 width becomes 304 * 201 / 146 = 418
        // with integer division.
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                itemWidth, itemWidth * 201 / 146);
        param.setMargins(0, 0, 0, 0);
        img.setLayoutParams(param);
        String url = ((ListItemEducationBook) items.get(position)).url;
        PicassoBitmapOptions options = new PicassoBitmapOptions(img);
        options.placeholder(R.drawable.bg_education_book_defont);
        img.loadImage(url, options.setTargetHeight(135).setTargetWidth(100), null);

        txt_name.setText(((ListItemEducationBook) items.get(position)).name);
        // Pages read come from ManualUtils, keyed by the book's notebook_id as a string. They are
        // joined with the book's number, for example "12/40", then formatted into the
        // education_has_read string.
        txt_tip.setText(context.getString(R.string.education_has_read,
                ManualUtils.getReadPageNumByBookId(context,
                        Long.toString(((ListItemEducationBook) items
                                .get(position)).notebook_id)) + "/"
                        + ((ListItemEducationBook) items.get(position)).number));

        return base;
    }
}
