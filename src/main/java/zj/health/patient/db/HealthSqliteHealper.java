/*
 * OrmLite open helper for the "health.db" schema with Medicine, Disease and ModularClick tables.
 * getHelper returns one shared instance that is created under a lock, and each DAO getter builds
 * its DAO on first call and keeps it in a field. Both database getters open the file at
 * AppContext.healthDbPath instead of the default location. A version change drops all three tables
 * and recreates them, so stored rows are lost on upgrade.
 */
package zj.health.patient.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.lanrelor.resource.AppContext;

import java.sql.SQLException;

import zj.health.patient.model.Disease;
import zj.health.patient.model.Medicine;
import zj.health.patient.model.ModularClick;

public class HealthSqliteHealper extends OrmLiteSqliteOpenHelper {
	
	 /**
	  * DAO caches, null until the matching getter first runs; after that the same DAO object is
	  * returned.
	  */
	 private Dao<Medicine, String> medicineDao = null;
	 private Dao<Disease, String> diseaseDao = null;
	 private Dao<ModularClick, String> modularClickDao = null;
	  
	 /**
	  * Instance handed out by getHelper; Disease obtains its helper through OpenHelperManager
	  * instead of this method.
	  */
	 private static HealthSqliteHealper helper = null;  

	  
	 /**
	  * Passed to the superclass; raising it makes onUpgrade run on the next open.
	  */
	 private static final int DATA_BASE_VERSION = 1; 
	 
	 public HealthSqliteHealper(Context context) {
	  super(context, "health.db", null, DATA_BASE_VERSION);
	  
	 }
	  
	 public static HealthSqliteHealper getHelper(Context context)
	 {  
			// Holding the lock across the null check and the creation means concurrent first calls
			// build only one helper.
			synchronized (mLock) {
            if (helper == null) { 
            	helper = new HealthSqliteHealper(context);  
            }  
        }  
	  return helper;  
	 }
	 
	 public static int getDBaseVersion() {
        return DATA_BASE_VERSION;
    } 
	  
	 private static final Object mLock = new Object(); 
	   
	 @Override  
	 public SQLiteDatabase getWritableDatabase() {  
		 // Each call opens the file at healthDbPath read-write and returns that connection;
		 // nothing is cached here.
		 return SQLiteDatabase.openDatabase(AppContext.healthDbPath, null,  
                 SQLiteDatabase.OPEN_READWRITE); 

	 }  
	  
	 @Override  
	 public SQLiteDatabase getReadableDatabase() {  
	     // Same path as the writable getter, opened read-only, so writes through this connection
	     // fail.
	     return SQLiteDatabase.openDatabase(AppContext.healthDbPath, null,  
	                 SQLiteDatabase.OPEN_READONLY);
	 } 
	  
	 @Override
	 public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) { 
	  // All three creates share one try, so if one throws, the tables after it are not created and
	  // the error is only printed.
	  try {  
	   TableUtils.createTable(connectionSource, Medicine.class);
	   TableUtils.createTable(connectionSource, Disease.class);
	   TableUtils.createTable(connectionSource, ModularClick.class);
	} catch (SQLException e1) {
		e1.printStackTrace();
	}  
	 }  
	  
	 @Override  
	 public void onUpgrade(SQLiteDatabase database,  
			 ConnectionSource connectionSource, int oldVersion, int newVersion) {
	     try {     
	         // The true flag ignores errors such as a missing table, so the drop sequence can
	         // continue before onCreate rebuilds the schema.
	         TableUtils.dropTable(connectionSource, Disease.class, true);
	         TableUtils.dropTable(connectionSource, Medicine.class, true);  
	         TableUtils.dropTable(connectionSource, ModularClick.class, true);  
	         onCreate(database, connectionSource);  
	     } catch (SQLException e) {  
	         Log.e(HealthSqliteHealper.class.getName(), "Unable to upgrade database from version " + oldVersion + " to new "  
	                 + newVersion, e);  
	     } 
	 }  
	  
	 public Dao<Medicine, String> getMedicineDao() throws SQLException {  
	     if (null == medicineDao) {  
	       medicineDao = getDao(Medicine.class);  
	     }
	     return medicineDao;  
	 }

	 public Dao<Disease, String> getDiseaseDao() throws SQLException {  
	     if (null == diseaseDao) {
	    	 diseaseDao = getDao(Disease.class);
	     }
	     return diseaseDao;  
	 }
	 
	 public Dao<ModularClick, String> getModularClickDao() throws SQLException {  
	     if (null == modularClickDao) {  
	       modularClickDao = getDao(ModularClick.class);
	     }
	     return modularClickDao;  
	 }
}
