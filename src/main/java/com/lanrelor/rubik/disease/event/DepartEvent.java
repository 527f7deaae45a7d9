/*
 * A mutable holder that pairs an id with a name, both set in the constructor.
 */
package com.lanrelor.rubik.disease.event;

public class DepartEvent {
    public long id;
    public String name;

    public DepartEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
