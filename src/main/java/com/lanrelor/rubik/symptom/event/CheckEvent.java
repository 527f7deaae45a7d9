/*
 * Posted by ListItemCheckAdapter.update with an item's id and its new check state.
 */
package com.lanrelor.rubik.symptom.event;

public class CheckEvent {
    public long id;
    public boolean isCheck;

    public CheckEvent(long id, boolean isCheck) {
        this.id = id;
        this.isCheck = isCheck;
    }
}
