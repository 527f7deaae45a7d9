/*
 * Shows a hospital's name, address, traffic, web site, phone, specialty and HTML description,
 * loaded by HospitalDetailTask, and offers two buttons that open further screens. onCreate binds
 * the text views, attaches the HospitalDetailActivity$1 and $2 click handlers and starts the task.
 * onLoadFinish passes the result to showDetail, which builds locationModel and fills the views.
 * The handlers read locationModel only when ready is true, so the model must be built before the
 * flag is set.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.location.model.HospitalDetail;
import com.lanrelor.rubik.location.model.HospitalLocationModel;
import com.lanrelor.rubik.location.task.HospitalDetailTask;
import com.lanrelor.rubik.location.utils.BaiduMapInit;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@Instrumented
public class HospitalDetailActivity extends BaseLoadViewActivity {

    TextView nameView;

    TextView placeView;

    TextView trafficView;

    TextView webView;

    TextView phoneView;

    TextView departView;

    TextView descripView;

    /**
     * Null until showDetail builds it. It is the object the two click handlers pass on as the
     * "model" extra.
     */
    HospitalLocationModel locationModel;

    /**
     * Gate for both click handlers; it stays false until showDetail has run.
     */
    boolean ready;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_description_1);
        nameView = ButterKnife.findById(this, R.id.hospital_detail_name);
        placeView = ButterKnife.findById(this, R.id.hospital_detail_place);
        trafficView = ButterKnife
                .findById(this, R.id.hospital_detail_traffic);
        webView = ButterKnife.findById(this, R.id.hospital_detail_web);
        phoneView = ButterKnife
                .findById(this, R.id.hospital_detail_phone);
        departView = ButterKnife.findById(this,
                R.id.hospital_detail_depart);
        descripView = ButterKnife.findById(this,
                R.id.hospital_detail_descrip);
        findViewById(R.id.hospital_detail_navigation_perihery).setOnClickListener(
                new HospitalDetailActivity$1(this));
        findViewById(R.id.hospital_detail_navigation).setOnClickListener(
                new HospitalDetailActivity$2(this));

        HeaderView view = new HeaderView(this);
        view.setTitle(R.string.hospital_detail_title);

        HospitalDetailTask task = new HospitalDetailTask(this, this);
        task.requestIndex();
        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    public final void onLoadFinish(Object o) {
        showDetail((HospitalDetail) o);
    }

    public final void showDetail(HospitalDetail model) {

        // Coordinates, name, address and city are copied from BaiduMapInit's static fields rather
        // than from the loaded HospitalDetail, so the model holds whatever those fields contain
        // when loading finishes.
        locationModel = new HospitalLocationModel();
        locationModel.latitude = BaiduMapInit.latitude;
        locationModel.longitude = BaiduMapInit.longitude;
        locationModel.name = BaiduMapInit.hospitalName;
        locationModel.address = BaiduMapInit.address;
        locationModel.city = BaiduMapInit.city;

        // Setting the flag here, right after the model is built, lets the buttons work even while
        // the views below are still being filled.
        ready = true;

        nameView.setText(model.name);
        placeView.setText(model.address);
        trafficView.setText(model.traffic);
        webView.setText(model.webSite);
        phoneView.setText(model.tel);
        departView.setText(model.specialty);
        // The description is parsed as HTML, so its markup renders as styled text rather than raw
        // tags.
        descripView.setText(Html.fromHtml(model.description));

        ready = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * These two overrides give BaseLoadViewActivity the ids of the loading view and of the scroll
     * view that holds the content in this layout.
     */
    @Override
    protected final int getLoadViewResId() {
        return R.id.hospital_detail_loading;
    }

    @Override
    protected final int getContentViewResId() {
        return R.id.hospital_detail_scroll;
    }
}
