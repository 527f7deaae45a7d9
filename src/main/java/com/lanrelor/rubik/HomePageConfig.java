/*
 * Keeps home-page banner items in the private preferences file "pictrue_config". saveTopItems
 * turns each JSON entry into a HomePagerItem, Java-serializes it, Base64-encodes it under
 * "item"+index and records the total as "top_count". restoreTopItems reverses this into a
 * SparseArray keyed by the same indices. fillTopItems instead builds exactly three items from the
 * "top_pic_N", "top_text_N" and "top_article_N" keys, and falls back to bundled drawables where no
 * picture is stored.
 */
package com.lanrelor.rubik;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.SparseArray;

import com.lanrelor.rubik.adapter.HomePagerAdapter.HomePagerItem;
import com.lanrelor.zjskq.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

import org.json.JSONArray;

public class HomePageConfig {

	/**
	 * Does nothing when either argument is null. Older "itemN" keys beyond the new size are not
	 * removed, but "top_count" bounds what is read back: saving 2 items after 3 leaves "item2" in
	 * place, while restore reads only item0 and item1.
	 */
	public static void saveTopItems(Context context, JSONArray objects) {
		if(objects!=null && context != null){
			SharedPreferences settings = context.getSharedPreferences("pictrue_config", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			// An IOException skips commit, so none of the entries from this call are stored.
			try {
				int size = objects.length();
				for(int i = 0;i < size;i++){
					ByteArrayOutputStream bo = new ByteArrayOutputStream();
					ObjectOutputStream oo = new ObjectOutputStream(bo);
					HomePagerItem item = new HomePagerItem(objects.optJSONObject(i));
					oo.writeObject(item);
					
					// DEFAULT encoding may insert line breaks; restoreTopItems decodes with the
					// same flag, which accepts them.
					String iconStr = Base64.encodeToString(bo.toByteArray(), Base64.DEFAULT);
					editor.putString("item"+i, iconStr);
				}
				editor.putInt("top_count", objects.length());
				editor.commit();
			} catch (IOException e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Reads "top_count" items back into items at keys 0..count-1. With no saved count the default
	 * of 0 leaves items unchanged. Any caught exception ends the loop, and the items already put
	 * stay in the array.
	 */
	public static void restoreTopItems(Context context,
			SparseArray<HomePagerItem> items) {
		SharedPreferences settings = context.getSharedPreferences("pictrue_config", Context.MODE_PRIVATE);
		int count = settings.getInt("top_count", 0);

		try {
			for(int i = 0;i < count;i++){
				String iconStr = settings.getString("item" + i, null);
				byte [] iconBytes = Base64.decode(iconStr.getBytes(), Base64.DEFAULT);
				ByteArrayInputStream bi = new ByteArrayInputStream(iconBytes);
				ObjectInputStream oi = new ObjectInputStream(bi);
				HomePagerItem item = (HomePagerItem) oi.readObject();
				items.put(i, item);
			}
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} 
	}

	public static void fillTopItems(Context context,
			SparseArray<HomePagerItem> items) {
		if(context != null && items != null){
			SharedPreferences settings = context.getSharedPreferences("pictrue_config", Context.MODE_PRIVATE);
			
			// Each pass fills slot i from the 1-based keys for i+1. When "top_pic_N" is absent,
			// the slot gets bundled bg_header_N and a title made from head_text formatted with the
			// hospital name; otherwise it gets the stored URL, text and article. Example: with
			// only "top_pic_2" stored, slots 0 and 2 show drawables and slot 1 shows the URL.
			for(int i = 0;i < 3;i++){
				HomePagerItem item = new HomePagerItem();
				switch (i) {
				case 0:
					String top_pic_str = settings.getString("top_pic_1", null);
					if(top_pic_str == null){
						item.imageResId = R.drawable.bg_header_1;
						item.title = context.getString(R.string.head_text, context.getString(R.string.hospital_name));
					}else{
						item.imageUrl = top_pic_str;
						item.title = settings.getString("top_text_1", null);
						item.article = settings.getString("top_article_1", null);
					}
					items.put(0, item);
					break;
				case 1:
					top_pic_str = settings.getString("top_pic_2", null);
					if(top_pic_str == null){
						item.imageResId = R.drawable.bg_header_2;
						item.title = context.getString(R.string.head_text, context.getString(R.string.hospital_name));
					}else{
						item.imageUrl = top_pic_str;
						item.title = settings.getString("top_text_2", null);
						item.article = settings.getString("top_article_2", null);
					}
					items.put(1, item);
					break;
				default:
					top_pic_str = settings.getString("top_pic_3", null);
					if(top_pic_str == null){
						item.imageResId = R.drawable.bg_header_3;
						item.title = context.getString(R.string.head_text, context.getString(R.string.hospital_name));
					}else{
						item.imageUrl = top_pic_str;
						item.title = settings.getString("top_text_3", null);
						item.article = settings.getString("top_article_3", null);
					}
					items.put(2, item);
					break;
				}
			}  
		}
	}
}
