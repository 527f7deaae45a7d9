/*
 * Carries a department's id and name as public fields.
 */
package com.lanrelor.rubik.doctor.event;

public class DepartEvent {
    public long id;
    public String name;
    public DepartEvent(long id,String name){
        this.id=id;
        this.name=name;
    }
}
