/*
 * An event carrying a list position and the doctor name for that position, both public fields set
 * by the two-argument constructor.
 */
package com.lanrelor.rubik.registration.event;

public class OnUpdateDoctorEvents {
    public int position;
    public String doctor_name;

    public OnUpdateDoctorEvents() {
    }

    public OnUpdateDoctorEvents(int position, String doctor_name) {
        this.position = position;
        this.doctor_name = doctor_name;
    }
}
