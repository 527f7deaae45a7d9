/*
 * Drives an overlay in the host activity that shows a title and an amount with part of its text in
 * orange. show() makes the overlay visible and schedules its own hiding after a delay (2000 ms by
 * default). When the delay ends, the Handler hides the overlay and then calls the MoneyListener,
 * if one is set. Views are looked up once in the constructor from the activity's layout, so that
 * layout must already contain lay_money, key and value.
 */
package zj.health.patient;

import butterknife.ButterKnife;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.resource.R;
import com.pelvofen.utils.ViewUtils;

public class MoneyView {
    private final Activity currentActivity;
    View moneyView;
    TextView key;
    TextView value;
    Handler handler;
    MoneyListener listener;

    /**
     * Delay before hiding, in milliseconds; show() reads it when it is called, so setTime affects
     * only later shows.
     */
    private long time = 2000;

    @SuppressLint("HandlerLeak")
    public MoneyView(Activity activity) {
        ButterKnife.inject(this, activity);
        currentActivity = activity;
        moneyView = ButterKnife.findById(currentActivity, R.id.lay_money);
        key = ButterKnife.findById(currentActivity, R.id.key);
        value = ButterKnife.findById(currentActivity, R.id.value);
        // A Handler built this way binds to the looper of the constructing thread, so the object
        // must be created on a looper thread such as the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Any message hides the overlay; the message's what value is ignored.
                ViewUtils.setGone(moneyView, true);
                if (listener != null)
                    listener.onMoneyDissmissFinish();
            }
        };
    }

    public void setTitle(String k) {
        ViewUtils.setGone(key, false);
        key.setText(k);
    }

    public void setTitle(int res) {
        ViewUtils.setGone(key, false);
        key.setText(res);
    }

    public void setValue(String v, int s, int e) {
        ViewUtils.setGone(value, false);
        SpannableString msp = new SpannableString(v);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff7800"));
        // Colours characters s through e - 1 (end exclusive); s and e must lie within v, with s <=
        // e.
        msp.setSpan(colorSpan, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        value.setText(msp);
    }

    public void setValue(String v) {
        ViewUtils.setGone(value, false);
        SpannableString msp = new SpannableString(v);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff7800"));
        // Colours from index 6 up to but not including the last two characters, so v needs at
        // least 8 characters; a 10-character string colours indices 6 and 7.
        msp.setSpan(colorSpan, 6, msp.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        value.setText(msp);
    }

    public void setValue(int v) {
        ViewUtils.setGone(value, false);
        String temp = currentActivity.getString(v);
        SpannableString msp = new SpannableString(temp);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff7800"));
        // The same fixed span as setValue(String), applied to the string resource's text.
        msp.setSpan(colorSpan, 6, msp.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        value.setText(msp);
    }

    public void show() {
        ViewUtils.setGone(moneyView, false);
        // Each call schedules its own hide, so two shows in a row produce two hides and two
        // listener calls.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, time);
    }

    public void setTime(long ms) {
        time = ms;
    }

    public interface MoneyListener {
        void onMoneyDissmissFinish();
    }

    public void setMoneyListener(MoneyListener listener) {
        this.listener = listener;
    }
}
