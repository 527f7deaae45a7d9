/*
 * Shows one manual as swipeable pages. Page 0 is the sections list, pages 1 to N hold the N
 * sections, and one more page holds feedback unless the book's is_feedback is "0". onCreate starts
 * the load with the notebook id from the intent. onLoadFinish builds the pages, the adapter and a
 * page listener. The listener stores the last page shown and raises the stored read count, and the
 * reader reopens on the stored last page.
 */
package com.lanrelor.rubik.manual;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.rubik.manual.adapter.EducationContextAdapter;
import com.lanrelor.rubik.manual.model.MyBookDetail;
import com.lanrelor.rubik.manual.task.MyEducationMenuListTask;
import com.lanrelor.rubik.manual.util.ManualUtils;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * The manual reader: the book's sections (Z03002, notebook_id) as pages after a sections list,
 * then the feedback page unless the book has none. It keeps the read progress and the last page
 * in ManualUtils.
 */
public class EducationContextActivity extends BaseActivity {
    long notebookId;
    ViewPager pager;
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_education_context);
        header = new HeaderView(this).setTitle(R.string.education_main_title);
        pager = ButterKnife.findById(this, R.id.education_pager);
        // A missing extra gives 0, and 0 is still sent as the notebook id.
        notebookId = getIntent().getLongExtra("notebook_id", 0);
        new MyEducationMenuListTask(this, this).setParams(notebookId).requestIndex();
    }

    public void onLoadFinish(MyBookDetail detail) {
        header.setTitle(detail.book.name);
        final int sections = detail.menus.size();
        LayoutInflater inflater = getLayoutInflater();
        ArrayList<View> pages = new ArrayList<View>();
        View menuPage = inflater.inflate(R.layout.layout_education_menu_page, pager, false);
        ((ListView) menuPage.findViewById(R.id.list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Section pages start at 1, so list row p opens page p + 1; the first row opens
                // page 1.
                pager.setCurrentItem(position + 1);
            }
        });
        pages.add(menuPage);
        // With 5 sections and feedback, 6 pages follow the list page, 7 in all. With is_feedback
        // "0" there are 6 in all.
        int more = "0".equals(detail.book.is_feedback) ? sections : sections + 1;
        for (int i = 0; i < more; i++) {
            pages.add(inflater.inflate(R.layout.layout_education_page, pager, false));
        }
        // Both the progress and the last page are stored under the book id as a string.
        final String bookId = Long.toString(detail.book.notebook_id);
        pager.setAdapter(new EducationContextAdapter(this, detail.menus, pages, detail.book.is_feedback,
                detail.book.feedback_url));
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ManualUtils.setLastPositionByBookId(EducationContextActivity.this, bookId, position);
                // Only section pages count toward reading, so the feedback page at index sections
                // + 1 is never recorded as read. The count only rises, so paging back leaves it
                // unchanged.
                if (position <= sections && position > ManualUtils.getReadPageNumByBookId(EducationContextActivity.this, bookId)) {
                    ManualUtils.setReadPageNumByBookId(EducationContextActivity.this, bookId, position);
                }
            }
        });
        // The listener is attached first, so restoring a non-zero last page also passes through it
        // and is stored again.
        pager.setCurrentItem(ManualUtils.getLastPositionByBookId(this, bookId));
    }
}
