/*
 * Binds HomeActivity's view fields through a ButterKnife Finder and attaches the ten click
 * listeners; reset drops the field references again. inject looks up each id with findOptionalView
 * and throws IllegalStateException when the view is absent, so the layout must contain every one
 * of these ids. Each view is cast straight to its field type, so a layout view of another class
 * fails with ClassCastException. HomeActivity.onCreate calls ButterKnife.inject(this) right after
 * setContentView and then uses these fields at once.
 */
package zj.health.patient.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.lanrelor.zjskq.R;
import com.pelvofen.widget.SquareButton;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

public class HomeActivity$$ViewInjector {

	/**
	 * source is the object the Finder searches and is only passed through. target receives every
	 * field and is also handed to each listener, so clicks act on this activity.
	 */
	public static void inject(Finder finder, final HomeActivity target,
			Object source) {
		View view;
		view = finder.findOptionalView(source, R.id.header_layout);
		// findOptionalView returns null for an absent id instead of throwing, so the required
		// check is done here by hand. If a later id is missing, the fields bound before it stay
		// assigned when the exception leaves.
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427471' for field 'header' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.headerLayout = (RelativeLayout) view;
		
		view = finder.findOptionalView(source, R.id.home_item_1);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427460' for field 'home_item_1' and method 'register' was not found. If this view is optional add '@Optional' annotation.");
		}
        target.registerButton = (SquareButton) view;
        // The listener is attached to the same view just stored in registerButton and holds
        // target, so the view keeps a reference to the activity.
        view.setOnClickListener(new HomeActivity$$ViewInjector$1(target));
		
		
		view = finder.findOptionalView(source, R.id.home_item_2);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427465' for field 'home_item_2' and method 'fee' was not found. If this view is optional add '@Optional' annotation.");
		}
        target.feeButton = (SquareButton) view;
        view.setOnClickListener(new HomeActivity$$ViewInjector$2(target));
		
		view = finder.findOptionalView(source, R.id.home_item_3);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427463' for field 'home_item_3' and method 'selftest' was not found. If this view is optional add '@Optional' annotation.");
		}
        target.selftestButton = (SquareButton) view;
        // This listener calls HomeActivity.selftest instead of building an intent itself.
        view.setOnClickListener(new HomeActivity$$ViewInjector$3(target));
		
		view = finder.findOptionalView(source, R.id.home_item_4);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427461' for field 'home_item_4' and method 'examine' was not found. If this view is optional add '@Optional' annotation.");
		}
        target.examineButton = (SquareButton) view;
        view.setOnClickListener(new HomeActivity$$ViewInjector$4(target));
		
		view = finder.findOptionalView(source, R.id.home_item_5);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427464' for field 'home_item_5' and method 'askonline' was not found. If this view is optional add '@Optional' annotation.");
		}
        target.askOnlineButton = (SquareButton) view;
        view.setOnClickListener(new HomeActivity$$ViewInjector$5(target));
		
		
		view = finder.findOptionalView(source, R.id.home_item_6);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427462' for field 'home_item_6' and method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
		}
        target.navigationButton = (SquareButton) view;
        view.setOnClickListener(new HomeActivity$$ViewInjector$6(target));
		
		
		view = finder.findOptionalView(source, R.id.home_item_7);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427466' for field 'home_item_7' and method 'article' was not found. If this view is optional add '@Optional' annotation.");
		}
        target.articleButton = (SquareButton) view;
        // home_item_7 (articleButton) gets listener $7, which opens SequencesNumListActivity,
        // while home_item_8 (healthPediaButton) gets $8, which opens ArticleTabCategroryActivity.
        view.setOnClickListener(new HomeActivity$$ViewInjector$7(target));
		
		view = finder.findOptionalView(source, R.id.home_item_8);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427467' for field 'home_item_8' and method 'healthPedia' was not found. If this view is optional add '@Optional' annotation.");
		}
        target.healthPediaButton = (SquareButton) view;
        view.setOnClickListener(new HomeActivity$$ViewInjector$8(target));
		
		// pager, dots and home_header_text get no listener. HomeActivity links pager to noteText,
		// and HomeActivity$1 fills dotRow with indicator dots.
		view = finder.findOptionalView(source, R.id.pager);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427349' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
		}
        target.pager = (AutoLoopViewPager) view;
		
		
		view = finder.findOptionalView(source, R.id.dots);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427459' for field 'dotRow' was not found. If this view is optional add '@Optional' annotation.");
		}
        target.dotRow = (TableRow) view;
		
		view = finder.findOptionalView(source, R.id.home_header_text);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427458' for field 'note' was not found. If this view is optional add '@Optional' annotation.");
		}
        target.noteText = (TextView) view;
		
		view = finder.findOptionalView(source, R.id.choose_hospital);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427473' for field 'hospital' and method 'choose_hospital' was not found. If this view is optional add '@Optional' annotation.");
		}
        target.hospitalText = (TextView) view;
        // The hospital title also serves as the button for choosing a hospital; its listener
        // starts ChooseHospitalActivity for a result.
        view.setOnClickListener(new HomeActivity$$ViewInjector$9(target));
		
		
		// ibtn_user is bound only for its click. No field stores it, so reset has nothing to clear
		// for it.
		view = finder.findOptionalView(source, R.id.ibtn_user);
		if (view == null) {
			throw new IllegalStateException(
					"Required view with id '2131427472' for method 'user' was not found. If this view is optional add '@Optional' annotation.");
		}
        view.setOnClickListener(new HomeActivity$$ViewInjector$10(target));
		
	}

	/**
	 * Sets each of the thirteen fields that inject assigned back to null. Listeners already
	 * attached to the views, pagerAdapter and pageData are left as they are.
	 */
	public static void reset(HomeActivity target) {
		target.headerLayout = null;
		target.registerButton = null;
		target.feeButton = null;
		target.selftestButton = null;
		target.examineButton = null;
		target.askOnlineButton = null;
		target.navigationButton = null;
		target.articleButton = null;
		target.healthPediaButton = null;
		target.pager = null;
		target.dotRow = null;
		target.noteText = null;
		target.hospitalText = null;
	}

}
