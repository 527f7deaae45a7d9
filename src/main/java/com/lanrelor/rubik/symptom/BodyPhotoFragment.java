/*
 * Shows a tappable front and rear body image so a user can pick a body region, with controls for
 * sex, age and flipping between the two sides. Sex, age and a tips flag are read from
 * SharedPresUtils in onViewCreated and written back in onPause; toggleSex swaps the images and the
 * polygon lists parsed from XML, and onPhotoTap tests a tap against the visible side's polygons
 * and posts a BodyEvent for the first match. Age is held as the popup index, which is the stored
 * age minus 16.
 */
package com.lanrelor.rubik.symptom;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.lanrelor.rubik.symptom.event.BodyEvent;
import com.pelvofen.utils.NumberUtils;
import com.pelvofen.widget.imagemap.AnimationAply;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;
import com.pelvofen.widget.titlepup.TitlePopup;
import com.pelvofen.widget.titlepup.TitlePopup.OnItemOnClickListener;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;
import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.utils.BitmapUtils;
import zj.health.patient.utils.UIHelper;

public class BodyPhotoFragment extends BaseFragment implements
        OnItemOnClickListener, OnPhotoTapListener {

    Button flipButton;
    Button ageButton;
    ImageView sexImage;
    RelativeLayout sexPanel;
    ImageView infoImage;
    TextView genderText;

    private String ageFormat;
    private String[] ageOptions;

    private PhotoViewAttacher frontAttacher;
    private PhotoViewAttacher rearAttacher;

    /**
     * Region polygons for the current sex, replaced on every toggleSex; onPhotoTap picks one list
     * by which photo is visible.
     */
    private ArrayList frontAreas = null;
    private ArrayList rearAreas = null;

    /**
     * Drawables of both sexes are kept as fields so toggleSex can recycle the set it replaces and
     * onDestroyView can recycle all four.
     */
    private BitmapDrawable maleLowerDrawable = null;
    private BitmapDrawable maleUpperDrawable = null;
    private BitmapDrawable femaleLowerDrawable = null;
    private BitmapDrawable femaleUpperDrawable = null;

    ImageView frontPhoto;
    ImageView rearPhoto;

    private TitlePopup agePopup;
    private boolean isMale;
    private boolean showTips;
    /**
     * Index into ageOptions, not the age itself: a stored age of 30 gives 14, and 14 + 16 is shown
     * and saved back as 30.
     */
    private int age;

    public static BodyPhotoFragment newInstance() {
        return new BodyPhotoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ageFormat = getActivity().getString(R.string.age);
        ageOptions = getActivity().getResources().getStringArray(R.array.symptom_ages);

        // The popup lists the symptom_ages strings, showing four rows at a time, and calls
        // onItemClick on this fragment with the tapped row's position.
        agePopup = new TitlePopup(getActivity(), R.layout.layout_symptom_age);
        agePopup.setOnItemOnClickListener(this);
        agePopup.setVisibleItemCount(4);
        agePopup.setListViewId(R.id.list_view);
        agePopup.setItemLayout(R.layout.list_item_symptom_age);
        agePopup.setItemTextId(R.id.symptom_list_item_age);
        agePopup.setItems(ageOptions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_symptom_body_photo, container, false);

        sexPanel = ButterKnife.findById(view, R.id.sex_panel);
        ageButton = ButterKnife.findById(view, R.id.symptom_age);
        sexImage = ButterKnife.findById(view, R.id.symptom_sex);
        flipButton = ButterKnife.findById(view, R.id.symptom_body_flip);

        frontPhoto = ButterKnife.findById(view, R.id.symptom_photo_front);
        rearPhoto = ButterKnife.findById(view, R.id.symptom_photo_rear);
        infoImage = ButterKnife.findById(view, R.id.info);
        genderText = ButterKnife.findById(view, R.id.gender);

        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Each click handler first reports the view to the crash-tracking agent, then runs
            	// its action.
            	CrashTrail.getInstance().onClickEventEnter(v, BodyPhotoFragment.class);                flipBody();
            }
        });

        ageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	CrashTrail.getInstance().onClickEventEnter(v, BodyPhotoFragment.class);                showAgePopup(v);
            }
        });

        sexPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	CrashTrail.getInstance().onClickEventEnter(v, BodyPhotoFragment.class);                toggleSex();
            }
        });

        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	CrashTrail.getInstance().onClickEventEnter(v, BodyPhotoFragment.class);                showTipDialog();
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so showTips already holds the value read
        // there.
        if (showTips) {
            showTipDialog();
        }
    }

    final void showTipDialog() {
        Dialog dialog = UIHelper.SystemInfo(getActivity(), R.string.symptom_tips, null);
        dialog.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showTips = SharedPresUtils.getSymptomFirst(getActivity());
        isMale = SharedPresUtils.getSymptomSex(getActivity());
        // inverted here because toggleSex() flips it back
        isMale = !isMale;

        // The attachers must exist before toggleSex runs, and both send taps to onPhotoTap.
        frontAttacher = new PhotoViewAttacher(frontPhoto);
        rearAttacher = new PhotoViewAttacher(rearPhoto);

        frontAttacher.setOnPhotoTapListener(this);
        rearAttacher.setOnPhotoTapListener(this);

        // With isMale inverted above, this call turns it back to the saved value and loads that
        // sex's images and region polygons; for a saved male, isMale goes true, then false, then
        // true again.
        toggleSex();

        // NumberUtils.toInt turns the stored age string into a number and subtracting 16 gives the
        // popup index, while the button shows the stored string unchanged.
        age = NumberUtils.toInt(SharedPresUtils.getSymptomAge(getActivity())) - 16;
        ageButton.setText(String.format(ageFormat, SharedPresUtils.getSymptomAge(getActivity())));
    }

    public final void flipBody() {
        // The visible photo picks the direction: with the front visible it turns to the rear at
        // -90 and shows btn_rotate_1, otherwise the rear turns back at 90 and shows btn_rotate.
        if (frontPhoto.getVisibility() == View.VISIBLE) {
            AnimationAply.flip(frontAttacher, rearAttacher, -90);
            flipButton.setBackgroundResource(R.drawable.btn_rotate_1);
        } else {
            AnimationAply.flip(rearAttacher, frontAttacher, 90);
            flipButton.setBackgroundResource(R.drawable.btn_rotate);
        }
    }

    public final void showAgePopup(View v) {
        agePopup.show(v, v);
    }

    public final void toggleSex() {
        // Each branch sets the new sex's drawables on both views before recycling the other sex's,
        // so neither view is left showing a recycled bitmap; the front view gets the upper image
        // and the rear view the lower one.
        if (!isMale) {
            isMale = true;

            sexImage.setSelected(true);
            genderText.setText(R.string.sex_man);
            maleUpperDrawable = BitmapUtils.loadDrawable(getActivity(), R.drawable.man_body_up);
            maleLowerDrawable = BitmapUtils.loadDrawable(getActivity(), R.drawable.man_body_down);
            frontPhoto.setImageDrawable(maleUpperDrawable);
            rearPhoto.setImageDrawable(maleLowerDrawable);

            BitmapUtils.recycle(femaleUpperDrawable);
            BitmapUtils.recycle(femaleLowerDrawable);

            // Region polygons are reparsed from the matching XML so taps map to this sex's body.
            frontAreas = ParseMap.parse(getActivity(), R.xml.man_up);
            rearAreas = ParseMap.parse(getActivity(), R.xml.man_down);
        } else {
            isMale = false;
            sexImage.setSelected(false);
            genderText.setText(R.string.sex_feman);

            femaleUpperDrawable = BitmapUtils.loadDrawable(getActivity(), R.drawable.women_body_up);
            femaleLowerDrawable = BitmapUtils.loadDrawable(getActivity(), R.drawable.women_body_down);
            frontPhoto.setImageDrawable(femaleUpperDrawable);
            rearPhoto.setImageDrawable(femaleLowerDrawable);

            BitmapUtils.recycle(maleUpperDrawable);
            BitmapUtils.recycle(maleLowerDrawable);

            frontAreas = ParseMap.parse(getActivity(), R.xml.women_up);
            rearAreas = ParseMap.parse(getActivity(), R.xml.women_down);
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        // age + 16 turns the popup index back into the age string that onViewCreated reads next
        // time.
        SharedPresUtils.saveSymptomFirst(getActivity());
        SharedPresUtils.saveSymptomSex(getActivity(), isMale);
        SharedPresUtils.saveSymptomAge(getActivity(), String.valueOf(age + 16));

        // An open popup is dismissed so it is not left showing over the paused screen.
        if (agePopup != null && agePopup.isShowing()) {
            agePopup.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // All four drawables are recycled whichever sex is shown, and the attachers are dropped
        // along with the views they wrap.
        BitmapUtils.recycle(femaleUpperDrawable);
        BitmapUtils.recycle(femaleLowerDrawable);
        BitmapUtils.recycle(maleUpperDrawable);
        BitmapUtils.recycle(maleLowerDrawable);
        frontAttacher = null;
        rearAttacher = null;
    }

    @Override
    public final void onItemClick(int position) {
        // Position 0 is age 16, so position 4 shows 20; the index itself is kept and saved in
        // onPause.
        age = position;
        ageButton.setText(String.format(ageFormat, String.valueOf(position + 16)));
    }

    @Override
    public final void onPhotoTap(View view, float x, float y) {
        // x and y are fractions of the image width and height
        x *= 319;
        y *= 580;
        // After scaling by 319 and 580, a tap at (0.5, 0.5) becomes (159.5, 290), the point passed
        // to each PolyArea.contains.
        boolean result = false;
        PolyArea polyArea = null;
        ArrayList sp;

        if (frontPhoto.getVisibility() == View.VISIBLE) {
            sp = frontAreas;
        } else {
            sp = rearAreas;
        }
        // The first polygon containing the point wins; if none does, polyArea is left at the last
        // one tried but result stays false, so no event is sent.
        for (Object polyArea1 : sp) {
            polyArea = (PolyArea) polyArea1;
            result = polyArea.contains(x, y);
            if (result) {
                break;
            }
        }

        if (result) {
            // The matched region's id and name go out on the shared bus as a BodyEvent.
            BodyEvent event = new BodyEvent(polyArea.id, polyArea.name);
            BusProvider.getInstance().post(event);
        }

    }

}
