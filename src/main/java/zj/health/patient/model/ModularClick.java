/*
 * Counts how often each app module is opened, keeping one running count per api id in an ORMLite
 * table reached through CollectDataHelper. update looks up rows by api id with queryNewsByApiId.
 * If there are none, it inserts a row built by getClickData with count 1. Otherwise it raises the
 * first row's count by one and writes that count and the current date to every row with that id.
 * queryAll and DeleteAll read or clear the whole table, and the Parcelable members pass a row
 * between Android components. Every database method calls OpenHelperManager.releaseHelper in its
 * finally block.
 */
package zj.health.patient.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrelor.resource.AppConfig;
import com.pelvofen.utils.TimeUtils;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import zj.health.patient.db.CollectDataHelper;

@DatabaseTable(tableName = "ModularClick")
public class ModularClick implements Parcelable {
    public static final String TAG = "ModularClick";
    public static final String ID = "id";
    public static final String LOGIN_NAME = "login_name";
    public static final String API_DATE = "api_date";
    public static final String API_NAME = "api_name";
    public static final String API_NAME_ID = "api_name_id";
    public static final String COUNT = "count";

    /**
     * Api id strings passed to update; getClickData parses them as integers to choose apiName.
     */
    public static final String HEALTH_CONSULTATION = "1";
    /**
     * In getClickData, id 10 maps to apiName HEALTH_CONSULTATION, the same name as id 1.
     */
    public static final String DAY_ACTIVE_COUNT = "10";//日活跃跟随在线咨询需要调合
    public static final String EAT_SPORT = "2";
    public static final String ACTIVE_NOTICE = "3";
    public static final String HEALTH_LECTURE = "4";
    public static final String DOCTOR_REGISTER = "5";
    public static final String HEALTH_VIDIO = "6";
    public static final String FIRST_AID_GUIDE = "7";
    public static final String HEALTH_CATEGORY = "8";
    public static final String HEALTH_TOOLS = "9";


    /**
     * Generated on insert; it is the first value read and written in the Parcel form.
     */
    @DatabaseField(columnName = ID,generatedId = true)
    public long id;

    /**
     * Time of the latest click, formatted by TimeUtils.date2string.
     */
    @DatabaseField(columnName = API_DATE)
    public String apiDate;

    @DatabaseField(columnName = API_NAME)
    public String apiName;

    @DatabaseField(columnName = API_NAME_ID)
    public String apiNameID;

    /**
     * Number of clicks recorded for this api id; new rows start at 1.
     */
    @DatabaseField(columnName = COUNT)
    public long count;






    @Override
    public String toString() {
        return "ModularClick [id=" + id + ", apiDate=" + apiDate + ", apiName=" + apiName + ", apiNameID=" + apiNameID
                + ", count=" + count + "]";
    }
    /**
     * Leaves count at 0; getClickData builds its rows with the no-argument constructor and sets
     * count to 1 itself.
     */
    public ModularClick(String apiDate, String apiName, String apiNameID) {

        this.apiDate = apiDate;
        this.apiName = apiName;
        this.apiNameID = apiNameID;
    }

    public ModularClick() {

    }

    /**
     * 全查
     * @param context
     * @return 列表
     */
    public static List<ModularClick> queryAll(Context context) {
        List<ModularClick> datas = null;
        CollectDataHelper h = CollectDataHelper.getHelper(context);
        try {
            Dao<ModularClick, String> dao = h.getModularClickDao();
            long time = 0;
            if (AppConfig.DEBUG) {
                time = System.currentTimeMillis();
            }
            // Unfiltered and unsorted query over every row; null is returned if it throws
            // SQLException.
            datas = dao.query(dao.queryBuilder().prepare());
            if (AppConfig.DEBUG) {
                long time2 = System.currentTimeMillis();
                Log.d(TAG, "use time: " + (time2 - time));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return datas;
    }
    /**
     * 更新数据
     * @param context
     * @param api_id
     */
    public static void update (final Context context, final String api_id){
        CollectDataHelper h = CollectDataHelper.getHelper(context);
        try {
            final Dao<ModularClick, String> dao = h.getModularClickDao();
            // The lookup, the name choice and the insert or update all run inside one batch
            // callable. Any exception, including a NumberFormatException from a non-numeric
            // api_id, ends in the catch blocks below and is printed there.
            dao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {

                    // A null result from a failed query is treated the same as no match, so a new
                    // row is inserted.
                    List<ModularClick> db = queryNewsByApiId(context, api_id);
                    // Built before the branch because both paths use its date, and the insert path
                    // stores the whole object.
                    ModularClick data = getClickData(api_id);
                    if (db == null || db.size() == 0){
                        //插入
                        dao.create(data);
                    }else {
                        //更新
                        db.get(0).apiDate = data.apiDate;
                        db.get(0).count = db.get(0).count+1;
                        // Sets count and date on every row with this api id. For example, a stored count of
                        // 4 becomes 5.
                        PreparedUpdate<ModularClick> updateStmt = (PreparedUpdate<ModularClick>) ((UpdateBuilder<ModularClick, String>) dao.updateBuilder()
                                .updateColumnValue(ModularClick.COUNT, db.get(0).count))
                                .updateColumnValue(ModularClick.API_DATE, db.get(0).apiDate)
                                .where()
                                .eq(ModularClick.API_NAME_ID, api_id).prepare();
                        dao.update(updateStmt);
                    }

                    return null;
                }
            });
        } catch (SQLException e) {
            e.printStackTrace();
        }catch ( Exception e ){
            e.printStackTrace();
        }finally {
            OpenHelperManager.releaseHelper();
        }
    }


    /**
     * Builds an unsaved row for api_id with the current time, count 1 and a name chosen by the
     * id's integer value. For example, "7" gives FIRST_AID_GUIDE, "10" gives HEALTH_CONSULTATION
     * and "42" falls to the default DAY_ACTIVE_COUNT. Integer.valueOf throws on null or
     * non-numeric text.
     */
    private static ModularClick getClickData(String api_id) {
        ModularClick data = new ModularClick();
        Date date = new Date(System.currentTimeMillis());
        data.apiDate = TimeUtils.date2string(date);
        switch (Integer.valueOf(api_id)){
            case 1:
                data.apiName = "HEALTH_CONSULTATION";
                break;
            case 2:
                data.apiName = "EAT_SPORT";
                break;
           case 3:
                data.apiName = "ACTIVE_NOTICE";
                break;
            case 4:
                data.apiName = "HEALTH_LECTURE";
                break;
            case 5:
                data.apiName = "DOCTOR_REGISTER";
                break;
            case 6:
                data.apiName = "HEALTH_VIDIO";
                break;
            case 7:
                data.apiName = "FIRST_AID_GUIDE";
                break;
            case 8:
                data.apiName = "HEALTH_CATEGORY";
                break;
            case 9:
                data.apiName = "HEALTH_TOOLS";
                break;
            case 10:
                data.apiName = "HEALTH_CONSULTATION";
                break;
            default:
                data.apiName = "DAY_ACTIVE_COUNT";
                break;

        }
        data.apiNameID = api_id;
        data.count = 1;
        return data;
    }
    /**
     * 通过接口ID查询数据
     * @param context
     * @param api_id
     * @return 记录列表
     */
    public static List<ModularClick> queryNewsByApiId(Context context, String api_id){
        CollectDataHelper h = CollectDataHelper.getHelper(context);
        try {
            Dao<ModularClick, String> dao = h.getModularClickDao();
            // Returns every row whose api_name_id equals api_id, an empty list when none match, or
            // null after a SQLException.
            return dao.queryBuilder().where()
                    .eq(ModularClick.API_NAME_ID, api_id)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally{
            OpenHelperManager.releaseHelper();
        }
        return null;
    }

    /**
     * Deletes every row, since the builder has no where clause. Returns the deleted row count, or
     * 0 after a SQLException.
     */
    public static int DeleteAll (Context context){
        CollectDataHelper h = CollectDataHelper.getHelper(context);
        try {
            Dao<ModularClick, String> dao = h.getModularClickDao();
            DeleteBuilder<ModularClick, String> d = dao.deleteBuilder();
            return d.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally{
            OpenHelperManager.releaseHelper();
        }
        return 0;
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, apiDate, apiName,
     * apiNameID, count. Changing one order without the other misreads every later field.
     */
    protected ModularClick(Parcel in) {
        id = in.readLong();
        apiDate = in.readString();
        apiName = in.readString();
        apiNameID = in.readString();
        count = in.readLong();
    }

    /**
     * Required by Parcelable to rebuild a row, or an array of rows, from a Parcel.
     */
    public static final Creator<ModularClick> CREATOR = new Creator<ModularClick>() {
        @Override
        public ModularClick createFromParcel(Parcel in) {
            return new ModularClick(in);
        }

        @Override
        public ModularClick[] newArray(int size) {
            return new ModularClick[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(apiDate);
        dest.writeString(apiName);
        dest.writeString(apiNameID);
        dest.writeLong(count);
    }
}
