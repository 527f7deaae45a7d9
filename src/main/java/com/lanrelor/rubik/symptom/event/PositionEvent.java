/*
 * Carries a position and a count together as one event payload.
 */
package com.lanrelor.rubik.symptom.event;

public class PositionEvent {
    public int position;
    public int count;

    public PositionEvent(int position, int count) {
        this.position = position;
        this.count = count;
    }
}
