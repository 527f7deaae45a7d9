package zj.health.patient.activitys.base;

import android.support.v4.app.Fragment;

/**
 * The support Fragment that the app's plain (non-list) fragments extend.
 */
public class BaseFragment extends Fragment {
}
