/*
 * Holds a doctor event's id, title and content, each set once by the constructor.
 */
package com.lanrelor.rubik.doctor.event;

public class DoctorEvent {
    public long id;
    public String content;
    public String title;

    public DoctorEvent(long id,String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

}
