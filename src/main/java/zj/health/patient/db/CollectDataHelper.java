/*
 * Opens the "collects.db" SQLite database through OrmLite and exposes a lazily created DAO for
 * ModularClick rows keyed by String. Callers get one shared helper from getHelper, fetch the DAO
 * from it, and call release to drop the DAO, close the helper and clear the shared instance, so
 * the next getHelper opens a new one. The ModularClick table is created only when the database
 * file is first created, and upgrades do nothing.
 */
package zj.health.patient.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import zj.health.patient.model.ModularClick;

public class CollectDataHelper extends OrmLiteSqliteOpenHelper {

    private static final int DATABASEVERSION = 1;
    private static final String DATABASENAME = "collects.db";
    private static CollectDataHelper helper = null;
    /**
     * Guards the check-and-create in getHelper so that concurrent first callers end up with the
     * same instance.
     */
    private static final Object mLock = new Object();

    public CollectDataHelper(Context context) {
        super(context, DATABASENAME, null, DATABASEVERSION);
    }

    public static CollectDataHelper getHelper(Context context) {
        synchronized (mLock) {
            // Only the first context passed is used; later contexts are ignored while an instance
            // exists.
            if (helper == null) {
                helper = new CollectDataHelper(context);
            }
        }
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, ModularClick.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {

    }

    private Dao<ModularClick, String> ModularClickDao = null;

    public Dao<ModularClick, String> getModularClickDao() throws SQLException {
        // Cached after the first lookup; releaseDao clears it, so the next call asks getDao again.
        if (ModularClickDao == null) {
            ModularClickDao = getDao(ModularClick.class);
        }
        return ModularClickDao;
    }

    public void releaseDao() {
        this.ModularClickDao = null;
    }

    public static void release() {
        CollectDataHelper.helper.releaseDao();
        CollectDataHelper.helper.close();
        CollectDataHelper.helper = null;
    }

}
