/*
 * Binds EducateDetailsActivity's four annotated views. inject looks up each id in the given source
 * through the ButterKnife finder, throws IllegalStateException naming the field if one is missing,
 * and casts each view found into titleView, timeView, deptView or contentView, in that order.
 * reset sets the same four fields back to null. The layout holding these ids must be in place
 * before inject runs.
 */
package zj.health.patient.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.lanrelor.zjskq.R;

public class EducateDetailsActivity$$ViewInjector {
  public static void inject(Finder finder, final EducateDetailsActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_title);
    if (view == null) {
      // Lookups stop at the first missing view, so fields after it stay unassigned.
      throw new IllegalStateException("Required view with id '2131427378' for field 'tvTitle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleView = (TextView) view;
    view = finder.findOptionalView(source, R.id.tv_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427420' for field 'tvTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (TextView) view;
    view = finder.findOptionalView(source, R.id.tv_dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427421' for field 'tvDept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.deptView = (TextView) view;
    view = finder.findOptionalView(source, R.id.wb_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427422' for field 'wbContent' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentView = (WebView) view;
  }

  public static void reset(EducateDetailsActivity target) {
    // Clearing the fields releases the activity's references to these views.
    target.titleView = null;
    target.timeView = null;
    target.deptView = null;
    target.contentView = null;
  }
}
