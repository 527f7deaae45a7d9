/*
 * Lists the fees of one card, paid or unpaid depending on the "paid" extra. onCreate reads the
 * card number and the flag, sets the header and hint, and requests the list with UserFeeListTask;
 * onLoadFinish passes the result to showFeeList. Tapping a row stores it in selectedFee and
 * requests its detail with UserFeeDetailTask. openFeeDetail then starts UserFeeDetailActivity with
 * the flag, the detail and the selected fee.
 */
package com.lanrelor.rubik.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.user.adapter.ListItemUserfeeAdapter;
import com.lanrelor.rubik.user.model.UserFee;
import com.lanrelor.rubik.user.model.UserFeeDetail;
import com.lanrelor.rubik.user.task.UserFeeDetailTask;
import com.lanrelor.rubik.user.task.UserFeeListTask;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

@Instrumented
public class UserFeeActivity extends BaseLoadingActivity {

	/**
	 * Read once in onCreate and passed to both tasks and to the detail screen.
	 */
	boolean paid;
	private HeaderView headerView;
	private ListView feeListView;
	private TextView hintView;
	ListItemUserfeeAdapter feeAdapter;
	/**
	 * Set on each row tap and read by openFeeDetail, so the extra it sends is always the most
	 * recently tapped row.
	 */
	UserFee selectedFee;
	private String cardNo = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_fee);
		cardNo = getIntent().getStringExtra("cardNo");
		paid = getIntent().getBooleanExtra("paid", false);
		headerView = new HeaderView(this).setTitle(R.string.user_fee_list);
		// Only the unpaid list gets the home action in its header.
		if (!paid) {
			headerView.setHome();
		}
		hintView = ButterKnife.findById(this, R.id.user_fee_hint);
		if (paid) {
			hintView.setText(R.string.user_fee_hint_paid);
		} else {
			hintView.setText(R.string.user_fee_hint_not_paid);
		}
		feeListView = ButterKnife.findById(this, R.id.user_fee_list);
		feeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						CrashTrail.getInstance().onItemClickEnter(view, position, UserFeeActivity.class);
						// Captured before the request so that openFeeDetail can send the matching
						// list entry along with the fetched detail.
						selectedFee = (UserFee) feeAdapter.getItem(position);
						new UserFeeDetailTask(UserFeeActivity.this,
								UserFeeActivity.this)
								.setClass(paid, selectedFee.cardNo, selectedFee.id).request();
					}
				});
		// The list request is keyed by the paid flag and by cardNo, which is null if the extra is
		// missing.
		new UserFeeListTask(this, this).setClass(paid, cardNo).request();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}

	@Override
	public final void onLoadFinish(Object result) {
		// Unchecked cast: the list task's result must be a List of UserFee.
		showFeeList((List<UserFee>) result);
	}

	public final void showFeeList(List<UserFee> list) {
		// A new adapter is built on each call and replaces any earlier list.
		feeAdapter = new ListItemUserfeeAdapter(this, list);
		feeListView.setAdapter(feeAdapter);
	}

	public final void openFeeDetail(UserFeeDetail detail) {
		Intent intent = new Intent(this, UserFeeDetailActivity.class);
		intent.putExtra("paid", paid);
		intent.putExtra("detail", detail);
		intent.putExtra("userFee", selectedFee);
		startActivity(intent);
	}

}
