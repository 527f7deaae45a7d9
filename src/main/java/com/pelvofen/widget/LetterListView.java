/*
 * Draws the 26 letters in equal cells over the padded height and maps the touch Y position to a
 * cell index. Both methods share chosen. onTouchEvent sets it and asks for a redraw, and onDraw
 * draws that letter in bold. Lifting or cancelling the touch clears it to -1. The listener fires
 * only when the index changes, so a drag within one cell reports once.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical index bar of the letters A-Z. Touching or dragging over it reports the index of the
 * letter under the finger (A = 0) to the listener, once per change.
 */
public class LetterListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(int section);
    }

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * -1 means no letter is touched; 0 to 25 is the letter under the finger.
     */
    private int chosen = -1;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: 520 px of content height gives 20 px cells. The text size is 80% of the cell or
        // of the width, whichever is smaller.
        float cell = height / (float) LETTERS.length();
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length(); i++) {
            paint.setFakeBoldText(i == chosen);
            // The baseline sits 20% of a cell above each cell's bottom, so the letter stays inside
            // its cell.
            canvas.drawText(String.valueOf(LETTERS.charAt(i)), getWidth() / 2f,
                    getPaddingTop() + cell * (i + 1) - cell * 0.2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            invalidate();
            return true;
        }
        // Avoids dividing by a zero height below, as happens before layout.
        if (height <= 0) {
            return true;
        }
        // Example: with height 520, a touch 100 px below the top padding gives 100/520*26 = 5, the
        // letter F. Touches above or below the bar are clamped to A or Z.
        int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length());
        index = Math.max(0, Math.min(LETTERS.length() - 1, index));
        if (index != chosen) {
            chosen = index;
            invalidate();
            if (listener != null) {
                listener.onTouchingLetterChanged(index);
            }
        }
        return true;
    }
}
