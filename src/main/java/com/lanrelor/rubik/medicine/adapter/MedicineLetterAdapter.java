/*
 * Backs a sticky-header, letter-indexed list of Medicine items that can be filtered by name.
 * getSectionIndices scans items for runs of the same first letter and fills two parallel arrays,
 * section start positions and their letters, which the SectionIndexer methods read and
 * notifyDataSetChanged rebuilds. The first filtering copies the full list into mOriginalValues and
 * then replaces items with the matches; after that, the add methods write to the copy. mLock
 * guards that copy between the filter's worker thread and the add calls.
 */
package com.lanrelor.rubik.medicine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lanrelor.rubik.medicine.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.Medicine;

@SuppressLint("DefaultLocale")
public class MedicineLetterAdapter extends FactoryAdapter<Medicine> implements
        StickyListHeadersAdapter, SectionIndexer, Filterable {

    /**
     * Start position of each section in items, ascending; index i pairs with mSectionLetters[i].
     */
    private int[] mSectionIndices;
    private Character[] mSectionLetters;

    /**
     * Full unfiltered list, null until the first filtering; once set, adds go here and the shown
     * items hold only the last filter's matches.
     */
    private ArrayList<Medicine> mOriginalValues;
    private final Object mLock = new Object();
    /**
     * False until notifyDataSetChanged first runs; until then, adds to mOriginalValues do not
     * refresh the list.
     */
    private boolean mNotifyOnChange;
    private DiseaseLetterFilter mFilter;

    public MedicineLetterAdapter(Context context) {
        super(context);
        mSectionIndices = getSectionIndices();
    }

    public MedicineLetterAdapter(Context context, List<Medicine> datas) {
        super(context, datas);
        mSectionIndices = getSectionIndices();
    }

    /**
     * Items must be sorted by letter so each first letter forms one run; a letter that appears in
     * two runs gets two sections. Example: letters A, A, B, C give indices {0, 2, 3} and letters
     * {A, B, C}. Each item needs a non-empty letter.
     */
    private int[] getSectionIndices() {
        ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
        ArrayList<Character> lettersIndices = new ArrayList<Character>();
        int[] sections;
        // No items means no sections and no letters, so getPositionForSection returns 0 and
        // getSectionForPosition returns -1.
        if (items == null || items.isEmpty()) {
            sections = new int[0];
            mSectionLetters = new Character[0];
            return sections;
        }
        char lastFirstChar = items.get(0).letter.charAt(0);
        sectionIndices.add(0);
        lettersIndices.add(lastFirstChar);
        for (int i = 1, lenght = items.size(); i < lenght; i++) {
            char c = items.get(i).letter.charAt(0);
            // A new section starts only where the first letter differs from the row before.
            if (c != lastFirstChar) {
                lastFirstChar = c;
                lettersIndices.add(lastFirstChar);
                sectionIndices.add(i);
            }
        }
        sections = new int[sectionIndices.size()];
        for (int i = 0, lenght = sectionIndices.size(); i < lenght; i++) {
            sections[i] = sectionIndices.get(i);
        }

        mSectionLetters = new Character[sections.length];
        for (int i = 0, lenght = lettersIndices.size(); i < lenght; i++) {
            mSectionLetters[i] = lettersIndices.get(i);
        }
        return sections;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // From here on, adds made after a filter also refresh the list.
        mNotifyOnChange = true;
        mSectionIndices = getSectionIndices();
    }

    /**
     * @see List#add(Object)
     */
    @Override
    public void add(Medicine item) {
        synchronized (mLock) {
            // After a filter, the item joins the full list only; it shows up in items once the
            // filter runs again.
            if (mOriginalValues != null) {
                mOriginalValues.add(item);
                if (mNotifyOnChange) notifyDataSetChanged();
            } else {
                super.add(item);
            }
        }
    }

    @Override
    public void add(Medicine[] arrays) {
        synchronized (mLock) {
            if (mOriginalValues != null) {
                if (arrays != null && arrays.length > 0) {
                    for (int i = 0, lenght = arrays.length; i < lenght; i++) {
                        mOriginalValues.add(arrays[i]);
                    }
                    if (mNotifyOnChange) notifyDataSetChanged();
                }
            } else {
                super.add(arrays);
            }
        }
    }

    /**
     * Adds the specified Collection at the end of the array.
     *
     * @param collection The Collection to add at the end of the array.
     */
    @Override
    public void addAll(Collection<? extends Medicine> collection) {
        synchronized (mLock) {
            if (mOriginalValues != null) {
                mOriginalValues.addAll(collection);
                if (mNotifyOnChange)
                    notifyDataSetChanged();
            } else {
                super.addAll(collection);
            }
        }
    }

    @Override
    protected ViewHolderFactory<Medicine> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            // The header is inflated without being attached so the list can place it itself; the
            // holder is kept in the tag for reuse.
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // The header text comes from the item's fristLetter field, while getHeaderId groups rows
        // by letter.
        holder.init(getItem(position));

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows whose letter starts with the same char return the same id, so the sticky list shows
        // one header for them; 'A' gives 65.
        return getItem(position).letter.charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Out-of-range sections are clamped. With indices {0, 2, 3}, section 5 gives position 3
        // and section -1 gives position 0. With no sections (nothing shown) it is position 0.
        if (mSectionIndices.length == 0) {
            return 0;
        }
        if (section >= mSectionIndices.length) {
            section = mSectionIndices.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return mSectionIndices[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the last section whose start is at or before position. With indices {0, 2, 3},
        // position 1 stops at i = 1 and returns 0, and position 7 passes every start and returns
        // 2.
        for (int i = 0; i < mSectionIndices.length; i++) {
            if (position < mSectionIndices[i]) {
                return i - 1;
            }
        }
        return mSectionIndices.length - 1;
    }

    @Override
    public Character[] getSections() {
        return mSectionLetters;
    }

    static class HeaderViewHolder {
        TextView text;

        public HeaderViewHolder(View view) {
            text = ButterKnife.findById(view, R.id.sticky_header);
        }

        public void init(Medicine item) {
            text.setText(item.fristLetter);
        }
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<Medicine> {
        TextView key;

        public ViewHolder(View view) {
            key = ButterKnife.findById(view, R.id.list_item_single_key_text);
        }

        @Override
        public void init(Medicine e) {
            key.setText(e.medicineName);
        }
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new DiseaseLetterFilter();
        }
        return mFilter;
    }

    @SuppressLint("DefaultLocale")
    private class DiseaseLetterFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The first filter call snapshots the current items as the full list; later calls
            // always filter from that snapshot, never from an earlier result.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<Medicine>(items);
                }
            }

            // No text restores a copy of the full list.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<Medicine> list;
                synchronized (mLock) {
                    list = new ArrayList<Medicine>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Matching is a case-insensitive substring test on medicineName, not a prefix
                // test: 'pir' matches 'Aspirin'.
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<Medicine> values;
                synchronized (mLock) {
                    // The list is copied under the lock so the loop can run without holding it
                    // while adds change the full list.
                    values = new ArrayList<Medicine>(mOriginalValues);
                }

                final int count = values.size();
                final ArrayList<Medicine> newValues = new ArrayList<Medicine>();

                for (int i = 0; i < count; i++) {
                    final Medicine value = values.get(i);
                    final String valueText = value.medicineName.toLowerCase();

                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread and swaps in the result list as the shown items.
            items = (List<Medicine>) results.values;
            // Matches rebuild the sections through notifyDataSetChanged; an empty result rebuilds
            // them to empty and invalidates the list instead.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                mSectionIndices = getSectionIndices();
                notifyDataSetInvalidated();
            }
        }
    }
}
