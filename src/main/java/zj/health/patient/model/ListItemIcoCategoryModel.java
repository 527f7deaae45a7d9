package zj.health.patient.model;

import android.graphics.drawable.Drawable;

/**
 * A category with its value, title and icon, loaded from array resources by ArrayResLoadUitls.
 */
public class ListItemIcoCategoryModel {
    public int value;
    public String title;
    public Drawable icon;
}
