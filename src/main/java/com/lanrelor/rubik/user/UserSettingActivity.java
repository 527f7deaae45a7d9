/*
 * Settings screen with three actions: change password, open the more-options screen, and log out.
 * Logout clears the static login state in AppContext, sets "auto_login" to "0" in AppConfig,
 * returns result code 101 and finishes. The password-change screen triggers the same logout when
 * it returns result 1002.
 */
package com.lanrelor.rubik.user;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.more.MoreMainActivity;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

@Instrumented
public class UserSettingActivity extends BaseActivity implements View.OnClickListener{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_setting);

		findViewById(R.id.submit).setOnClickListener(this);
		findViewById(R.id.user_change_psw).setOnClickListener(this);
		findViewById(R.id.user_more).setOnClickListener(this);
		
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.user_setting);
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	@Override
	public void onClick(View v) {
		// The three buttons share this one listener, and the view id picks the action. Request
		// code 0 marks the password-change launch, which onActivityResult checks.
		CrashTrail.getInstance().onClickEventEnter(v, this);
		if (v.getId() == R.id.user_change_psw) {
			startActivityForResult(new Intent(UserSettingActivity.this, UpdatePassActivity.class), 0 );
		}else if (v.getId() == R.id.user_more) {
			startActivity(new Intent(UserSettingActivity.this, MoreMainActivity.class));
		}else if (v.getId() == R.id.submit) {
			logout();
		} 
	}
	
	/**
	 * Shared by the logout button and the password-change result path. All state is cleared before
	 * setResult and finish.
	 */
	private void logout(){
		AppConfig config = AppConfig.getInstance(this);
		AppContext.isLogin = false;
		AppContext.user = null;
		config.set("auto_login", "0");
		setResult(101);
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.e("setting", "requestCode"+requestCode+"resultCode"+resultCode);
		// Only the password-change request with result 1002 logs out. Any other result, such as a
		// cancel, leaves the user logged in.
		if (requestCode==0 && resultCode==1002) {
			// 退出登录
			logout();
		} 
	}
}
