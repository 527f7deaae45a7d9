/*
 * Gives a pager two pages, with the count taken from TITLES; each page is a ReportSearchFragment
 * made with its position as the report kind.
 */
package com.lanrelor.rubik.report.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.rubik.report.ReportSearchFragment;

/**
 * The two tabs of the report search: page 0 searches assay reports, page 1 examination reports.
 */
public class ReportPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"检验单", "检查单"};

    public ReportPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only the first time a page is needed, then reuses
        // that fragment.
        return ReportSearchFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 1 throws ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }
}
