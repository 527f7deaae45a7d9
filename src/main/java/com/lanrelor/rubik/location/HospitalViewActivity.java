/*
 * Shows a zoomable hospital floor-plan image and opens a floor list, either from the header button
 * or when the user taps an area of the plan. onCreate decodes the plan bitmap, halves its size
 * into centerX and centerY, and parses the clickable areas. It then attaches PhotoViewAttacher
 * with a PhotoTapListener that reads those three fields. The bitmap is recycled in onDestroy.
 */
package com.lanrelor.rubik.location;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.pelvofen.widget.imagemap.ParseMap;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.HeaderView;
import zj.health.patient.ViewFinder;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.BitmapUtils;
import zj.health.patient.utils.Utils;

@Instrumented
public class HospitalViewActivity extends BaseActivity {
    ImageView imageView;

    private PhotoViewAttacher photoViewAttacher;

    /**
     * Half the bitmap's width and height, by integer division: an 801-pixel-wide plan gives
     * centerX 400. PhotoTapListener scales tap fractions by these values.
     */
    int centerX;
    int centerY;

    private HeaderView headerView;

    /**
     * Areas parsed from the hospital_xml resource; PhotoTapListener casts each item to PolyArea.
     */
    ArrayList areas = null;
    private BitmapDrawable floorDrawable = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_view);

        imageView = ViewFinder.find(this, R.id.hospital_view_image);

        headerView = new HeaderView(this);
        headerView.setTitle(R.string.hospital_view_title);

        
        // When HospitalWebDetailActivity's static created flag is set, the header shows a search
        // icon on the right and hides the left button.
        if (HospitalWebDetailActivity.created) {
            headerView.setRightBackgroud(R.drawable.ico_search_white);
            headerView.goneLeft(true);
        }  

        // 获取医院图片
        floorDrawable = BitmapUtils.decodeDrawable(this,
                Utils.getResId(this, R.attr.bg_hospital_floor));
        centerX = floorDrawable.getBitmap().getWidth() / 2;
        centerY = floorDrawable.getBitmap().getHeight() / 2;
        areas = ParseMap.parse(this, Utils.getResId(this, R.attr.hospital_xml));
        imageView.setImageDrawable(floorDrawable);
        // The attacher makes the image zoomable and reports taps as fractions of the image, which
        // PhotoTapListener maps onto the areas.
        photoViewAttacher = new PhotoViewAttacher(imageView);
        photoViewAttacher.setOnPhotoTapListener(new PhotoTapListener(this));
        
        
        ViewFinder.find(this, R.id.header_right_small).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, HospitalViewActivity.class);
                        // Type 1 opens the floor list with no area. A tapped area opens it with
                        // type 2 plus that area's id and name.
                        Intent i = new Intent(HospitalViewActivity.this, FloorListActivity2.class);
                        i.putExtra("type", 1);
                        startActivity(i);
                    }
                });

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }

    @Override
    protected void onStop() {
        ActivityInfo.stopActivity();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // 销毁时，释放资源
        super.onDestroy();
        // The bitmap is recycled only if it is still live, and the field is cleared afterwards so
        // a later call skips it.
        if (floorDrawable != null) {
            if (floorDrawable.getBitmap() != null
                    && !floorDrawable.getBitmap().isRecycled()) {
                floorDrawable.getBitmap().recycle();
            }
            floorDrawable = null;
        }
    }

}
