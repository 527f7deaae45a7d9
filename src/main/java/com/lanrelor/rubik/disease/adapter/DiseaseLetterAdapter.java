/*
 * Serves Disease items to a sticky-header list, grouped by the first character of each item's
 * letter, with a section index and text filtering. The constructor and every notifyDataSetChanged
 * rebuild the section start positions and letters from the current items. This keeps
 * getPositionForSection, getSectionForPosition and getHeaderId consistent with each other.
 * Filtering is done by DiseaseLetterAdapter$DiseaseLetterFilter. On its first pass it copies items
 * into backupList under lock. After that, addAll grows that copy rather than the list on screen.
 */
package com.lanrelor.rubik.disease.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;

import com.lanrelor.rubik.disease.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.Disease;

/**
 * Sticky-header disease list grouped by the first character of letter. Items must already be
 * sorted so that equal first characters sit together; otherwise one letter forms several sections.
 */
@SuppressLint("DefaultLocale")
public class DiseaseLetterAdapter extends FactoryAdapter<Disease> implements Filterable, SectionIndexer, StickyListHeadersAdapter {
    /**
     * First letter of each section, in the same order as sectionPositions; both arrays are filled
     * by the same build pass.
     */
    private Character[] sectionLetters;
    // Full copy of the items, kept once filtering has started
    ArrayList<Disease> backupList;
    /**
     * Becomes true after the first notifyDataSetChanged; until then addAll adds to the backup copy
     * without notifying.
     */
    private boolean notified;
    /**
     * Shared with the filter, which reads and creates backupList on its worker thread.
     */
    final Object lock = new Object();

    /**
     * Once filtering has begun, new items go only into backupList, so the next filter pass sees
     * them. The visible list changes only when a filter result is published.
     */
    @Override
    public final void addAll(Collection collection) {
        synchronized (lock) {
            if (backupList != null) {
                backupList.addAll(collection);
                if (notified) {
                    notifyDataSetChanged();
                }
            } else {
                super.addAll(collection);
            }
        }
    }

    public DiseaseLetterAdapter(Context context, List<Disease> data) {
        super(context, data);
        // Runs after super so that items already holds data when the sections are computed.
        sectionPositions = buildSectionPositions();
    }

    @Override
    protected final ViewHolderFactory<Disease> createFactory(View view) {
        return new DiseaseLetterAdapter$ViewHolder(this, view);
    }

    @Override
    protected final int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    public final View getHeaderView(int position, View convertView, ViewGroup parent) {
        DiseaseLetterAdapter$HeaderViewHolder headerViewHolder;
        if (convertView == null) {
            // Header views are inflated once and reused through their tag holder.
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            headerViewHolder = new DiseaseLetterAdapter$HeaderViewHolder(convertView);
            convertView.setTag(headerViewHolder);
        } else {
            headerViewHolder = (DiseaseLetterAdapter$HeaderViewHolder) convertView.getTag();
        }
        Disease disease = (Disease) getItem(position);
        // The header shows fristLetter, while grouping and header ids use letter; the two must
        // agree or headers read wrongly.
        headerViewHolder.title.setText(disease.fristLetter);
        return convertView;
    }

    @Override
    public final long getHeaderId(int position) {
        Disease disease = (Disease) getItem(position);
        // The header id is the first letter character as a number, so headers split exactly where
        // sections do. For example, 'A' gives 65.
        return disease.letter.charAt(0);
    }

    /**
     * Out-of-range sections are clamped. With positions {0,4,9}, section 5 becomes 2 and returns
     * 9, and section -1 becomes 0 and returns 0. An empty list returns 0.
     */
    @Override
    public int getPositionForSection(int section) {
        if (sectionPositions.length == 0) {
            return 0;
        }
        if (section >= sectionPositions.length) {
            section = sectionPositions.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return sectionPositions[section];
    }

    /**
     * Scans for the first section that starts after position and returns the one before it. With
     * positions {0,4,9}, position 5 stops at index 2 and returns 1, and position 12 falls through
     * and returns 2.
     */
    @Override
    public int getSectionForPosition(int position) {
        for (int i = 0; i < sectionPositions.length; i++) {
            if (position < sectionPositions[i]) {
                return i - 1;
            }
        }
        return sectionPositions.length - 1;
    }

    /**
     * Stays null if every build so far saw an empty list, because the empty branch only replaces
     * an existing array.
     */
    @Override
    public Object[] getSections() {
        return sectionLetters;
    }

    // Collects the first position and the first letter of every section
    private int[] buildSectionPositions() {
        int[] sectionPostions;
        ArrayList<Integer> sectionPostionList = new ArrayList<Integer>();
        ArrayList<Character> sectionLetterList = new ArrayList<Character>();

        // Example: letters "Ab", "Ac", "Bx", "Cy" give positions {0,2,3} and letters {A,B,C}.
        if (items != null && !items.isEmpty()) {

            int size = items.size();
            char currentFirstLetter = items.get(0).letter.charAt(0);

            sectionPostionList.add(0);
            sectionLetterList.add(currentFirstLetter);

            for (int index = 1; index < size; ++index) {
                char curFirstLetter = items.get(index).letter.charAt(0);
                if (curFirstLetter != currentFirstLetter) {
                    currentFirstLetter = curFirstLetter;
                    sectionLetterList.add(currentFirstLetter);
                    sectionPostionList.add(index);
                }
            }
            sectionPostions = new int[sectionPostionList.size()];
            int sectionSize = sectionPostionList.size();
            for (int i = 0; i < sectionSize; i++) {
                sectionPostions[i] = sectionPostionList.get(i);
            }
            // Both lists grow together, so the letter array has the same length as the positions
            // array.
            sectionLetters = new Character[sectionPostions.length];
            int letterSize = sectionLetterList.size();
            for (int i = 0; i < letterSize; i++) {
                sectionLetters[i] = sectionLetterList.get(i);
            }
        } else {
            sectionPostions = new int[0];
            if (sectionLetters != null) {
                sectionLetters = new Character[0];
            }
        }

        return sectionPostions;
    }

    private int[] sectionPositions;

    /**
     * After publishResults, items is the filtered list, so the rebuilt sections describe what is
     * shown. Setting notified also lets later addAll calls refresh the view.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        notified = true;
        sectionPositions = buildSectionPositions();
    }

    /* Work with Filter */
    private Filter filter;

    /**
     * One filter is created lazily and reused for every query.
     */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new DiseaseLetterAdapter$DiseaseLetterFilter(this);
        }
        return filter;
    }

    /* end Filter */
}
