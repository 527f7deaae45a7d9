/*
 * Binds each doctor to a row of photo, name, position and special skill. createFactory gives each
 * inflated list_item_doctor view a ViewHolder, and init fills that holder from the item for the
 * row.
 */
package com.lanrelor.rubik.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.doctor.R;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.utils.Utils;

/**
 * One row per doctor. Every item in data must be a ListItemDoctor, or init throws a
 * ClassCastException.
 */
public class ListItemDoctorAdapter extends FactoryAdapter {

    public ListItemDoctorAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final ViewHolderFactory createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected final int getLayoutResourceId() {
        return R.layout.list_item_doctor;
    }

    /**
     * Keeps the four row views found once in the constructor, so init only sets their content.
     */
    static class ViewHolder extends
            FactoryAdapter.ViewHolderFactoryAdapter {
        NetworkedCacheableImageView photo;
        TextView name;
        TextView position;
        TextView goodAt;

        /**
         * The layout must define all four ids; a missing one leaves its field null and init would
         * fail on it.
         */
        public ViewHolder(View view) {
            photo = ButterKnife.findById(view, R.id.doctor_photo);
            name = ButterKnife.findById(view, R.id.doctor_name);
            position = ButterKnife.findById(view, R.id.doctor_position);
            goodAt = ButterKnife.findById(view, R.id.doctor_good_at);
        }

        @Override
        public final void init(Object item) {
            ListItemDoctor adapterItem = (ListItemDoctor) item;
            // The photo loads from the item's photo field into the image view. A placeholder from
            // the bg_default_doctor attribute is shown in the meantime, which keeps a recycled row
            // from showing the previous doctor's picture.
            photo.loadImage(adapterItem.photo, new PicassoBitmapOptions(photo).placeholder(Utils.getResId(photo, R.attr.bg_default_doctor)), null);
            name.setText(adapterItem.name);
            position.setText(adapterItem.position);
            // The especialSkill field fills the "good at" text, the same value the detail screen
            // receives as especial_skill.
            goodAt.setText(adapterItem.especialSkill);
        }
    }
}
