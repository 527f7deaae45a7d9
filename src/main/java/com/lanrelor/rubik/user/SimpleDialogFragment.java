/*
 * Shows a dialog with an optional title and content, a text field, a verification-code image and
 * two buttons, and reports the user's choice to a SimpleDialogClickListener. Creating the view
 * requests a code through PicValidTask, with the fragment passed to the task. showValidImage
 * stores a model and loads its image, and the right button later submits the typed text with that
 * model's id. Tapping the image requests a fresh code. The fragment also implements the loading
 * callbacks with its own loading dialog from onCreate: onLoadStart restarts it and
 * onLoadFinish(Message) closes it.
 */
package com.lanrelor.rubik.user;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.user.model.PicValidModel;
import com.lanrelor.rubik.user.task.PicValidTask;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.utils.DialogHelper;

@Instrumented
public class SimpleDialogFragment extends DialogFragment implements OnLoadingDialogListener {
    private String title;
	/**
	 * One listener serves both buttons and tells them apart by view id.
	 */
	private View.OnClickListener buttonClickListener = new SimpleDialogFragment$1(this);
	private String okText;
	private String cancelText;
	private Dialog loadingDialog;

	private String content;

	/**
	 * A null listener makes both buttons do nothing and makes the dialog cancelable in
	 * onCreateView.
	 */
	SimpleDialogClickListener listener;

	EditText numberInput;

	private NetworkedCacheableImageView validImage;// 验证码图片

	/**
	 * Only showValidImage sets this. Until then the right button submits nothing.
	 */
	PicValidModel validModel;// 验证码信息

    @Override
	public void onCreate(Bundle savedInstanceState) {
        // The ActivityInfo calls bracket each lifecycle step for the monitoring agent. They come
        // in start/end pairs.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);

		// The dialog theme draws no title bar; the layout's own tvTitle is used instead.
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		// Created once per fragment instance against the host activity; onLoadStart and
		// onLoadFinish(Message) reuse it.
		loadingDialog = DialogHelper.loadingDialog(getActivity());
        ActivityInfo.endTraceActivity(getClass().getName());
    }

	@Override
	public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();

		Dialog dialog = getDialog();
		if (dialog != null) {
			DisplayMetrics metrics = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
			// The width is 85% of the screen width, truncated: 1080 px gives 918 px. -2 is
			// WRAP_CONTENT, so the height follows the content.
			dialog.getWindow().setLayout((int) (metrics.widthPixels * 0.85), -2);
		}
        ActivityInfo.endStartTrace(getClass().getName());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // A transparent window background leaves only the layout's own background visible. This
        // line needs getDialog to be non-null.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		View v = inflater.inflate(R.layout.fragment_dialog, container);

		TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
		// A null title hides the header row entirely.
		if (title != null) {
			tvTitle.setText(title);
		} else {
			tvTitle.setVisibility(View.GONE);
		}

		TextView txtContent = (TextView) v.findViewById(R.id.tvAntsDialogContent);
		if (content != null) {
			txtContent.setText(content);
			txtContent.setVisibility(View.VISIBLE);
		} else {
			txtContent.setVisibility(View.GONE);
		}

		numberInput = (EditText) v.findViewById(R.id.et_num);
		validImage = (NetworkedCacheableImageView) v.findViewById(R.id.iv_num);
		// A new code is requested every time the view is created, including after recreation.
		loadValidCode();
		validImage.setOnClickListener(new SimpleDialogFragment$2(this));
		Button btnLeft = (Button) v.findViewById(R.id.btnAntsDialogLeft);
		// Default labels are read from resources only when the caller set none, and are then kept
		// in the field.
		if (cancelText == null) {
			cancelText = getString(R.string.tip_cancel);
		}
		btnLeft.setText(cancelText);
		btnLeft.setOnClickListener(buttonClickListener);

		Button btnRight = (Button) v.findViewById(R.id.btnAntsDialogRight);
		if (okText == null) {
			okText = getString(R.string.tip_ok);
		}
		btnRight.setText(okText);
		btnRight.setOnClickListener(buttonClickListener);

		// newInstance made the dialog non-cancelable. With no listener the buttons cannot close
		// it, so cancel is enabled here.
		if (listener == null) {
			setCancelable(true);
		}
        ActivityInfo.endTraceFragment(getClass().getName());

		return v;
	}

	// 显示验证码
	public final void showValidImage(PicValidModel model) {
		// Does nothing once the fragment is detached. The host must be a BaseLoadingActivity: its
		// loading indicator opens here and the image-loaded callback closes it.
		if (getActivity() != null) {
			((BaseLoadingActivity) getActivity()).onLoadStart();
			this.validModel = model;
			PicassoBitmapOptions options = new PicassoBitmapOptions(validImage);
			options.placeholder(R.drawable.ico_valid_default);
			// The placeholder drawable shows until the image at validModel.url arrives.
			validImage.loadImage(validModel.url, options, new SimpleDialogFragment$3(this));
		}
	}

	// 获取验证码
	public final void loadValidCode() {
		PicValidTask task = new PicValidTask(getActivity(), this);
		task.request();
	}

	/**
	 * Returns this for chaining. It must be called before the view is created, because
	 * onCreateView reads the title only once.
	 */
	public final SimpleDialogFragment setTitle(String title) {
		this.title = title;
		return this;
	}

	/**
	 * The only place that sets the listener. The dialog starts non-cancelable.
	 */
	public static SimpleDialogFragment newInstance(SimpleDialogClickListener listener) {
		SimpleDialogFragment f = new SimpleDialogFragment();
		f.listener = listener;
		f.setCancelable(false);
		return f;
	}

	@Override
	public int show(FragmentTransaction transaction, String tag) {
		// An IllegalStateException, such as one from committing after the host saved its state, is
		// logged instead of thrown, and -1 is returned.
		try {
			return super.show(transaction, tag);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return -1;
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// Goes through the transaction overload so the same catch applies.
		show(manager.beginTransaction(), tag);
	}

	@Override
	public final void onLoadStart() {
		// loadingDialog is null before onCreate. Dismissing a visible dialog before show restarts
		// it instead of showing it twice.
		if (loadingDialog != null) {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			loadingDialog.show();
		}
	}

	@Override
	public final void onLoadFinish(Object result) {
	}

	@Override
	public final void onLoadFinish(Message message) {
		// Only closes the loading dialog; the Message is not read.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
