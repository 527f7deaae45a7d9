package zj.health.patient.ui;

/**
 * Support DialogFragment that can tell whether it still has an activity to work with.
 */
public class DialogFragment extends android.support.v4.app.DialogFragment {

    /** True while the fragment is attached to an activity and not detached. */
    public boolean isUsable() {
        return getActivity() != null && !isDetached();
    }
}
