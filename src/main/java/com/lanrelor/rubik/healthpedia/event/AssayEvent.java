/*
 * Carries an id and a name as a plain mutable event value.
 */
package com.lanrelor.rubik.healthpedia.event;

public class AssayEvent {
    public long id;
    public String name;

    public AssayEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
