/*
 * Abstract base for the app's context object: onCreate stores itself as the static instance, then
 * sets up the HTTP client, bitmap cache, bundled health database and external directories in that
 * order, with later steps relying on earlier ones. The static accessors, message-life hooks,
 * current-hospital lookup and symptom list all go through that single instance. The health
 * database is rebuilt from a raw resource whenever the version saved in the "app_set" preferences
 * differs from HealthSqliteHealper's version, with the copy done on a background AsyncTask.
 */
package com.lanrelor.resource;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.utils.SharedSaveUtils;
import com.pelvofen.utils.WriteUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.db.HealthSqliteHealper;
import zj.health.patient.model.HospitalModel;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.utils.ParseUtil;

public abstract class AppContext extends AbsHttpContext implements
		NetworkedCacheableImageView.BitmapLruCacheListener {

	public static int COLLEGE_NUM = 0;
	public static abstract interface ActivityMessageLife {
		public abstract void load();

		public abstract int getMessageType();

		public abstract long getMessageId();
	}

	private static AppContext appContext;

	public static String mVersion;
	public static Object user;
	File cacheLocation;
	private HttpClient httpClient;
	private BitmapLruCache mCache;
	public File recordDir;
	// 通知所需要的参数
	private ActivityMessageLife messageLife;

	/**
	 * Both r and u dereference the static instance, so they only work after onCreate has assigned
	 * it.
	 */
	public static void r(ActivityMessageLife it) {
		appContext.messageLife = it;
	}

	public static void u() {
		appContext.messageLife = null;
	}

	public ActivityMessageLife getMessageLife() {
		return messageLife;
	}

	public static BitmapLruCache getBitmapCache() {
		return appContext.mCache;
	}

	public static AppContext appContext() {
		return appContext;
	}

	/**
	 * With a null context it falls back to the static instance; otherwise it casts the application
	 * context, which must therefore be an AppContext.
	 */
	public static AppContext getBitmapCache(Context context) {
		return context == null ? appContext : (AppContext) context
				.getApplicationContext();
	}

	@Override
	public BitmapLruCache getBitmapLruCache() {
		return mCache;
	}

	public static HospitalModel currentHospital;
	public static final String CURRENT_HOSPITAL_POSITON = "current_hospital_position";
	public static final String CURRENT_HOSPITAL = "current_hospital";
	public static String healthDbPath;

	@Override
	public HttpClient getHttpClient() {
		return httpClient;
	}

	public abstract Class<? extends Activity> home();

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first so the static helpers see this instance during the rest of setup.
		appContext = this;
		// Must come before the other steps: it creates httpClient, read on the next line, and
		// calls AppConfig.getInstance, which sets the ROOT that initBitmapCache uses.
		initHttp();
		mVersion = httpClient.getAppVersion();
		initBitmapCache();
		// Depends on cacheLocation, which only initBitmapCache sets.
		initDB();
		initExternalDir();
		symptomList = new ArrayList<ListItemPossibleSymptomModel>();
		currentHospital = new HospitalModel();
	}

	public boolean isHealthDBUpdateOrCreate() {
		// A missing entry reads as 0, so on a fresh install the database counts as needing
		// creation unless the helper's version is itself 0.
		int currentVersion = getSharedPreferences(AppConfig.APP_SET, MODE_PRIVATE)
				.getInt(AppConfig.HEALTH_DB_VERSION, 0);
		return (currentVersion != HealthSqliteHealper.getDBaseVersion());
	}

	public void saveHealthDBVersion() {
		SharedPreferences appContextSetting = getSharedPreferences(AppConfig.APP_SET,
				MODE_PRIVATE);
		appContextSetting.edit()
				.putInt(AppConfig.HEALTH_DB_VERSION, HealthSqliteHealper.getDBaseVersion())
				.commit();
	}

	private void initHttp() {
		httpClient = new HttpClient(this);
		AppConfig.getInstance(this);
	}

	private void initBitmapCache() {
		// Falls back to internal storage when external storage is not mounted, so cacheLocation is
		// set either way.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			cacheLocation = new File(Environment.getExternalStorageDirectory(),
					AppConfig.ROOT);
		else
			cacheLocation = new File(getFilesDir(), AppConfig.ROOT);

		cacheLocation.mkdirs();
		File imageCacheDir = new File(cacheLocation,
				AppConfig.BITMAP_CACHE_LOCATION);
		imageCacheDir.mkdirs();

		 BitmapLruCache.Builder builder = new BitmapLruCache.Builder(this);
		 builder.setMemoryCacheEnabled(true)
		 .setMemoryCacheMaxSizeUsingHeapSize();
		 builder.setDiskCacheEnabled(true)
		 .setDiskCacheLocation(imageCacheDir);
		 mCache = builder.build();

	}

	public static boolean getExternalStoreState() {
		return Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
	}

	public static String getExternalStorageState() {
		return Environment.getExternalStorageState();
	}

	public void initExternalDir() {
		AppConfig.getInstance(this);
		// When external storage is not mounted nothing is created and recordDir stays null.
		if (getExternalStoreState()) {

			File extDir = new File(AppConfig.EXTERNAL_DIR);
			if (!extDir.exists())
				extDir.mkdirs();
			Log.v("HttpClient", AppConfig.UPDATE_DIR);
			extDir = new File(AppConfig.UPDATE_DIR);
			if (!extDir.exists())
				extDir.mkdirs();
			extDir = new File(AppConfig.PHOTO_DIR);
			if (!extDir.exists())
				extDir.mkdirs();
			extDir = new File(AppConfig.IMAGE_DIR);
			if (!extDir.exists())
				extDir.mkdirs();
			extDir = new File(AppConfig.CACHE_DIR);
			if (!extDir.exists())
				extDir.mkdirs();
			recordDir = new File(AppConfig.RECORD_DIR);
			if (!recordDir.exists())
				recordDir.mkdirs();
		}
	}

	public static HospitalModel getHospital() {
		if (currentHospital == null) {
			currentHospital = new HospitalModel();
		}
		// An id of 0 marks the hospital as not yet loaded, and only then is hospital.bin read and
		// parsed; a missing file or invalid JSON returns the current unloaded model unchanged.
		if (currentHospital.id == 0) {
			String hospitals_string = WriteUtil.read(appContext
					.getHospitalBinPath());
			if (hospitals_string == null)
				return currentHospital;
			if (AppConfig.DEBUG)
				Log.v("HttpClient", "hospitals = " + hospitals_string);

			ArrayList<HospitalModel> hospitals = new ArrayList<HospitalModel>();
			JSONArray hospitals_json = null;
			try {
				hospitals_json = new JSONArray(hospitals_string);
			} catch (JSONException e) {
				e.printStackTrace();
				return currentHospital;
			}
			ParseUtil.parseList(hospitals,
					hospitals_json, HospitalModel.class);

			// The saved position indexes the parsed list; e.g. position 1 with two hospitals
			// selects the second, and AppConfig.id then rebuilds the hospital URLs from its
			// hospital_id.
			int position = SharedSaveUtils.getIntInfo(appContext,
					CURRENT_HOSPITAL, CURRENT_HOSPITAL_POSITON);
			if (AppConfig.DEBUG)
				Log.v("HttpClient", "hospitals_position = " + position);
			if (hospitals.size() >= 1) {
				currentHospital = hospitals.get(position);
				AppConfig.id(currentHospital.hospital_id);
				if (AppConfig.DEBUG)
					Log.v("HttpClient", "hospitals_currentHospital = "
							+ currentHospital);
			}
		}
		return currentHospital;
	}

	public static long getHospitalId() {
		return getHospital().hospital_id;
	}

	private ArrayList<ListItemPossibleSymptomModel> symptomList;

	public ArrayList<ListItemPossibleSymptomModel> getSymptomList() {
		return symptomList;
	}

	public void addSymptom(ArrayList<ListItemPossibleSymptomModel> symptoms) {
		this.symptomList.addAll(symptoms);
	}

	public void cleanSymptom() {
		this.symptomList.clear();
	}

	private void initDB() {
		File file = new File(cacheLocation, AppConfig.DATABASES_CACHE_LOCATION);
		if (!file.exists())
			file.mkdirs();
		isExists(file);

	}

	@SuppressLint("NewApi")
	private void isExists(File file) {

		File healthFile = new File(file, AppConfig.HEALTH_DB);

		// Only on a version change is the file deleted, recreated and passed through the helper's
		// onCreate before the raw copy starts; otherwise the existing file is reused.
		if (isHealthDBUpdateOrCreate()) {
			if (healthFile.exists()) {
				healthFile.delete();
			}
			try {
				healthFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
					healthFile.getAbsoluteFile(), null);
			HealthSqliteHealper orm = new HealthSqliteHealper(AppContext.this);
			orm.onCreate(db);
			db.close();
			healthDB(healthFile, R.raw.health);
			
			// healthDB returns before the copy finishes, so the version is recorded by the copy
			// task once the copy has completed.
		}
		// Set straight away, so the path can be handed out while the background copy is still
		// running.
		healthDbPath = healthFile.getAbsolutePath();
	}

	@SuppressLint("NewApi")
	private void healthDB(File file, final int resId) {
		AsyncTask<File, Void, Void> task = new AsyncTask<File, Void, Void>() {
			protected Void doInBackground(File... params) {
				InputStream in = AppContext.this.getResources()
						.openRawResource(resId);
				FileOutputStream out = null;
				File file = params[0];
				// Copying into a ".tmp" sibling and renaming only after a complete copy keeps a
				// partial copy from replacing the database file.
				File tmp = new File(file.getPath() + ".tmp");
				boolean copied = false;
				try {
					byte b[] = new byte[2048];
					out = new FileOutputStream(tmp);
					int len = 0;
					while ((len = in.read(b)) != -1) {

						out.write(b, 0, len);
					}
					out.close();
					copied = true;

				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						if (out != null)
							out.close();
						if (in != null)
							in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// If the copy or the rename fails the version is not saved, so the next launch
				// sees a mismatch and rebuilds again.
				if (copied && tmp.renameTo(file)) {
					saveHealthDBVersion();
				}
				return null;
			}
		};
		task.execute(file);
	}

	public String getHospitalBinPath() {
		Log.v("HttpClient", "getHospitalBinPath = "
				+ AppConfig.EXTERNAL_DIR + File.separator
				+ "hospital.bin");
		return AppConfig.EXTERNAL_DIR + File.separator + "hospital.bin";
	}
}
