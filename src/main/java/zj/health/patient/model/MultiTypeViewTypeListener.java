/*
 * Lets a list item report an int view type; Medicine returns its letterId.
 */
package zj.health.patient.model;

public interface MultiTypeViewTypeListener {
    int getType();
}
