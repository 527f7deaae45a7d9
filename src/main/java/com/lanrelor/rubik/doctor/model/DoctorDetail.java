/*
 * Builds a doctor's detail record from one JSON object. The ListItemDoctor constructor fills the
 * inherited list fields first, then this constructor reads its own keys. The org.json opt getters
 * give an empty string or 0 for any absent key instead of throwing.
 */
package com.lanrelor.rubik.doctor.model;

import org.json.JSONObject;

public class DoctorDetail extends ListItemDoctor {

    /* id */
    public int id2;

    /* 姓名 */
    public String name2;

    /* 性别 */
    public String sex;

    /* 职位 */
    public String position2;

    /* 专长 */
    public String especialSkill2;

    /* 地点 */
    public String place;

    /* 时间 */
    public String timeStr;

    /* 挂号费 */
    public String registerFee;

    public String clinicId;

    public String clinicName;
    public String doctorId;
    //特需门诊
    public String specialTimeStr;

    public String specialPlace;

    public String specialRegisterFee;

    public String deptCode;
    public String doctDisplay;

    /**
     * The id, name, position and especial_skill keys are read twice: once by super into the
     * inherited fields, and again here into the fields ending in 2. The id is kept as an int here
     * but as a long in the parent.
     */
    public DoctorDetail(JSONObject o) {
        super(o);
        id2 = o.optInt("id");
        name2 = o.optString("name");
        sex = o.optString("sex");
        position2 = o.optString("position");
        especialSkill2 = o.optString("especial_skill");
        place = o.optString("place");
        timeStr = o.optString("timeStr");
        registerFee = o.optString("register_fee");
        specialTimeStr = o.optString("specialTimeStr");
        specialPlace = o.optString("special_place");
        specialRegisterFee = o.optString("special_register_fee");
        doctDisplay = o.optString("doct_display");
        clinicId = o.optString("clinicId");
        clinicName = o.optString("clinicName");
        doctorId = o.optString("doctorId");
        // The department code is read from the key fydm.
        deptCode = o.optString("fydm");
    }
}
