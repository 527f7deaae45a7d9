/*
 * Pages a list of questions, building each page's QuestionFragment from its question and the total
 * count.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lanrelor.rubik.symptom.QuestionFragment;
import com.lanrelor.rubik.symptom.model.ListItemQuestion;

import java.util.ArrayList;

/**
 * One QuestionFragment page per question of a symptom.
 */
public class QuestionFragmentStateAdapter extends FragmentStatePagerAdapter {
    /**
     * Starts empty, so getCount is 0 until setQuestions is called.
     */
    private ArrayList<ListItemQuestion> questions = new ArrayList<ListItemQuestion>();

    public QuestionFragmentStateAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps the given list itself, not a copy, and notifies the pager; a null list makes getCount
     * throw.
     */
    public void setQuestions(ArrayList<ListItemQuestion> questions) {
        this.questions = questions;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return QuestionFragment.newInstance(questions.get(position), questions.size());
    }

    @Override
    public int getCount() {
        return questions.size();
    }
}
