/*
 * Shows a symptom-guided triage screen with three levels: a button that picks a symptom, a list of
 * departments for that symptom, and a list of sub-items for a chosen department. onCreate wires
 * the views and requests the symptom list. onLoadFinish receives that list, labels the button with
 * the first symptom, builds a chooser popup when there are several, and starts a SymptomDepartTask
 * for the chosen symptom's sup_no. showDepartments fills the department list and opens the first
 * department's sub-items, and taps on the department list swap in another department's sub-items.
 * The lists symptoms, departments and departmentItems are shared state that each step clears and
 * refills.
 */
package zj.health.patient.activitys;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.adapter.SymptomAdapter;
import com.lanrelor.zjskq.R;
import com.pelvofen.widget.titlepup.TitlePopup;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.SymptomDepartModel;
import zj.health.patient.model.SymptomModel;
import zj.health.patient.task.SymptomDepartTask;
import zj.health.patient.ui.RequestPagerBuilder;
import zj.health.patient.utils.Toaster;

@Instrumented
public class SymptomActivity extends BaseLoadingActivity {
    ListView threeListView;
    private ListView secondListView;
    /**
     * Built once in onCreate and reused as the single header of threeListView.
     */
    TextView headerView;
    TitlePopup titlePopup;
    Button firstButton;
    /**
     * Loaded SymptomModel entries; indexes line up with symptomNames and with the popup rows.
     */
    ArrayList symptoms = new ArrayList();
    /**
     * SymptomDepartModel entries for the chosen symptom, in the same order as the rows of
     * secondListView.
     */
    ArrayList departments = new ArrayList();
    /**
     * Sub-items (threelist) of the department currently shown in threeListView.
     */
    ArrayList departmentItems = new ArrayList();
    String[] symptomNames;
    private ArrayList departmentNames = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_symptom);

        ButterKnife.inject(this);

        new HeaderView(this).setTitle("智能导诊");

        firstButton = ButterKnife.findById(this, R.id.first);
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // titlePopup stays null until onLoadFinish receives more than one symptom, so with
                // zero or one symptom a tap only shows a toast.
                CrashTrail.getInstance().onClickEventEnter(v, SymptomActivity.class); if (titlePopup != null) {
                    titlePopup.show(firstButton);
                } else {
                    Toaster.show(SymptomActivity.this, "暂无数据");
                }
            }
        });

        headerView = new TextView(this);

        headerView.setText("推荐科室");
        headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // The 50dp height is converted to pixels with the screen density, e.g. 100 px at density
        // 2.0; AbsListView params are used because the view is added as a list header.
        headerView.setLayoutParams(new AbsListView.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics())));
        headerView.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), 0, 0, 0);
        headerView.setGravity(Gravity.CENTER_VERTICAL);
        headerView.setTextColor(getResources().getColor(R.color.res_color_type_gray_select));

        secondListView = ButterKnife.findById(this, R.id.second);
        threeListView = ButterKnife.findById(this, R.id.three);
        secondListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position, SymptomActivity.class);
                departmentItems.clear();
                // A department without a threelist leaves departmentItems empty, which hides the
                // third list below.
                if (((SymptomDepartModel) departments.get(position)).threelist != null) {
                    departmentItems.addAll(((SymptomDepartModel) departments.get(position)).threelist);
                }
                if (departmentItems.size() > 0) {
                    threeListView.setVisibility(View.VISIBLE);
                    // Removing the existing header first keeps exactly one header when the user
                    // taps another department.
                    if (threeListView.getHeaderViewsCount() > 0) {
                        threeListView.removeHeaderView(headerView);
                    }
                    threeListView.addHeaderView(headerView);
                    // A new adapter is set each time so the list shows the refilled
                    // departmentItems.
                    threeListView.setAdapter(new SymptomAdapter(SymptomActivity.this, departmentItems, true));
                } else {
                    threeListView.setVisibility(View.GONE);
                }
            }
        });

        // The request parses the "list" field into SymptomModel objects, the type that
        // onLoadFinish casts its entries to.
        new RequestPagerBuilder(this, this)
                .setUrl("GetPatientList")
                .setRefreshMode()
                .setListParse("list", SymptomModel.class)
                .requestPage();
       ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public final void onLoadFinish(Object o) {

        ArrayList datas = (ArrayList) o;

        symptoms.clear();
        symptoms.addAll(datas);

        if (symptoms.size() > 0) {
            // The names are kept as an array indexed like symptoms, so a popup row position maps
            // straight to its SymptomModel.
            symptomNames = new String[symptoms.size()];
            for (int i = 0; i < symptoms.size(); i++) {
                symptomNames[i] = ((SymptomModel) symptoms.get(i)).name;
            }

            firstButton.setText(((SymptomModel) symptoms.get(0)).name);

            // the chooser popup is only needed when there is more than one symptom
            if (symptoms.size() > 1) {
                titlePopup = new TitlePopup(this, R.layout.layout_choose_symptom);
                titlePopup.setGravity(0);
                titlePopup.setListViewId(R.id.list_view);
                titlePopup.setItemLayout(R.layout.list_item_popup);
                titlePopup.setItemTextId(R.id.item_popup_tv);
                titlePopup.setItems(symptomNames);
                titlePopup.init();
                titlePopup.setOnItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
                    @Override
                    public final void onItemClick(int pos) {
                        // Choosing the symptom already on the button does nothing. For example,
                        // with symptoms [A, B] and A shown, tapping A sends no request, while
                        // tapping B relabels the button and fetches B's departments. Two symptoms
                        // with the same name therefore cannot be switched between.
                        if (!symptomNames[pos].equals(firstButton.getText().toString())) {
                            firstButton.setText(symptomNames[pos]);
                            new SymptomDepartTask(SymptomActivity.this, SymptomActivity.this).setParams(((SymptomModel) symptoms.get(pos)).sup_no).requestIndex();
                        }
                    }
                });
            }

            // The first symptom's departments are fetched right away so the screen fills without a
            // tap.
            new SymptomDepartTask(SymptomActivity.this, SymptomActivity.this).setParams(((SymptomModel) symptoms.get(0)).sup_no).requestIndex();
        }
    }

    /**
     * Replaces the department list, rebuilds the names shown in secondListView and opens the first
     * department's sub-items, or hides the third list when that department has none. Index 0 is
     * read unconditionally, so the list passed in must hold at least one department.
     */
    public final void showDepartments(ArrayList departmentModels) {
        departments.clear();
        departments.addAll(departmentModels);

        departmentNames.clear();
        for (int i = 0; i < departments.size(); ++i) {
            departmentNames.add(((SymptomDepartModel) departments.get(i)).name);
        }

        if (((SymptomDepartModel) departments.get(0)).threelist != null
                && ((SymptomDepartModel) departments.get(0)).threelist.size() != 0) {

            departmentItems.clear();
            departmentItems.addAll(((SymptomDepartModel) departments.get(0)).threelist);

            threeListView.setVisibility(View.VISIBLE);
            if (threeListView.getHeaderViewsCount() > 0) {
                threeListView.removeHeaderView(headerView);
            }
            threeListView.addHeaderView(headerView);
            threeListView.setAdapter(new SymptomAdapter(this, departmentItems, true));
        } else {
            threeListView.setVisibility(View.GONE);
        }

        // Row positions here match indexes in departments, which the item click handler relies on.
        secondListView.setAdapter(new SymptomAdapter(this, departmentNames, false));
    }
}
