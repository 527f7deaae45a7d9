/*
 * Stores medicine rows in a local ORMLite table and exposes each row's first letter as a list view
 * type. queryAll reads every row sorted by letter. update runs queryAll first, then rewrites
 * fristLetter and letterId from each row's letter inside one batch. Each static method obtains the
 * HealthSqliteHealper from OpenHelperManager and releases it in finally, so queryAll gets and
 * releases its helper before update obtains one again.
 */
package zj.health.patient.model;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrelor.resource.AppConfig;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import zj.health.patient.db.HealthSqliteHealper;

@DatabaseTable(tableName = "Medicine")
public class Medicine implements MultiTypeViewTypeListener {
    private static final String TAG = "Medicine";
    public static final String ID = "id";
    public static final String MEDICINE_ID = "medicine_id";
    public static final String MEDICINE_NAME = "medicine_name";
    public static final String LETTER = "letter";
    public static final String FRIST_LETTER = "frist_letter";
    public static final String LETTER_id = "letter_id";

    /**
     * Primary key assigned by the database when the row is created; a Medicine built with either
     * constructor holds 0 until then.
     */
    @DatabaseField(columnName = ID,generatedId = true)
    public int id;

    /**
     * Indexed so that lookups by medicine id need not scan the whole table.
     */
    @DatabaseField(columnName = MEDICINE_ID,index = true)
    public long medicineId;

    @DatabaseField(columnName = MEDICINE_NAME)
    public String medicineName;

    @DatabaseField(columnName = LETTER)
    public String letter;

    @DatabaseField(columnName = FRIST_LETTER)
    public String fristLetter;

    /**
     * Set by update to the first letter's char code and returned by getType. A row that update
     * skips keeps its stored value, and a fresh object keeps 0.
     */
    @DatabaseField(columnName = LETTER_id)
    public int letterId;


    @Override
    public String toString() {
        return "Medicine [id=" + id + ", medicineId=" + medicineId
                + ", medicineName=" + medicineName + ", letter=" + letter + "]";
    }

    /**
     * Leaves fristLetter null and letterId 0; update fills them only for rows already stored,
     * since it works from queryAll.
     */
    public Medicine(long medicineId, String medicineName, String letter) {
        this.medicineId = medicineId;
        this.medicineName = medicineName;
        this.letter = letter;
    }

    /**
     * No-argument constructor that ORMLite uses to build objects for rows read from the table.
     */
    public Medicine() {

    }

    /**
     * 全查
     * @param context
     * @return 列表
     */
    public static List<Medicine> queryAll(Context context) {
        List<Medicine> datas = null;
        HealthSqliteHealper h = OpenHelperManager.getHelper(context, HealthSqliteHealper.class);
        try {
            Dao<Medicine, String> dao = h.getMedicineDao();
            long time = 0;
            if (AppConfig.DEBUG) {
                time = System.currentTimeMillis();
            }
            // Sorts ascending on the letter column so rows sharing a letter come out together. On
            // SQLException the error is printed and null is returned instead of a list.
            datas = dao.query(dao.queryBuilder().orderBy(Medicine.LETTER,true).prepare());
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
     */
    public static void update (final Context context){
        // Reads through queryAll, which releases its own helper before this method gets one.
        final List<Medicine> datas = queryAll(context);
        HealthSqliteHealper h = OpenHelperManager.getHelper(context, HealthSqliteHealper.class);
        try {
            final Dao<Medicine, String> dao = h.getMedicineDao();
            // callBatchTasks runs the loop's updates as one batch. Any exception from the loop,
            // including one from the list, lands in the catch blocks below.
            dao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (Medicine d : datas) {
                        // A row with a null or empty letter is left as it is. A null list throws
                        // and the batch ends in the catch below. For example, "B" gives
                        // fristLetter "B" and letterId 66.
                        if (d.letter == null || d.letter.length() == 0) {
                            continue;
                        }
                        char charAt = d.letter.charAt(0);
                        d.fristLetter = String.valueOf(charAt);
                        // Assigning the char to an int widens it to its numeric code.
                        d.letterId = charAt;
                        dao.update(d);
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

    @Override
    public int getType() {
        // Rows with the same leading char return the same code, so a list can group them by first
        // letter.
        return letterId;
    }
}
