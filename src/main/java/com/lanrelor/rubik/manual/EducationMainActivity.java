/*
 * Shows two book grids, the common manuals and the patient's own. Each grid is backed by a list
 * that the activity owns and shares with the grid's adapter and its click listener. onCreate wires
 * up the empty grids and starts the load. onLoadFinish refills both lists in place and notifies
 * the adapters, so adapters and listeners keep seeing the same list objects. A tapped book opens
 * the reader with its notebook id.
 */
package com.lanrelor.rubik.manual;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lanrelor.rubik.manual.adapter.EducationGridViewAdapter;
import com.lanrelor.rubik.manual.model.ListItemEducationBook;
import com.lanrelor.rubik.manual.model.MyEducationBook;
import com.lanrelor.rubik.manual.task.MyEducationListTask;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 我的宣教手册: the common manuals and the patient's own manuals (Z03001) as book grids, each
 * with its read progress; a book opens the manual reader.
 */
public class EducationMainActivity extends BaseActivity {
    GridView commonGrid;
    GridView myGrid;
    /**
     * These lists are final and refilled in place, never replaced, because the adapters and
     * BookClick hold these exact references.
     */
    final ArrayList<ListItemEducationBook> commonBooks = new ArrayList<ListItemEducationBook>();
    final ArrayList<ListItemEducationBook> myBooks = new ArrayList<ListItemEducationBook>();
    private EducationGridViewAdapter commonAdapter;
    private EducationGridViewAdapter myAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_education_main);
        new HeaderView(this).setTitle(R.string.education_main_title);
        commonGrid = ButterKnife.findById(this, R.id.education_common_grid);
        myGrid = ButterKnife.findById(this, R.id.education_my_grid);
        commonAdapter = new EducationGridViewAdapter(this, commonBooks, commonGrid);
        myAdapter = new EducationGridViewAdapter(this, myBooks, myGrid);
        commonGrid.setAdapter(commonAdapter);
        myGrid.setAdapter(myAdapter);
        commonGrid.setOnItemClickListener(new BookClick(commonBooks));
        myGrid.setOnItemClickListener(new BookClick(myBooks));
        new MyEducationListTask(this, this).requestIndex();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the read progress may have changed in the reader
        commonAdapter.notifyDataSetChanged();
        myAdapter.notifyDataSetChanged();
    }

    public void onLoadFinish(MyEducationBook books) {
        // Clearing before addAll makes a repeated load replace the books rather than append to
        // them.
        commonBooks.clear();
        commonBooks.addAll(books.base_education);
        myBooks.clear();
        myBooks.addAll(books.my_education);
        commonAdapter.notifyDataSetChanged();
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Maps a grid position back to a book in the list it was given. That is the same list the
     * grid's adapter shows, so positions line up.
     */
    private class BookClick implements AdapterView.OnItemClickListener {
        private final ArrayList<ListItemEducationBook> books;

        BookClick(ArrayList<ListItemEducationBook> books) {
            this.books = books;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(EducationMainActivity.this, EducationContextActivity.class);
            // Only the notebook id is passed; the reader loads the rest itself.
            intent.putExtra("notebook_id", books.get(position).notebook_id);
            startActivity(intent);
        }
    }
}
