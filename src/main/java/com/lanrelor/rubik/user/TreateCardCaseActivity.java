/*
 * Shows a fixed explanatory image for the treatment card, with pinch-to-zoom added by
 * PhotoViewAttacher.
 */
package com.lanrelor.rubik.user;

import android.os.Bundle;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class TreateCardCaseActivity extends BaseActivity {
	private ImageView image;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_treate_card_case);
		new HeaderView(this).setBack().setTitle(R.string.treate_card_case);
		image = (ImageView) findViewById(R.id.image_layout);
		image.setImageResource(R.drawable.bg_jiuzhenkashuoming);
		// The attacher adds zoom and pan to the plain ImageView, and FIT_CENTER makes the whole
		// image fit on screen at first.
		PhotoViewAttacher attacher = new PhotoViewAttacher(image);
		attacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
	}
}
