/*
 * Shows answer options with a check control and toggles them on demand. init binds an item's
 * content and sets the check view's enabled state from isCheck. update flips an item's isCheck,
 * announces the new state on the shared bus as a CheckEvent, then rebinds the given row view so
 * the change shows at once.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.symptom.R;
import com.lanrelor.rubik.symptom.event.CheckEvent;
import com.lanrelor.rubik.symptom.model.ListItemQuestionItem;
import com.pelvofen.widget.fonts.CheckableFontTextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemCheckAdapter extends FactoryAdapter<ListItemQuestionItem> {

    public ListItemCheckAdapter(Context con, List<ListItemQuestionItem> list) {
        super(con, list);
    }

    @Override
    protected ViewHolderFactory<ListItemQuestionItem> createFactory(View v) {
        return new ViewHolder(v);
    }


    class ViewHolder extends ViewHolderFactoryAdapter<ListItemQuestionItem> {
        TextView text;
        CheckableFontTextView check;

        public ViewHolder(View v) {
            text = ButterKnife.findById(v, R.id.list_item_check_text);
            check = ButterKnife.findById(v, R.id.list_item_check);
        }

        @Override
        public void init(ListItemQuestionItem item) {
            text.setText(item.content);
            // A checked item leaves the check view disabled, and an unchecked one leaves it
            // enabled.
            if (item.isCheck) {
                check.setEnabled(false);
            } else {
                check.setEnabled(true);
            }
        }
    }

    /**
     * Example: an item with isCheck false becomes true, a CheckEvent carrying its id and true is
     * posted, and the row's check view is disabled. convertView must be a list_item_check row,
     * since the new holder looks up both ids in it.
     */
    public void update(int position, View convertView) {
        ListItemQuestionItem item = getItem(position);
        item.isCheck = !item.isCheck;
        BusProvider.getInstance().post(new CheckEvent(item.id, item.isCheck));
        new ViewHolder(convertView).init(item);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_check;
    }
}
