/*
 * Wraps the header bar views of an activity and exposes fluent setters that each return this, so
 * calls can be chained. The constructor finds the buttons, title and progress bar in the activity
 * and wires the small left button to back(). back() always finishes the activity. It then starts
 * the class held in clazz only when needStart is set, either by setHome, setNeedStart or the
 * two-argument setBackClass.
 */
package zj.health.patient;

import butterknife.ButterKnife;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrelor.resource.AppContext;
import com.lanrelor.resource.R;
import com.pelvofen.utils.ActivityUtils;
import com.pelvofen.utils.ViewUtils;

public final class HeaderView {
	private final Activity currentActivity;
	private Class<? extends Activity> clazz;
	private boolean needStart;
	ImageButton leftLarge;
	ImageButton leftSmall;
	ImageButton rightLarge;
	ImageButton rightSmall;
	TextView title;
	ProgressBar progressBar;

	public HeaderView(Activity activity) {
		ButterKnife.inject(this, activity);
		currentActivity = activity;
		leftLarge = ButterKnife.findById(currentActivity, R.id.header_left_large);
		leftSmall = ButterKnife.findById(currentActivity, R.id.header_left_small);
		title = ButterKnife.findById(currentActivity, R.id.header_title);
		rightLarge = ButterKnife.findById(currentActivity, R.id.header_right_large);
		rightSmall = ButterKnife.findById(currentActivity, R.id.header_right_small);
		progressBar = ButterKnife.findById(currentActivity, R.id.header_progress);

		// The default target for back() is the app's home activity until a setBackClass call
		// replaces it.
		clazz = AppContext.appContext().home();

		leftSmall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});
	}

	public HeaderView goneLeft(boolean bool) {
		// The flag is passed straight through, whereas setLoad inverts its flag.
		ViewUtils.setInvisible(leftSmall, bool);
		return this;
	}

	public HeaderView goneRight(boolean bool) {
		ViewUtils.setInvisible(rightSmall, bool);
		return this;
	}

	public HeaderView setLeftBackgroud(int resid) {
		leftSmall.setImageResource(resid);
		return this;
	}

	public HeaderView setRightBackgroud(int resid) {
		rightSmall.setImageResource(resid);
		// Passes false to setGone after changing the image, unlike setRightBackgroudNotShow, which
		// only changes the image.
		ViewUtils.setGone(rightSmall, false);
		return this;
	}
	
	public HeaderView setRightBackgroudNotShow(int resid) {
		rightSmall.setImageResource(resid);
		return this;
	}

	public HeaderView setLoad(boolean bool) {
		// The flag is inverted, so setLoad(true) gives setGone(progressBar, false).
		ViewUtils.setGone(progressBar, !bool);
		return this;
	}

	public HeaderView setHome() {
		// Setting needStart here makes back() also launch clazz, home by default, after finishing.
		needStart = true;
		leftSmall.setImageResource(R.drawable.ico_header_home);
		return this;
	}

	public HeaderView setBack() {
		leftSmall.setImageResource(R.drawable.ico_header_back);
		return this;
	}

	public HeaderView setTitle(int resid) {
		title.setText(resid);
		return this;
	}

	public HeaderView setTitle(CharSequence value) {
		title.setText(value);
		return this;
	}

	public String getTitle() {
		return title.getText().toString();
	}

	public HeaderView setTitleBackgroud(int resid) {
		title.setBackgroundResource(resid);
		return this;
	}

	public HeaderView setBackClass(Class<android.app.Activity> clazz) {
		this.clazz = clazz;
		return this;
	}

	public HeaderView setBackClass(Class<? extends Activity> clazz,
			boolean needClear) {
		this.clazz = clazz;
		// The needClear argument is stored as needStart, so it decides whether back() launches
		// clazz.
		this.needStart = needClear;
		return this;
	}

	public void setNeedStart(boolean needStart) {
		this.needStart = needStart;
	}

	public void back() {
		// finish() runs before any launch; when needStart is false, back() only closes the current
		// activity.
		currentActivity.finish();
		if (!(needStart && currentActivity != null))
			return;
		ActivityUtils.startActivity(currentActivity, clazz);
	}
}
