/*
 * Shows one question in a sequence: its title, its place as "position/count", and its options in a
 * list whose taps go to the adapter. The question and the total count come from the fragment
 * arguments on first creation, or from saved state after recreation. The back and next buttons
 * don't change pages themselves. They post a PositionEvent with position minus or plus one and
 * leave the host to move the pager or finish. Button labels depend on where the question sits in
 * the sequence.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.symptom.adapter.ListItemCheckAdapter;
import com.lanrelor.rubik.symptom.event.PositionEvent;
import com.lanrelor.rubik.symptom.model.ListItemQuestion;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;

/**
 * 症状初筛--问题的fragment
 * 
 */
public class QuestionFragment extends BaseFragment {

    /**
     * Package-private for the state helper. Its position is 1-based, since the code compares it
     * with 1 and with count.
     */
    ListItemQuestion question;

    /**
     * Total number of questions in the sequence, used for the labels and sent with every
     * PositionEvent.
     */
    int count;

    Button lastButton;
    Button nextButton;
    TextView currentView;
    TextView titleView;

    ListView listView;

    ListItemCheckAdapter adapter;

    /**
     * The argument keys "questions" and "count" are separate from the prefixed keys used for saved
     * state.
     */
    public static QuestionFragment newInstance(ListItemQuestion question, int count) {
        QuestionFragment f = new QuestionFragment();
        Bundle args = new Bundle();
        args.putParcelable("questions", question);
        args.putInt("count", count);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the arguments are read. If the parcel can't be read, the exception is
        // printed and question stays null.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                count = bundle.getInt("count");
                try {
                    question = bundle.getParcelable("questions");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Repeats the loading done in onCreate, so both fields are set again just before the view
        // is built.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                count = bundle.getInt("count");
                try {
                    question = bundle.getParcelable("questions");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        View v = inflater.inflate(R.layout.layout_fragment_symptom_question, container, false);
        titleView = ButterKnife.findById(v, R.id.symptom_question_title);
        lastButton = ButterKnife.findById(v, R.id.last);
        nextButton = ButterKnife.findById(v, R.id.next);
        currentView = ButterKnife.findById(v, R.id.symptom_question_current);
        listView = ButterKnife.findById(v, R.id.list_view);
        lastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, QuestionFragment.class);
                // Posts the previous 1-based position. The host activity turns this into a pager
                // index by subtracting one.
                BusProvider.getInstance().post(new PositionEvent(question.position - 1, count));
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, QuestionFragment.class);
                // From the last question, for example position 5 of 5, this posts 6, and the host
                // treats any position above count as the end of the sequence.
                BusProvider.getInstance().post(new PositionEvent(question.position + 1, count));
            }
        });
        return v;
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(question.title);
        // count == 1 is checked first, so a lone question gets a disabled back button and a submit
        // label instead of "next". For 4 questions: position 1 shows disabled back and next,
        // position 4 shows last and submit, and positions 2 and 3 show last and next.
        if (count == 1) {
            lastButton.setText(R.string.frist);
            lastButton.setBackgroundResource(R.drawable.bg_frist_select);
            lastButton.setEnabled(false);
            nextButton.setText(R.string.submit);
        } else if (question.position == 1) {
            lastButton.setText(R.string.frist);
            lastButton.setBackgroundResource(R.drawable.bg_frist_select);
            lastButton.setEnabled(false);

            nextButton.setText(R.string.next);
        } else if (question.position == count) {
            lastButton.setText(R.string.last);
            nextButton.setText(R.string.submit);
        } else {
            lastButton.setText(R.string.last);
            nextButton.setText(R.string.next);
        }
        currentView.setText(String.valueOf(String.valueOf(question.position + "/" + count)));
        // Keeps the adapter built for an earlier view of this fragment instance instead of
        // creating a new one from question.items when the view is rebuilt.
        if(adapter==null){
            adapter = new ListItemCheckAdapter(getActivity(), question.items);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position, QuestionFragment.class);
                adapter.update(position, view);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
