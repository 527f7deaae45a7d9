package com.lanrelor.rubik.medicine.event;

/**
 * Posted when a nested class list leaves the screen, so the host pops the title pushed for it.
 */
public class MedicineDetachEvent {
}
