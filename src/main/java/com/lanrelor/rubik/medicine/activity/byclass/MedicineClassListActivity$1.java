/*
 * Handles the header's back control for the class browser. While earlier titles are stacked it
 * pops one fragment off the back stack, and when the stack is empty it closes the activity.
 */
package com.lanrelor.rubik.medicine.activity.byclass;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class MedicineClassListActivity$1 implements View.OnClickListener {
    final MedicineClassListActivity activity;

    MedicineClassListActivity$1(MedicineClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, MedicineClassListActivity.class);

        // The titleStack size tracks the nested levels pushed by addFragment, and each of those
        // levels also added one back-stack entry.
        if (activity.titleStack.size() > 0) {
            activity.getSupportFragmentManager().popBackStack();
        } else {
            activity.finish();
        }
    }
}
