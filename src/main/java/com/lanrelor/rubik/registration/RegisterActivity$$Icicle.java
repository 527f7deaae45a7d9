/*
 * Copies registerType and schedule into a Bundle and back, so RegisterActivity keeps its register
 * type and doctor schedule across recreation. Every key carries the BASE_KEY prefix, and save and
 * restore must use the same suffixes.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;

final class RegisterActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.registration.RegisterActivity$$Icicle.";

    private RegisterActivity$$Icicle() {}

    public static void saveInstanceState(final RegisterActivity target, final Bundle state) {
        state.putInt(BASE_KEY + "type", target.registerType);
        state.putParcelable(BASE_KEY + "schedule", target.schedule);
    }

    public static void restoreInstanceState(final RegisterActivity target, final Bundle state) {
        // A null bundle leaves both fields unchanged.
        if (state == null) {
            return;
        }
        target.registerType = state.getInt(BASE_KEY + "type");
        target.schedule = state.getParcelable(BASE_KEY + "schedule");
    }
}
