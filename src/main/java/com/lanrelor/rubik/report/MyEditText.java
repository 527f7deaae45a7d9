/*
 * Extends EditText so a release over its right compound drawable is reported to a
 * DrawableRightListener and kept away from the normal text handling.
 */
package com.lanrelor.rubik.report;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 
 * 自定义EditText（输入框）
 * 
 */
public class MyEditText extends EditText {
	private DrawableRightListener drawableRightListener;
	/**
	 * Positions in the array from getCompoundDrawables, which is ordered left, top, right, bottom.
	 */
	final int drawableLeftIndex = 0;
	final int drawableTopIndex = 1;
	final int drawableRightIndex = 2;
	final int drawableBottomIndex = 3;

	public MyEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean isInnerBtnEvent = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// Only the finger release is checked; with no listener or no right drawable the event
			// falls through to EditText unchanged.
			if (drawableRightListener != null) {
				Drawable rightDrawable = getCompoundDrawables()[drawableRightIndex];
				if (rightDrawable != null) {
					// A release within the icon's width of the right edge counts as an icon tap.
					// With width 500 and an icon 40 wide, X must be at least 460.
					if (event.getX() >= (getWidth() - rightDrawable
							.getBounds().width())) {
						drawableRightListener.onDrawableRightClick(this);
						isInnerBtnEvent = true;
					}
				}
			}
			break;
		}
		
		// A handled icon tap returns true without calling super, so EditText never sees that
		// ACTION_UP; every other event, the matching ACTION_DOWN included, goes to the default
		// handling.
		return isInnerBtnEvent ? isInnerBtnEvent : super.onTouchEvent(event);
	}
	
	/**
	 * Callback that receives this view when its right icon is tapped.
	 */
	public interface DrawableRightListener {
		void onDrawableRightClick(View view);
	}
}
