/*
 * Shows a user center screen whose rows open other activities, most of them only after a login
 * check. Public static flags decide which rows show and whether booking history opens. onResume
 * toggles the login button and the user name label from AppContext.isLogin. Each click goes
 * through onClick to a helper that calls isLogin, which opens LoginActivity and returns false
 * while the user is not logged in. The settings screen is started for a result, and result code
 * 101 for request 0 closes this screen as well.
 */
package com.lanrelor.rubik.user;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.pelvofen.utils.ActivityUtils;
import com.pelvofen.utils.ViewUtils;

import butterknife.ButterKnife;
import zj.health.patient.activitys.base.BaseActivity;

public class UserCenterActivity extends BaseActivity implements
	View.OnClickListener {

	/**
	 * Static, so shared by every instance; ui reads the card manager and health records flags
	 * once, while the click helpers recheck the register history, card manager and health records
	 * flags on each click.
	 */
	public static boolean ifToUserCenter = true;
	public static boolean isRreateCardNecessary = false;
	public static boolean isRegisterHistoryVisiable = true;
	public static boolean isTreateCardManagerVisiable = true;
	public static boolean isWeiXinAPI = false;
	public static boolean isDoctorCodeNeeded = false;
	public static boolean isHealthRecordsVisiable = false;
	public static boolean isTreateCardCaseVisiable = true;
    	
	Button login;
	TextView name;
	TextView registerHistory;
	TextView treateCard;
	TextView healthRecord;
	ImageButton back;
	
	private AppConfig config;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_center);
		ui();
		// Assigned after ui, but onResume, which needs it, runs only after onCreate returns.
		config = AppConfig.getInstance(this);
	}
	
	private void ui(){
		// Lookups must follow setContentView, since they search the inflated layout.
		back = ButterKnife.findById(this, R.id.header_left_small);
		back.setOnClickListener(this);
		login =ButterKnife.findById(this, R.id.user_center_login);
		login.setOnClickListener(this);
		name = ButterKnife.findById(this, R.id.user_center_name);
        name.setOnClickListener(this);
        findViewById(R.id.user_fee).setOnClickListener(this);
        findViewById(R.id.ibtn_set).setOnClickListener(this);
		registerHistory = ButterKnife.findById(this, R.id.user_book_history);
		registerHistory.setOnClickListener(this);
		treateCard = ButterKnife.findById(this, R.id.treate_card_manager);
		treateCard.setOnClickListener(this);
		findViewById(R.id.user_history).setOnClickListener(this);
		// Only hides the row; treateCardManage checks the same flag again before opening.
		if(!isTreateCardManagerVisiable) treateCard.setVisibility(View.GONE);
		if(isHealthRecordsVisiable){
			healthRecord.setVisibility(View.VISIBLE);
		}

		findViewById(R.id.user_day_history).setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		// The system back key opens the home activity given by AppContext, while the header back
		// button only finishes.
		ActivityUtils.startActivity(this, ((AppContext) getApplication()).home());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The button and the label get opposite flags, and are rechecked on every resume so
		// returning from LoginActivity updates them.
		ViewUtils.setGone(login, AppContext.isLogin);
		ViewUtils.setGone(name, !AppContext.isLogin);
		if (AppContext.isLogin){
			String user = config.getDecrypt("login_name");
			// If no stored login name is found, a generic string is shown instead of an empty label.
			if (TextUtils.isEmpty(user)){
				name.setText(R.string.user_info_ok);
			}else {
				name.setText(user);
			}
		}
	}
	
	/**
	 * Besides answering, this opens LoginActivity as a side effect whenever the user is not logged
	 * in.
	 */
	private boolean isLogin() {
		if (AppContext.isLogin == false) {
			startActivity(new Intent(UserCenterActivity.this, LoginActivity.class));
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Clears the in-memory login state and stores auto_login as "0" before closing the screen.
	 */
	private void logout(){
		AppConfig config = AppConfig.getInstance(this);
		AppContext.isLogin = false;
		AppContext.session = null;
		config.set("auto_login", "0");
		this.finish();
	}
	
	private void fee(){
		if (isLogin()){
			Intent intent = new Intent(this, TreateCardManagerActivity.class);
			// The extra from=101 goes to the card manager screen opened by this row.
			intent.putExtra("from", 101);
			this.startActivity(intent);
		}
	}
	
	private void updatePass(){
		if (isLogin()) {
			startActivity(new Intent(UserCenterActivity.this, UpdatePassActivity.class));
		}
	}

	/**
	 * onClick passes 0 for day history, 1 for booking history and 2 for user history; the value
	 * travels as the "type" extra.
	 */
	private void bookHistory(int type) {
		if(!isRegisterHistoryVisiable){
			Toast.makeText(this, R.string.function_tip, Toast.LENGTH_SHORT).show();
		}else{
			if (isLogin()) {
				Intent intent = new Intent();
				intent.setComponent(new ComponentName(this, AppConfig.ACTIVITY_REGISTER_HISTORY));
				intent.putExtra("type", type);
				startActivity(intent);
			}
		}
	}
	
	/**
	 * Only isLogin's redirect matters here; when already logged in nothing happens.
	 */
	private void login(){
		if(isLogin()) return;
	}
	
	private void treateCardManage(){
		if (isLogin() && isTreateCardManagerVisiable) {
			startActivity(new Intent(UserCenterActivity.this, TreateCardManagerActivity.class));
		}
	}
	
	private void healthRecords(){
		if(isLogin()&& isHealthRecordsVisiable){
			Intent it=new Intent();
			it.setComponent(new ComponentName(this, "com.lanrelor.rubik.healthrecords.activity.HealthRecordsMainActivity"));
			startActivity(it);
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.user_center_login){
			login();
		}else if(id == R.id.user_fee){
			fee();
		}else if (id == R.id.user_history){
			bookHistory(2);
		}else if (id == R.id.treate_card_manager) {
			treateCardManage();
		}else if (id == R.id.header_left_small){
			finish();
		}else if (id == R.id.user_book_history){
			bookHistory(1);
		}else if (id == R.id.user_day_history){
			bookHistory(0);
		}else if(id == R.id.ibtn_set){
			// Request code 0 is the one onActivityResult matches.
			startActivityForResult(new Intent(this, UserSettingActivity.class),0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// If settings returns result code 101 for request 0, this screen also finishes; any other
		// result code leaves it open.
		if (resultCode == 101 && requestCode == 0){
			finish();
		}
	}
}
