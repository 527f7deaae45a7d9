/*
 * Plain list item whose view type is its public type field.
 */
package zj.health.patient.model;

public class TypeModel implements MultiTypeViewTypeListener {
    public int type;
    public String url;

    @Override
    public int getType() {
        return type;
    }
}
