/*
 * ORM-mapped disease row holding a name, a letter string and two fields derived from that letter.
 * queryAll loads every row sorted by letter ascending. update reads those rows back and, in one
 * batch, stores each row's first character as fristLetter and its char code as letterId. getType
 * returns letterId, so a multi-type list can group diseases by first character once update has
 * run. Each static method gets the helper from OpenHelperManager and releases it in finally.
 */
package zj.health.patient.model;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrelor.resource.AppConfig;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import zj.health.patient.db.HealthSqliteHealper;

@DatabaseTable(tableName = "Disease")
public class Disease implements MultiTypeViewTypeListener{
	private static final String TAG = Disease.class.getSimpleName();

	/**
	 * Column names shared by the field annotations and by queryAll's orderBy.
	 */
	public static final String ID = "id";
    public static final String DISEASE_ID = "disease_id";
    public static final String DISEASE_NAME = "disease_name";
    public static final String LETTER = "letter";
    public static final String FRIST_LETTER = "frist_letter";
    public static final String LETTER_id = "letter_id";
    
	@DatabaseField(generatedId = true, columnName = ID)
    public int id;
	/**
	 * Indexed, and separate from the generated primary key id.
	 */
	@DatabaseField(columnName = DISEASE_ID,index = true)
	public long diseaseId;
	@DatabaseField(columnName = DISEASE_NAME)
	public String diseaseName; 
	@DatabaseField(columnName = LETTER)
	public String letter;
	@DatabaseField(columnName = FRIST_LETTER)
	public String fristLetter;
	@DatabaseField(columnName = LETTER_id)
	public int letterId;
	
	public Disease() {
		super();
	}

	/**
	 * fristLetter and letterId stay null and 0 until update derives them.
	 */
	public Disease(long diseaseId, String diseaseName, String letter) {
		super();
		this.diseaseId = diseaseId;
		this.diseaseName = diseaseName;
		this.letter = letter;
	}
	

	@Override
	public String toString() {
		return "Disease [id=" + id + ", diseaseId=" + diseaseId
				+ ", diseaseName=" + diseaseName + ", letter=" + letter + "]";
	}

	public static List<Disease> queryAll(Context context) {
		
		// Stays null if getting the DAO or running the query throws; otherwise a list that may be
		// empty. Callers must check for null, as update does.
		List<Disease> datas = null;
		HealthSqliteHealper helper = OpenHelperManager.getHelper(context, HealthSqliteHealper.class);
		try {
			final Dao<Disease, String> dao = helper.getDiseaseDao();
			// The clock is read only in debug builds; the difference is logged after the query.
			long timeStart = 0;
			if(AppConfig.DEBUG) {
			    timeStart = System.currentTimeMillis();
			}
			QueryBuilder<Disease, String> queryBuilder = dao.queryBuilder();
			PreparedQuery<Disease> preparedQuery = queryBuilder.orderBy(LETTER,true).prepare();
			datas = dao.query(preparedQuery);
			if(AppConfig.DEBUG) {
                long timeEnd = System.currentTimeMillis();
                Log.d(TAG, "use time: " + (timeEnd - timeStart));
            }
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// Balances the getHelper call above on both the success and the failure path.
			OpenHelperManager.releaseHelper();
		}
		return datas;
	}
	public static void update(Context context) {
		// queryAll gets and releases its own helper, so the helper obtained below is a separate
		// acquisition.
		final List<Disease> datas = queryAll(context);
		if (datas == null) {
			Log.w(TAG, "update skipped: query failed");
			return;
		}
	
		HealthSqliteHealper helper = OpenHelperManager.getHelper(context, HealthSqliteHealper.class);
		try {
            final Dao<Disease, String> dao= helper.getDiseaseDao();
            // All row updates run inside one callBatchTasks call instead of as separate
            // statements.
            dao.callBatchTasks(new Callable<Void>() {

                @Override
                public Void call() throws Exception {
                    for (Disease disease : datas) {
                    	// Rows without a letter have nothing to derive and are left as they are.
                    	if (disease.letter == null || disease.letter.length() == 0) {
                    		Log.w(TAG, "no letter for row " + disease.id);
                    		continue;
                    	}
                    	// Example: letter "Bxx" gives fristLetter "B" and letterId 66, the char
                    	// code of 'B'.
                    	char letter = disease.letter.charAt(0);
                    	disease.fristLetter = String.valueOf(letter);
                    	disease.letterId = (int) letter;
                    	dao.update(disease);
                    }
                    return null;
                }
            });
        } catch (SQLException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            OpenHelperManager.releaseHelper();
        }
	}

	@Override
	public int getType() {
		return letterId;
	}
}
