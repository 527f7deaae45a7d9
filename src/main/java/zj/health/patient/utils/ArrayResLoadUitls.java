/*
 * Turns Android string, integer and drawable array resources into lists of category models, one
 * entry per title. Both loaders read through the application context and return an empty list when
 * the context is null.
 */
package zj.health.patient.utils;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;

import zj.health.patient.model.ListItemIcoCategoryModel;
import com.lanrelor.rubik.medicine.model.ListItemTextCategoryModel;

public final class ArrayResLoadUitls {
    public static ArrayList loadIconCategories(final Context mContext, final int valuesResId, final int titlesResId, final int iconResId) {
        final ArrayList mGroups = new ArrayList();
        if (mContext != null) {
            final Context mRemoteContext = mContext.getApplicationContext();

            final String titles[] = mRemoteContext.getResources().getStringArray(titlesResId);
            final int values[] = mRemoteContext.getResources().getIntArray(valuesResId);
            // The titles array sets the loop length, so values and icons must have at least as
            // many items. A shorter values array throws ArrayIndexOutOfBoundsException, which is
            // not caught.
            final TypedArray icons = mRemoteContext.getResources().obtainTypedArray(iconResId);
            // A NullPointerException stops the loop and keeps the entries built so far instead of
            // failing the call.
            try {
                for (int i = 0, len = titles.length; i < len; i++) {
                    ListItemIcoCategoryModel entry = new ListItemIcoCategoryModel();
                    entry.value = values[i];
                    entry.title = titles[i];
                    entry.icon = icons.getDrawable(i);
                    mGroups.add(entry);
                }
            } catch (NullPointerException e) {
            } finally {
                // Recycles the TypedArray once it has been read, even after an exception.
                icons.recycle();
            }
        }
        return mGroups;
    }

    public static ArrayList loadTextCategories(final Context mContext, final int titlesResId) {
        final ArrayList mGroups = new ArrayList();
        if (mContext != null) {
            final Context mRemoteContext = mContext.getApplicationContext();
            final String titles[] = mRemoteContext.getResources().getStringArray(titlesResId);
            // Same partial-result rule as above: on a NullPointerException the titles added so far
            // are returned.
            try {
                for (int i = 0, len = titles.length; i < len; i++) {
                    mGroups.add(new ListItemTextCategoryModel(titles[i]));
                }
            } catch (NullPointerException e) {
            }
        }
        return mGroups;
    }
}
