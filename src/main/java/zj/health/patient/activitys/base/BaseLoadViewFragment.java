/*
 * Abstract fragment base that inflates the subclass's layout and keeps its root in rootView; the
 * loading callbacks are left to subclasses.
 */
package zj.health.patient.activitys.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zj.health.patient.OnLoadingDialogListener;

public abstract class BaseLoadViewFragment extends BaseFragment implements OnLoadingDialogListener {
    protected View rootView;

    public abstract int getLayoutResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        return rootView;
    }
}
