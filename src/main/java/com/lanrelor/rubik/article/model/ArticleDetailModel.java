/*
 * Holds one article's detail fields read from a JSON object. For a missing key optString yields an
 * empty string, so absent fields become "" rather than null.
 */
package com.lanrelor.rubik.article.model;

import org.json.JSONObject;

public class ArticleDetailModel {

    public String title;
    public String date;
    public String content;
    public String big_photo;
    public String source;
    public String sourceUrl;

    public ArticleDetailModel(JSONObject news){
        title = news.optString("title");
        date = news.optString("date");
        content = news.optString("content");
        big_photo = news.optString("big_photo");
        source = news.optString("source");
        sourceUrl = news.optString("source_url");

    }
}
