/*
 * Supplies the fragments and tab titles for a category pager, where each position maps to a type
 * code that picks which list fragment is created. Because getCount reports one page, only index 0
 * of the titles and types arrays is ever read.
 */
package com.lanrelor.rubik.article.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.rubik.article.ArticleMultiListFragment;
import com.lanrelor.rubik.medicine.activity.article.MedicineListFragment;

public class ArticleCategroyAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final int[] types;

    public ArticleCategroyAdapter(FragmentManager fm,
            String[] titles,int[] types) {
        super(fm);
        // A null or empty titles array is rejected with a RuntimeException before any field is
        // set.
        if (titles == null || titles.length == 0)
            throw new RuntimeException("titles can not null and lenght can not 0");
        this.titles = titles;
        this.types = types;
    }

    @Override
    public Fragment getItem(int position) {
        int type = types[position];
        // Type 3 gets a medicine list and any other value gets the article multi-list, e.g. types
        // {1} yields ArticleMultiListFragment.newInstance(1).
        return (type == 3 ? MedicineListFragment.newInstance(type):ArticleMultiListFragment.newInstance(type));
    }

    @Override
    public int getCount() {
        // Only the first category page is shown
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
