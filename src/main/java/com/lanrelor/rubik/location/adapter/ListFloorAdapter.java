/*
 * Lists ListItemFloorFacultyModel rows by name, grouped under sticky headers that show each row's
 * floor. It also offers case-insensitive name filtering and a first-letter section index. The
 * first filter pass snapshots the live items into backupItems. Later passes filter that snapshot,
 * and publishResults swaps the result into items. Meanwhile addAll appends to backupItems once it
 * exists, and to the live list before that. Section positions and letters are computed once, from
 * the items present when the adapter is built.
 */
package com.lanrelor.rubik.location.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lanrelor.rubik.location.R;
import com.lanrelor.rubik.location.model.ListItemFloorFacultyModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactory;

public class ListFloorAdapter extends FactoryAdapter implements Filterable,
        SectionIndexer, StickyListHeadersAdapter {

    /**
     * Null until the first filter pass. After that it holds the unfiltered rows every filter works
     * from.
     */
    ArrayList<ListItemFloorFacultyModel> backupItems;
    /**
     * Guards backupItems, because Filter.performFiltering runs on a worker thread while addAll
     * runs on the caller's thread.
     */
    final Object lock = new Object();

    private FloorListFilter filter;
    private boolean notifyEnabled;
    /**
     * Computed only in this initializer, which runs after the super constructor. Later addAll or
     * filter calls do not recompute it.
     */
    private int[] sectionPositions = computeSectionPositions();
    /**
     * Stays null when the items are empty at construction, so getSections then returns null.
     */
    private Character[] sectionLetters;

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {
        TextView nameText;

        @Override
        public final void bind(Object object) {
            ListItemFloorFacultyModel model = (ListItemFloorFacultyModel) object;

            nameText.setText(model.name);

            // Clears any compound drawable a recycled row might carry.
            nameText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    null, null);
        }

        public ViewHolder(View view) {
            nameText = ButterKnife
                    .findById(view, R.id.list_item_single_key_text);
            ButterKnife.inject(this, view);
        }
    }

    static class HeaderViewHolder {
        TextView headerText;

        public HeaderViewHolder(View view) {
            ButterKnife.inject(this, view);
            // The header text shows the item's floor, not its name.
            headerText = ButterKnife.findById(view, R.id.sticky_header);
        }
    }

    public ListFloorAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public final void addAll(Collection newItems) {
        synchronized (lock) {
            if (backupItems != null) {
                // Rows added after filtering has started only reach items on the next filter pass,
                // since publishResults is what replaces items.
                backupItems.addAll(newItems);
                if (notifyEnabled) {
                    notifyDataSetChanged();
                }
            } else {
                super.addAll(newItems);
            }
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    public boolean isEnabled(int position) {
        // No row is clickable or selectable.
        return false;
    }

    @Override
    public final View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.list_item_sticky_header, parent,
                    false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        ListItemFloorFacultyModel item = (ListItemFloorFacultyModel) getItem(position);
        holder.headerText.setText(item.floor);

        return convertView;
    }

    @Override
    public final long getHeaderId(int position) {
        // Consecutive rows of one floor share a sticky header.
        return ((ListItemFloorFacultyModel) getItem(position)).floor.hashCode();
    }

    @Override
    public Filter getFilter() {
        // Created lazily, and the same instance is reused for every call.
        if (filter == null) {
            filter = new FloorListFilter();
        }
        return filter;
    }

    @SuppressLint("DefaultLocale")
    private class FloorListFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The snapshot is taken once. Later passes never re-read items, which by then hold a
            // filtered subset.
            if (backupItems == null) {
                synchronized (lock) {
                    backupItems = new ArrayList<ListItemFloorFacultyModel>(items);
                }
            }

            // An empty or null query returns a copy of every backed-up row.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<ListItemFloorFacultyModel> list;
                synchronized (lock) {
                    list = new ArrayList<ListItemFloorFacultyModel>(backupItems);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Lowercased with the default locale, and matched with contains rather than
                // startsWith. For example, "ki" matches "Skin".
                String prefixString = prefix.toString().toLowerCase();

                // The list is copied under the lock, so the loop runs without holding it while
                // addAll appends.
                ArrayList<ListItemFloorFacultyModel> backup;
                synchronized (lock) {
                    backup = new ArrayList<ListItemFloorFacultyModel>(backupItems);
                }
                int count = backup.size();
                ArrayList<ListItemFloorFacultyModel> newItems = new ArrayList<ListItemFloorFacultyModel>();
                for (int i = 0; i < count; i++) {
                    ListItemFloorFacultyModel h = backup.get(i);
                    if (h.name.toLowerCase().contains(prefixString)) {
                        newItems.add(h);
                    }
                }

                results.values = newItems;
                results.count = newItems.size();

            }
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint,
                FilterResults results) {
            // Replaces the live list with the filtered copy, so the adapter shows only matches
            // until another pass runs.
            items = (List<ListItemFloorFacultyModel>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                // With zero matches the data set is reported invalid instead of changed.
                notifyDataSetInvalidated();
            }
        }

    }

    @Override
    public int getPositionForSection(int section) {
        // Out-of-range sections are clamped. With positions [0,2,3], section 5 becomes 2 and
        // returns 3, while section -1 becomes 0 and returns 0.
        if (section >= sectionPositions.length) {
            section = sectionPositions.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return sectionPositions[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        for (int i = 0; i < sectionPositions.length; i++) {
            // Returns the section just before the first start greater than position. With [0,3,7],
            // position 5 stops at index 2 and returns 1, and position 8 matches none and returns
            // 2.
            if (position < sectionPositions[i]) {
                return i - 1;
            }
        }
        return sectionPositions.length - 1;
    }

    @Override
    public Object[] getSections() {
        return sectionLetters;
    }

    // Positions where the first letter of the name changes, plus those letters.
    private int[] computeSectionPositions() {
        Collection<Integer> positions = new ArrayList<Integer>();
        Collection<Character> letters = new ArrayList<Character>();

        int[] rt;

        if (items == null || items.isEmpty()) {
            rt = new int[0];
        } else {
            // The comparison is on the exact first char, so it is case-sensitive. Names "Ab",
            // "Ac", "Bx", "Cy" give positions [0,2,3] and letters [A,B,C].
            char lastLetter = ((ListItemFloorFacultyModel) items.get(0)).name
                    .charAt(0);
            positions.add(0);
            letters.add(lastLetter);
            for (int i = 1, count = items.size(); i < count; i++) {
                char letter = ((ListItemFloorFacultyModel) items.get(i)).name
                        .charAt(0);
                if (letter != lastLetter) {
                    lastLetter = letter;
                    letters.add(letter);
                    positions.add(i);
                }
            }

            rt = new int[positions.size()];
            int index = 0;
            for (int i : positions) {
                rt[index++] = i;
            }

            sectionLetters = new Character[rt.length];
            letters.toArray(sectionLetters);
        }

        return rt;
    }

}
