/*
 * Carries a tapped item's id and name; both list activities forward these as intent extras.
 */
package com.lanrelor.rubik.healthpedia.event;

public class FristAidEvent {

    public long id;
    public String name;
    public FristAidEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }

}
