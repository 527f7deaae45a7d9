/*
 * Builds a flat list of detail entries from two parallel string-array resources, pairing each
 * title string with the content string at the same index, so the list alternates title, content.
 */
package com.lanrelor.rubik.healthpedia;

import android.content.Context;

import com.lanrelor.rubik.healthpedia.model.DetailModel;

import java.util.ArrayList;

public class ResUtils {

    public static ArrayList<DetailModel> loadDetail(Context context, int titleId, int contentId) {
        ArrayList<DetailModel> datas = new  ArrayList<DetailModel>();
        // A null context yields an empty list instead of an exception.
        if (context != null) {
            context = context.getApplicationContext();
            String[] titles = context.getResources().getStringArray(titleId);
            String[] contents = context.getResources().getStringArray(contentId);
            try {
                DetailModel title;
                DetailModel content;
                int lenght = titles.length;
                for (int i = 0; i < lenght; i++) {
                    title = new DetailModel();
                    title.text = titles[i];
                    content = new DetailModel();
                    // Type 1 marks the content entry; the title entry keeps whatever contentType
                    // DetailModel starts with.
                    content.contentType = 1;
                    content.text = contents[i];
                    datas.add(title);
                    datas.add(content);
                }
            } catch (NullPointerException e) {
            }
        }
        return datas;
    }
}
