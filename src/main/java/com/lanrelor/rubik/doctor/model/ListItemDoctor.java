/*
 * Holds one doctor row read from JSON. Each field uses an opt getter, so a missing key yields 0 or
 * an empty string rather than an exception.
 */
package com.lanrelor.rubik.doctor.model;

import org.json.JSONObject;

public class ListItemDoctor {
    /* id */
    public long id;
    /* 姓名 */
    public String name;
    /* 头像 */
    public String photo;
    /* 职称 */
    public String position;
    /* 专长 */
    public String especialSkill;
    public ListItemDoctor(JSONObject o){
        this.id=o.optLong("id");
        this.name=o.optString("name");
        this.photo=o.optString("photo");
        this.position=o.optString("position");
        this.especialSkill=o.optString("especial_skill");
    }

}
