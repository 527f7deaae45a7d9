/*
 * Holds app-wide configuration as static fields plus a singleton backed by the "user_config"
 * SharedPreferences file. getInstance sets the application context, opens the preferences once
 * through check(), and on first call builds the instance, which derives ROOT and the
 * external-storage paths from the package name and loads the saved user name. The static get and
 * the instance set read and write plain strings, while storeEncrypt, getDecrypt and isNULL pass
 * values through AesUtils together with the cached user name. id() keeps HOSPITAL_ID and the two
 * hospital URLs in step.
 */
package com.lanrelor.resource;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.pelvofen.utils.AesUtils;

import java.io.File;

public final class AppConfig {

	public static final String MEDIA_LOCATION = "/record";
	public static boolean DEBUG = false;
	public static boolean DEMO = false;
	public static boolean MEDICINE_NEW = false;
	public static boolean byLetter;
	/** The screen a card picked with from = 105/106 opens (it reads "type" and "cardNo"). */
	public static String cardTargetClass = "com.lanrelor.rubik.registration.UserRegisterHistoryActivity";
	public static final long EXIT_TIME = 3 * 1000;
	public static final String BITMAP_CACHE_LOCATION = "/image";
	public static final String DATABASES_CACHE_LOCATION = "/databases";

	public final static int VIDEO_PAGE_SIZE = 16;
	public static long HOSPITAL_ID = 707;
	public static String TAG = AppConfig.ROOT;

	public static String ROOT;
	public static String EXTERNAL_DIR;
	public static String RECORD_DIR;
	public static String UPDATE_DIR;
	public static String PHOTO_DIR;
	public static String IMAGE_DIR;
	public static String CACHE_DIR;

	public static final String SYMPTOM_AGE = "symptom_age";
	public static final String SYMPTOM_SEX = "symptom_sex";
	public static final String SYMPTOM_INFO = "symptom_info";

	public static final String HOSPITAL_PRE = "http://wap.hospital.example/hospitalDetail.htm?hospitalId=";
	public static final String DISCLAIMER_PRE = "http://wap.hospital.example/hospitalDisclaimer.htm?hospitalId=";

	public static final String AGE_GROUP = "age_group";
	public static final String HEALTH_DB = "health.db";
	public static final String HEALTH_DB_VERSION = "health_db_version";
	public static String ACTIVITY_LOGIN = "com.lanrelor.rubik.user.LoginActivity";
	public static final String ACTIVITY_UPDATE_USER_INFO = "com.lanrelor.rubik.user.UpdateUserInfoActivity";
	public static final String ACTIVITY_QUESTION_RECORDS = "com.lanrelor.rubik.online.activity.MyRecordsPagerActivity";

	public static final String ACTIVITY_HEALTH_RECORDS = "com.lanrelor.rubik.healthrecords.activity.HealthRecordsMainActivity";
	public static final String ACTIVITY_DISEASE_DETAIL = "com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity";
	public static String ACTIVITY_REPORT = "com.lanrelor.rubik.report02.ReportPageMainActivity";
	public static String ACTIVITY_REGISTER_HISTORY = "com.lanrelor.rubik.registration.UserRegisterHistoryActivity";
	public static String ACTIVITY_ASK_HISTORY = "com.lanrelor.rubik.askonline.activity.AskOnlineQuestionsHistoryActivity";

	public static final String ACTIVITY_TREATECARD_MANAGER = "com.lanrelor.rubik.user.TreateCardManagerActivity";
	public static final String ACTIVITY_REGISTER_CALL = "com.lanrelor.rubik.registration.SequenceNumListActivity";
	public static final String ACTIVITY_BILL_HISTORY = "com.lanrelor.rubik.querypay.BillHistoryListActivity";

	public static String ACTIVITY_PAY = "com.lanrelor.rubik.user.PayActivity";

	/**
	 * Built once at class load from the starting HOSPITAL_ID; only id() rebuilds them, so
	 * assigning HOSPITAL_ID directly leaves these URLs stale.
	 */
	public static String HOSPITAL_URL = HOSPITAL_PRE + HOSPITAL_ID;
	public static String DISCLAIMER_URL = DISCLAIMER_PRE + HOSPITAL_ID;

	public static void debug() {
		DEBUG = true;
	}

	public static void demo() {
		DEMO = true;
	}

	/**
	 * Example: id(42) sets HOSPITAL_ID to 42 and both URLs to their prefix followed by "42".
	 */
	public static void id(long HOSPITAL_ID) {
		AppConfig.HOSPITAL_ID = HOSPITAL_ID;
		HOSPITAL_URL = HOSPITAL_PRE + AppConfig.HOSPITAL_ID;
		DISCLAIMER_URL = DISCLAIMER_PRE + AppConfig.HOSPITAL_ID;
	}

	public static void n() {
		MEDICINE_NEW = true;
	}

	private static final String APP_CONFIG = "user_config";
	public static final String LOGIN_STATUS = "login_status";

	public static final String ADDRESSS = "addresss";
	public static final String PASS_WORD = "pass_word";
	public static final String RE_PASS = "re_pass";
	public static final String LEVEL = "level";
	public static final String UNIT = "unit";
	public static final String POINT = "point";
	public static final String PHOTO = "photo";
	public static final String REAL_NAME = "real_name";
	public static final String TREATE_CARD = "treate_card";
	public static final String USER_SEX = "user_sex";
	public static final String USER_ID = "user_id";
	public static final String RECORD_ID = "record_id";

	public final static String AUTO_LOGIN = "auto_login";

	public static final String APP_SET = "app_set";
	public static final String IS_FIRST_LOGIN = "is_first_login";

	public final static String ID_CARD = "id_card";
	public final static String IS_SIGN_IN = "is_sign_in";
	public final static String SHAREDPREFERENCE = "rubik_share";

	public static final String USER_NAME = "user_name";

	/**
	 * Needs mSharedPreferences already open, because initName reads through get(); getInstance
	 * ensures this by calling check() first.
	 */
	private AppConfig(Context context) {
		mContext = context;
		ROOT = mContext.getPackageName();
		initFilePath();
		initName();
	}

	@SuppressWarnings("static-access")
	private void initFilePath() {
		// With package name "a.b" every path lands under "<external storage root>/a.b", e.g.
		// RECORD_DIR ".../a.b/record"; these paths are only computed here, not created.
		EXTERNAL_DIR = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + File.separator + ROOT;
		RECORD_DIR = EXTERNAL_DIR + File.separator + "record";
		UPDATE_DIR = EXTERNAL_DIR + File.separator + "update";
		PHOTO_DIR = EXTERNAL_DIR + File.separator + "photo";
		IMAGE_DIR = EXTERNAL_DIR + File.separator + "image";
		CACHE_DIR = EXTERNAL_DIR + File.separator + "cache";
	}

	private static Context mContext;

	private static AppConfig appConfig;

	/**
	 * Every call swaps in the latest application context, but the instance, and with it ROOT and
	 * the directory paths, is built only on the first call.
	 */
	public static AppConfig getInstance(Context context) {
		if (context == null)
			throw new NullPointerException("AppConfig#Context con't null");
		mContext = context.getApplicationContext();
		check();
		if (appConfig == null)
			appConfig = new AppConfig(mContext);
		return appConfig;
	}

	private void initName() {
		// Loads from preferences only while the cached name is empty, so once a name is known it
		// is not re-read.
		if (TextUtils.isEmpty(user_name))
			user_name = get(AppConfig.USER_NAME);

	}

	private String user_name;

	/**
	 * Updates the cache before persisting so later getUserName calls skip the preferences lookup.
	 */
	public void setUserName(String user_name) {
		this.user_name = user_name;
		set(AppConfig.USER_NAME, user_name);

	}

	public boolean isFull() {// 判断用户信息是否完整

		// Checks the raw stored strings without decryption, so any non-empty value under both keys
		// counts as complete.
		return !TextUtils.isEmpty(get(AppConfig.REAL_NAME))
				&& !TextUtils.isEmpty(get(AppConfig.ID_CARD));
	}

	public String getUserName() {
		initName();
		return user_name;
	}

	/**
	 * Pairs with storeEncrypt: both hand the cached user_name to AesUtils, so a value is read back
	 * with the user name in effect when it was written; an absent or empty stored value yields
	 * null without calling AesUtils.
	 */
	public String getDecrypt(String key) {

		String store_value = get(key);
		return TextUtils.isEmpty(store_value) ? null : AesUtils.decryptValue(
				user_name, store_value);
	}

	/**
	 * Returns true when the key holds nothing or its decrypted value is empty; an empty key is
	 * treated as a caller error.
	 */
	public boolean isNULL(String key) {
		if (TextUtils.isEmpty(key))
			throw new NullPointerException("key is null");

		String store_value = get(key);
		if (TextUtils.isEmpty(store_value)
				|| TextUtils.isEmpty(AesUtils.decryptValue(user_name, store_value))) {
			return true;
		}

		return false;
	}

	private static SharedPreferences mSharedPreferences = null;

	/**
	 * The preferences file is opened once and reused; get and set dereference it, so neither may
	 * run before getInstance or check.
	 */
	public static void check() {
		if (mSharedPreferences == null)
			mSharedPreferences = mContext.getSharedPreferences(APP_CONFIG,
					Context.MODE_PRIVATE);
	}

	/**
	 * Returns false and stores nothing when no user name is known; an empty value clears the key
	 * instead of being encrypted.
	 */
	public boolean storeEncrypt(String key, String value) {
		if (TextUtils.isEmpty(user_name))
			return false;

		if (TextUtils.isEmpty(value)) {
			set(key, null);
		} else {
			value = AesUtils.encryptValue(user_name, value);
			set(key, value);
		}

		return true;
	}

	public AppConfig set(String key, String value) {
		SharedPreferences.Editor p = mSharedPreferences.edit();
		p.putString(key, value);
		p.commit();
		return this;
	}

	public static String get(String key) {
		// An empty or null key, or one never stored, yields null.
		return !TextUtils.isEmpty(key) ? mSharedPreferences.getString(key, null)
				: null;
	}

}
