/*
 * Copies five fields of RegisterDoctorListActivity into a Bundle and back, each under BASE_KEY
 * plus a fixed suffix, so the mode, department, id and registration info survive the activity
 * being recreated. It reads and writes the activity's package-private fields directly, so it has
 * to stay in the same package.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

import com.lanrelor.rubik.registration.model.RegisterInfoModel;

final class RegisterDoctorListActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.registration.RegisterDoctorListActivity$$Icicle.";

    private RegisterDoctorListActivity$$Icicle() {
    }

    public static void saveInstanceState(RegisterDoctorListActivity target, Bundle state) {
        state.putInt(BASE_KEY + "type", target.type);
        state.putString(BASE_KEY + "dept_code", target.deptCode);
        state.putString(BASE_KEY + "dept_name", target.deptName);
        state.putString(BASE_KEY + "id", target.id);
        state.putParcelable(BASE_KEY + "model", target.registerInfo);
    }

    public static void restoreInstanceState(RegisterDoctorListActivity target, Bundle state) {
        // A null Bundle means nothing was saved, so the activity keeps its current values.
        if (state == null) {
            return;
        }
        target.type = state.getInt(BASE_KEY + "type");
        target.deptCode = state.getString(BASE_KEY + "dept_code");
        target.deptName = state.getString(BASE_KEY + "dept_name");
        target.id = state.getString(BASE_KEY + "id");
        target.registerInfo = (RegisterInfoModel) state.getParcelable(BASE_KEY + "model");
    }
}
