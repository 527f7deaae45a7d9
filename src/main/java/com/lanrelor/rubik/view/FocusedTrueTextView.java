package com.lanrelor.rubik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that always reports itself focused, so a marquee (ellipsize="marquee") keeps running
 * in list rows.
 */
public class FocusedTrueTextView extends TextView {

    public FocusedTrueTextView(Context context) {
        super(context);
    }

    public FocusedTrueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusedTrueTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
