package com.lanrelor.rubik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that always counts as focused, so a single-line marquee text scrolls in a list row.
 */
public class FocusedTrueTextView extends TextView {
    public FocusedTrueTextView(Context context) {
        super(context);
    }

    public FocusedTrueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
