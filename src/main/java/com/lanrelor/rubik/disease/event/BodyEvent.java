/*
 * A mutable holder that pairs an id with a name, both set in the constructor.
 */
package com.lanrelor.rubik.disease.event;

public class BodyEvent {
    public long id;
    public String name;

    public BodyEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
