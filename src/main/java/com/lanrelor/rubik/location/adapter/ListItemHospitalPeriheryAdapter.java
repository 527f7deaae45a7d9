/*
 * Shows ListItemHospitalPeriheryModel items with their name, formatted distance and address. The
 * constructor reads the distance format string once, and each view holder gets a copy of it. The
 * holder uses that format when binding each row.
 */
package com.lanrelor.rubik.location.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.location.R;
import com.lanrelor.rubik.location.model.ListItemHospitalPeriheryModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemHospitalPeriheryAdapter extends FactoryAdapter {

    /**
     * Loaded from R.string.baidu_distance in the constructor, so each row avoids reading resources
     * again.
     */
    private final String distanceFormat;

    static class ViewHolder extends ViewHolderFactoryAdapter {
        TextView nameText;
        TextView distanceText;
        TextView addressText;

        private String distanceFormat;

        @Override
        public final void bind(Object object) {
            ListItemHospitalPeriheryModel item = (ListItemHospitalPeriheryModel) object;
            nameText.setText(item.name);
            // The item's distance is passed as the single argument to the resource format string.
            distanceText.setText(String.format(distanceFormat, item.distance));
            addressText.setText(item.address);
        }

        public ViewHolder(View view, String distanceFormat) {
            // The views are looked up directly, without ButterKnife injection.
            nameText = (TextView) view.findViewById(R.id.hospital_perihery_name);
            distanceText = (TextView) view.findViewById(R.id.hospital_perihery_distance);
            addressText = (TextView) view.findViewById(R.id.hospital_perihery_address);
            this.distanceFormat = distanceFormat;
        }

    }

    public ListItemHospitalPeriheryAdapter(Context context, List items) {
        super(context, items);
        // The format is loaded from the given context, so it follows that context's resources.
        distanceFormat = context.getString(R.string.baidu_distance);
    }

    @Override
    protected final ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view, distanceFormat);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_hospital_perihery;
    }

}
