/*
 * Stores two integers per book, a read page count and a last position, in the private "manual"
 * preferences file. Each getter and setter pair shares a key built from a prefix plus the book id.
 * The getters return 0 until the matching setter has run.
 */
package com.lanrelor.rubik.manual.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ManualUtils {
	
	private static final String MANUAL = "manual";
	
	private static final String MANUAL_READ = "manual_read";
	
	private static final String MANUAL_POSITION = "manual_position";
	
	
	public static int getReadPageNumByBookId(Context context, String id){
		SharedPreferences sp = context.getSharedPreferences(MANUAL, Context.MODE_PRIVATE);
		// The key is the prefix plus the id with no separator, so id "7" reads "manual_read7". A
		// missing key yields 0.
		return sp.getInt(MANUAL_READ+id, 0);
	}
	
	public static void setReadPageNumByBookId(Context context, String id, int num){
		SharedPreferences sp = context.getSharedPreferences(MANUAL, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(MANUAL_READ+id, num);
		editor.commit();
	}
	
	public static int getLastPositionByBookId(Context context, String id){
		SharedPreferences sp = context.getSharedPreferences(MANUAL, Context.MODE_PRIVATE);
		return sp.getInt(MANUAL_POSITION+id, 0);
	}
	
	public static void setLastPositionByBookId(Context context, String id, int position){
		SharedPreferences sp = context.getSharedPreferences(MANUAL, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(MANUAL_POSITION+id, position);
		editor.commit();
	}

}
