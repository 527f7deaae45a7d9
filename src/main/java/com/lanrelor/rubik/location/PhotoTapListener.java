/*
 * Maps a tap on the floor-plan image to the first area that contains it and opens that area's
 * floor list.
 */
package com.lanrelor.rubik.location;

import android.content.Intent;
import android.view.View;

import com.pelvofen.widget.imagemap.PolyArea;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final HospitalViewActivity activity;

    PhotoTapListener(HospitalViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPhotoTap(View view, float x, float y) {
        // x and y are fractions of the image from 0 to 1, scaled by half the bitmap size: on an
        // 800×600 plan, a tap at (0.5, 0.5) tests the point (200, 150).
        float xVal = x * activity.centerX;
        float yVal = y * activity.centerY;
 
        boolean hit = false;
        PolyArea found = null;

        for (Object item : activity.areas) {
            found = (PolyArea) item;
            hit = found.contains(xVal, yVal);
            if (hit) {
                break;
            }
        }
        // If no area contains the point, including when the area list is empty, the tap does
        // nothing.
        if (hit) {
            Intent i = new Intent(activity, FloorListActivity2.class);
            i.putExtra("type", 2);
            i.putExtra("id", found.id);
            i.putExtra("name", found.name);
            activity.startActivity(i);
        }
    }
}
