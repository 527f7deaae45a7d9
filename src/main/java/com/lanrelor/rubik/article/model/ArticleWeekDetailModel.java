/*
 * Extends the article detail with related items, which ParseUtil.parseList builds as
 * ListItemActicleModel objects from a separate JSON array.
 */
package com.lanrelor.rubik.article.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

public class ArticleWeekDetailModel extends ArticleDetailModel {

    public ArrayList<ListItemActicleModel> datas;

    public ArticleWeekDetailModel(JSONObject news, JSONArray list) {
        super(news);
        datas = ParseUtil.parseList(datas, list, ListItemActicleModel.class);
    }


}
