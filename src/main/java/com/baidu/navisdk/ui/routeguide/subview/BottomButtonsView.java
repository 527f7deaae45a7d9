/*
 * Builds and updates the bottom row of route-guidance controls: it looks the buttons up in a
 * parent layout, attaches click listeners, and keeps each icon in step with its own small state
 * and with the day or night theme. That state covers the speed level, the pause state, the view
 * mode and the road-condition switch. Which buttons are fetched depends on
 * BNavConfig.pRGLocateMode and on the net-refresh and road-condition flags, so several fields can
 * stay null and later methods check them first. show() and hide() animate the controls in or out
 * before delegating to BaseSubView. ModeButtonClickListener reads the mode field and can call
 * recenterMap.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.ui.routeguide.BNavConfig;
import com.baidu.navisdk.ui.routeguide.control.LocationManager;
import com.baidu.navisdk.ui.routeguide.control.MapController;
import com.baidu.navisdk.ui.routeguide.control.TimeoutManager;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.BNStatisticsManager;
import com.baidu.navisdk.util.common.NetworkUtils;
import com.baidu.navisdk.util.common.PreferenceHelper;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.basestruct.MapStatus;
import com.baidu.nplatform.comjni.tools.JNITools;
import com.lanrelor.zjskq.R;

public class BottomButtonsView extends BaseSubView {
    /**
     * View mode read by ModeButtonClickListener: 0 until setMode is first called, then 1, 2 or 3
     * according to the drawable id passed to setMode.
     */
    int mode;
    Context context;
    /**
     * Current simulated-speed step, cycling 1 → 2 → 3 → 1 in cycleSpeed; applyDayNightTheme picks
     * the speed icon from it, so both places must use the same icon per level.
     */
    private int speedLevel = 1;
    /**
     * 1 while guidance runs and 2 while paused; togglePause flips it, and show() and
     * applyDayNightTheme choose the pause icon from it.
     */
    private int pauseState = 1;
    private CompassView compassView;
    private ScaleView scaleView;
    private ImageButton modeButton;
    private ProgressBar progressBar;

    private ImageButton pauseButton;

    private ImageButton speedButton;
    private ImageButton locateButton;
    /**
     * 弱网网络刷新
     */
    private ImageButton netRefreshButton;
    /**
     * 弱网网络刷新新手引导
     */
    LinearLayout netRefreshLayout;
    /**
     * 新手引导提示
     */
    private ImageView netRefreshHint;

    private ImageButton itsButton;
    /**
     * Starts true, so every day/night ternary in the constructor resolves to the day drawable;
     * only applyDayNightTheme changes it.
     */
    private boolean dayMode = true;
    private boolean itsOn = false;
    /**
     * Lets setMode send its statistics event only for the first mode 1 or mode 2 call; a mode 3
     * call leaves it set.
     */
    private boolean firstClick = true;

    /**
     * Field initializers have already run here, so dayMode is true and every icon chosen below is
     * the day variant. The mode button and scale start hidden until show() runs.
     */
    public BottomButtonsView(Context context, View parent, RouteGuideCallback callback) {
        this.context = context;
        this.callback = callback;
        compassView = new CompassView(context, parent);
        modeButton = (ImageButton)parent.findViewById(R.id.btn_mode);
        modeButton.setVisibility(View.INVISIBLE);
        progressBar = (ProgressBar)parent.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.GONE);
        modeButton.setOnClickListener(new ModeButtonClickListener(this, context));

        scaleView = new ScaleView(context, parent);
        scaleView.getView().setVisibility(View.INVISIBLE);
        scaleView.setListener(new ScaleListener(this));

        pauseButton = (ImageButton)parent.findViewById(R.id.btn_pause);
        pauseButton.setOnClickListener(new PauseButtonClickListener(this, context));
        // In locate mode 2 the pause button is shown at once with the icon for pauseState 1; in
        // every other mode it starts invisible with a different icon.
        if (BNavConfig.pRGLocateMode == 2) {
            pauseButton.
                    setImageDrawable(dayMode ? JarUtils.getResources().
                            getDrawable(R.drawable.bg_register_note_close_select) :
                            JarUtils.getResources().
                                    getDrawable(R.drawable.bg_register_note_close_unselect));
            pauseButton.setVisibility(View.VISIBLE);
        } else {
            pauseButton.setImageDrawable(dayMode ? JarUtils.getResources().
                    getDrawable(R.drawable.btn_more_selector) :
                    JarUtils.getResources().
                            getDrawable(R.drawable.btn_register_note_close_selector));
            pauseButton.setVisibility(View.INVISIBLE);
        }

        speedButton = (ImageButton)parent.findViewById(R.id.btn_speed);
        speedButton.
                setImageDrawable(dayMode ? JarUtils.getResources().
                        getDrawable(R.drawable.common) :
                        JarUtils.getResources().
                                getDrawable(R.drawable.default_doctor_header));
        speedButton.setOnClickListener(new SpeedButtonClickListener(this, context));
        if (BNavConfig.pRGLocateMode == 2) {
            speedButton.setVisibility(View.VISIBLE);
        } else {
            // Only in this branch (locate mode not 2) are the net-refresh views and, through
            // initRoadCondition, the road-condition button looked up, so in mode 2 those fields
            // stay null.
            speedButton.setVisibility(View.INVISIBLE);

            // 初始化网络刷新界面
            // 新手引导
            netRefreshButton = (ImageButton) parent.findViewById(R.id.btn_net_refresh);// 刷新
            netRefreshLayout = (LinearLayout) parent.findViewById(R.id.layout_net_refresh);// 新手引导
            netRefreshHint = (ImageView) parent.findViewById(R.id.iv_hint);// 新手引导提示
            if (BNavConfig.pRGNetRefreshEnable) {
                netRefreshButton.setBackgroundDrawable(
                        dayMode ? JarUtils.getResources().getDrawable(R.drawable.bg_bottom_select)
                                : JarUtils.getResources().getDrawable(R.drawable.bg_bottom_bg));
                netRefreshButton.setImageDrawable(
                        dayMode ? JarUtils.getResources().getDrawable(R.drawable.btn_right_yigan)
                                : JarUtils.getResources().getDrawable(R.drawable.btn_rotate_1));
                netRefreshButton.setVisibility(View.VISIBLE);
                PreferenceHelper prefHelper = PreferenceHelper
                        .getInstance(context.getApplicationContext());
                //提醒新手 引导
                if (prefHelper.getBoolean("sp_net_refresh_newbie_guide", true)) {
                    netRefreshLayout.setVisibility(View.VISIBLE);
                    netRefreshHint.setOnClickListener(new NetRefreshGuideClickListener(this, prefHelper));
                }
                // 网络刷新接口
                netRefreshButton.setOnClickListener(new NetRefreshClickListener(this));
            } else {
                netRefreshButton.setVisibility(View.INVISIBLE);
                netRefreshLayout.setVisibility(View.INVISIBLE);
            }
            // Must run after pauseButton is assigned, because with road condition enabled it hides
            // the pause button.
            initRoadCondition(parent);
        }

        locateButton = (ImageButton)parent.findViewById(R.id.btn_locate);
        locateButton.setOnClickListener(new LocateButtonClickListener(this));
        // The locate button starts invisible and is revealed only by show().
        locateButton.setVisibility(View.INVISIBLE);
    }

    public void reset() {
        resetCompass();
        resetScale();
    }

    @Override
    protected void show() {
        // The same Animation instance is set on every view that is about to appear; a view already
        // shown gets no animation, so repeated show() calls do not replay it.
        Animation anim = JarUtils.loadAnimation(context, 2130968581);
        compassView.show();
        if (!modeButton.isShown()) {
            modeButton.setAnimation(anim);
        }
        modeButton.setVisibility(View.VISIBLE);
        if (!locateButton.isShown()) {
            locateButton.setAnimation(anim);
        }
        locateButton.setVisibility(View.VISIBLE);
        if (!scaleView.getView().isShown()) {
            scaleView.getView().setAnimation(anim);
        }
        scaleView.show();
        // With road condition enabled in locate mode 1 the pause button is left alone, matching
        // initRoadCondition, which hides it, and setPauseButtonVisible, which ignores calls in
        // that case.
        if (!BNavConfig.pRGRoadConditionEnable || BNavConfig.pRGLocateMode != 1) {
            if (!pauseButton.isShown()) {
                pauseButton.setAnimation(anim);
            }
            pauseButton.setVisibility(View.VISIBLE);
        }
        // Refreshes the pause icon from pauseState, because the button may have been toggled while
        // hidden.
        if (BNavConfig.pRGLocateMode == 2) {
            if (1 == pauseState) {
                pauseButton.setImageDrawable(dayMode ? JarUtils.getResources().
                        getDrawable(R.drawable.bg_register_note_close_select) :
                        JarUtils.getResources().
                                getDrawable(R.drawable.bg_register_note_close_unselect));
            } else {
                pauseButton.setImageDrawable(dayMode ? JarUtils.getResources().
                        getDrawable(R.drawable.bg_register_note_left) :
                        JarUtils.getResources().
                                getDrawable(R.drawable.bg_register_note_open_select));
            }
            if (!speedButton.isShown()) {
                speedButton.setAnimation(anim);
            }

            speedButton.setVisibility(View.VISIBLE);
        } else {
            speedButton.setVisibility(View.INVISIBLE);
            // The null checks cover mode 2, where the constructor never fetched these buttons.
            if (BNavConfig.pRGNetRefreshEnable
                    && netRefreshButton != null) {
                if (!netRefreshButton.isShown()) {
                    netRefreshButton.setAnimation(anim);
                }
                netRefreshButton.setVisibility(View.VISIBLE);
            }
            if (BNavConfig.pRGRoadConditionEnable && itsButton != null) {
                if (!itsButton.isShown()) {
                    itsButton.setAnimation(anim);
                }
                itsButton.setVisibility(View.VISIBLE);
            }
        }
        // BaseSubView's own show() runs only after the children have been made visible.
        super.show();
    }

    @Override
    protected void hide() {
        // Exit animation, attached only to views currently shown so that hidden views do not
        // animate again.
        Animation anim = JarUtils.loadAnimation(context, 2130968582);
        if (scaleView.getView().isShown()) {
            scaleView.getView().setAnimation(anim);
        }
        scaleView.hide();
        if (modeButton.isShown()) {
            modeButton.setAnimation(anim);
        }
        modeButton.setVisibility(View.INVISIBLE);
        if (locateButton.isShown()) {
            locateButton.setAnimation(anim);
        }
        locateButton.setVisibility(View.INVISIBLE);

        // Same exception as in show(): with road condition enabled in locate mode 1 the pause
        // button keeps its current visibility.
        if (!BNavConfig.pRGRoadConditionEnable || BNavConfig.pRGLocateMode != 1) {
            if (pauseButton.isShown()) {
                pauseButton.setAnimation(anim);
            }
            pauseButton.setVisibility(View.INVISIBLE);
        }
        if (BNavConfig.pRGLocateMode == 2) {
            if (speedButton.isShown()) {
                speedButton.setAnimation(anim);
            }
        }
        // The speed button is made invisible in every locate mode, but it is animated only in mode
        // 2, where show() could have made it visible.
        speedButton.setVisibility(View.INVISIBLE);
        // Both net-refresh views must be non-null, and the guide layout is hidden together with
        // the button.
        if (BNavConfig.pRGNetRefreshEnable
                && netRefreshButton != null && netRefreshLayout != null) {
            if (netRefreshButton.isShown()) {
                netRefreshButton.setAnimation(anim);
            }
            if (netRefreshLayout.isShown()) {
                netRefreshLayout.setAnimation(anim);
            }
            netRefreshButton.setVisibility(View.INVISIBLE);
            netRefreshLayout.setVisibility(View.INVISIBLE);
        }
        if (BNavConfig.pRGRoadConditionEnable && itsButton != null) {
            if (itsButton.isShown()) {
                itsButton.setAnimation(anim);
            }
            itsButton.setVisibility(View.INVISIBLE);
        }
        super.hide();
    }

    private void resetCompass() {
        compassView.reset();
    }

    private void resetScale() {
        scaleView.reset();
    }

    /**
     * Maps a drawable resource id to the internal mode: btn_border gives 1, btn_small_button gives
     * 2 and btn_hospital_perihery_selector gives 3. Any other id leaves both the icon and mode
     * unchanged. The day or night variant of the icon follows dayMode.
     */
    public void setMode(int mode) {
        if (mode == R.drawable.btn_border) {
            modeButton.setImageDrawable(dayMode ? JarUtils.getResources().
                    getDrawable(R.drawable.btn_border) :
                    JarUtils.getResources().
                            getDrawable(R.drawable.btn_bottom_selector));
            this.mode = 1;
            // Logs one event on the first mode 1 or mode 2 call, with a different id for locate
            // mode 2, then clears firstClick so later calls log nothing here.
            if (firstClick && context != null) {
                if (BNavConfig.pRGLocateMode == 2) {
                    BNStatisticsManager.onEvent(context, "10123", "10123");
                } else {
                    BNStatisticsManager.onEvent(context, "10129", "10129");
                }
                firstClick = false;
            }

        } else if (mode == R.drawable.btn_small_button) {
            modeButton.setImageDrawable(dayMode ? JarUtils.getResources().
                    getDrawable(R.drawable.btn_small_button) :
                    JarUtils.getResources().
                            getDrawable(R.drawable.btn_square_center_selector));
            this.mode = 2;
            if (firstClick && context != null) {
                if (BNavConfig.pRGLocateMode == 2) {
                    BNStatisticsManager.onEvent(context, "10121", "10121");
                } else {
                    BNStatisticsManager.onEvent(context, "10127", "10127");
                }
                firstClick = false;
            }
        } else if (mode == R.drawable.btn_hospital_perihery_selector) {
            modeButton.setImageDrawable(dayMode ? JarUtils.getResources().
                    getDrawable(R.drawable.btn_hospital_perihery_selector) :
                    JarUtils.getResources().
                            getDrawable(R.drawable.btn_hospital_perihery_station_selector));
            // Mode 3 sends no statistics event and does not clear firstClick.
            this.mode = 3;
        }
    }

    // 设置暂停/继续按钮是否可见；路况信息探测开启且为GPS模式时不做处理
    public void setPauseButtonVisible(boolean isVibile) {
        // With road condition enabled in locate mode 1 the request is ignored in both directions.
        if (BNavConfig.pRGRoadConditionEnable && BNavConfig.pRGLocateMode == 1) {
            return;
        }
        if (pauseButton != null) {
            if (isVibile) {
                pauseButton.setVisibility(View.VISIBLE);
            } else {
                // GONE, not INVISIBLE, so the button also gives up its layout space; show() later
                // restores it with VISIBLE.
                pauseButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置是否显示弱网 更新按钮
     *
     * @param isShown true 显示 false 不显示
     */
    public void setNetRefreshVisible(boolean isShown) {
        if (netRefreshButton != null) {
            if (isShown) {
                netRefreshButton.setVisibility(View.VISIBLE);
            } else {
                // Hiding also hides the guide layout, but showing does not bring it back.
                netRefreshButton.setVisibility(View.INVISIBLE);
                if (netRefreshLayout != null) {
                    netRefreshLayout.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    // 设置路况信息探测控件是否可见
    public void setItsVisible(boolean isVibile) {
        if (itsButton != null) {
            if (isVibile) {
                itsButton.setVisibility(View.VISIBLE);
            } else {
                itsButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setModeButtonVisible(boolean isVibile) {
        if (isVibile) {
            modeButton.setVisibility(View.VISIBLE);
        } else {
            modeButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each call moves one step around the cycle: level 1 sets guidance speed 20 and goes to 2,
     * level 2 sets 40 and goes to 3, and level 3 passes -60 and returns to 1. Any other level
     * changes nothing.
     */
    final void cycleSpeed() {
        switch (speedLevel) {
            case 1: {
                BNRouteGuider.getInstance().setGuidanceSpeed(20);
                speedButton.
                        setImageDrawable(dayMode ? JarUtils.getResources().
                                getDrawable(R.drawable.default_ptr_flip) :
                                JarUtils.getResources().
                                        getDrawable(R.drawable.default_ptr_rotate));
                speedLevel = 2;
            }
            break;
            case 2: {
                BNRouteGuider.getInstance().setGuidanceSpeed(40);
                speedButton.
                        setImageDrawable(dayMode ? JarUtils.getResources().
                                getDrawable(R.drawable.doctor_details_star) :
                                JarUtils.getResources().
                                        getDrawable(R.drawable.doctor_details_star_empty));
                speedLevel = 3;
            }
            break;
            case 3: {
                // The icon set here is the same one the constructor uses, so the button looks as
                // it did at start once the cycle wraps to 1.
                BNRouteGuider.getInstance().setGuidanceSpeed(-60);
                speedButton.
                        setImageDrawable(dayMode ? JarUtils.getResources().
                                getDrawable(R.drawable.common) :
                                JarUtils.getResources().
                                        getDrawable(R.drawable.default_doctor_header));
                speedLevel = 1;
            }
            break;
            default:
                break;
        }

    }

    /**
     * Each call flips between the two states and logs a separate event for each direction. For
     * example, with pauseState 1 it pauses guidance, shows the paused icon and stores 2. Other
     * values of pauseState are ignored.
     */
    private void togglePause(Context context) {
        if (pauseState == 1) {
            BNStatisticsManager.onEvent(context, "10116", "10116");
            BNRouteGuider.getInstance().pauseRouteGuide();
            pauseButton.
                    setImageDrawable(dayMode ? JarUtils.getResources().
                            getDrawable(R.drawable.bg_register_note_left) :
                            JarUtils.getResources().
                                    getDrawable(R.drawable.bg_register_note_open_select));
            pauseState = 2;
        } else if (pauseState == 2) {
            BNStatisticsManager.onEvent(context, "10117", "10117");
            BNRouteGuider.getInstance().resumeRouteGuide();
            pauseButton.setImageDrawable(dayMode ? JarUtils.getResources().
                    getDrawable(R.drawable.bg_register_note_close_select) :
                    JarUtils.getResources().
                            getDrawable(R.drawable.bg_register_note_close_unselect));
            pauseState = 1;
        }
    }

    final void onHidden() {
    }

    public void onDismiss() {
    }

    /**
     * Logs the event and restarts the TimeoutManager timer with 60000.
     */
    private void onRecenterClick(Context context) {
        BNStatisticsManager.onEvent(context, "10139", "10139");

        TimeoutManager.getInstance().startTimeout(60000);
    }

    /**
     * Resets rotation, overlook and offsets to 0 and moves the map centre to the current location,
     * applying the new status through MapController with 300 as the second argument.
     */
    final void recenterMap() {

        GeoPoint centerPoint = LocationManager.getInstance().getCurrentPoint();
        MapStatus ms = MapController.getInstance().getMapStatus();
        // If the map controller returns no status, nothing happens.
        if (ms != null) {
            ms._Rotation = 0;
            ms._Overlooking = 0;
            ms._Xoffset = 0;
            ms._Yoffset = 0;
            // The location's E6 fields are divided by 100000 and passed to JNITools.LL2MC, whose
            // Bundle supplies the "MCx" and "MCy" ints used as the new centre.
            Bundle mc =
                    JNITools.LL2MC((double) centerPoint.getLongitudeE6() / 100000,
                            (double) centerPoint.getLatitudeE6() / 100000);
            ms._CenterPtX = mc.getInt("MCx");
            ms._CenterPtY = mc.getInt("MCy");
            MapController.getInstance().setMapStatus(ms, 300);
        }
    }


    public void applyDayNightTheme(boolean isDayTheme) {
        // Stored before anything else because the pause and speed branches below read the field,
        // not the parameter.
        this.dayMode = isDayTheme;
        // If any of these five views is null only dayMode changes, and icons pick up the theme the
        // next time they are redrawn.
        if (this.compassView != null && this.modeButton != null && this.pauseButton != null
                && this.scaleView != null && this.locateButton != null) {
            String state = RouteGuideFSM.getInstance().getCurrentState();
            modeButton.setBackgroundDrawable(isDayTheme ? JarUtils.getResources().
                    getDrawable(R.drawable.bg_bottom_select) :
                    JarUtils.getResources().
                            getDrawable(R.drawable.bg_bottom_bg));
            locateButton.setBackgroundDrawable(isDayTheme ? JarUtils.getResources().
                    getDrawable(R.drawable.bg_bottom_select) :
                    JarUtils.getResources().
                            getDrawable(R.drawable.bg_bottom_bg));
            // The mode icon comes from the FSM state name, not from the mode field; states other
            // than these four leave the icon as it is.
            if ("Car3D".equals(state)) {
                modeButton.setImageDrawable(isDayTheme ? JarUtils.getResources().
                        getDrawable(R.drawable.btn_border) :
                        JarUtils.getResources().
                                getDrawable(R.drawable.btn_bottom_selector));
            } else if ("North2D".equals(state)) {
                modeButton.setImageDrawable(isDayTheme ? JarUtils.getResources().
                        getDrawable(R.drawable.btn_small_button) :
                        JarUtils.getResources().
                                getDrawable(R.drawable.btn_square_center_selector));
            } else if ("BrowseMap".equals(state) || "SpaceSearch".equals(
                    state)) {
                modeButton.setImageDrawable(isDayTheme ? JarUtils.getResources().
                        getDrawable(R.drawable.btn_hospital_perihery_selector) :
                        JarUtils.getResources().
                                getDrawable(R.drawable.btn_hospital_perihery_station_selector));
            }
            pauseButton.setBackgroundDrawable(isDayTheme ? JarUtils.getResources().
                    getDrawable(R.drawable.bg_bottom_select) :
                    JarUtils.getResources().
                            getDrawable(R.drawable.bg_bottom_bg));
            // The pause icon follows the same rule as in the constructor and show(): it depends on
            // pauseState in locate mode 2 and uses a fixed icon otherwise.
            if (BNavConfig.pRGLocateMode == 2) {
                if (1 == pauseState) {
                    pauseButton.setImageDrawable(dayMode ? JarUtils.getResources().
                            getDrawable(R.drawable.bg_register_note_close_select) :
                            JarUtils.getResources().
                                    getDrawable(R.drawable.bg_register_note_close_unselect));
                } else {
                    pauseButton.setImageDrawable(dayMode ? JarUtils.getResources().
                            getDrawable(R.drawable.bg_register_note_left) :
                            JarUtils.getResources().
                                    getDrawable(R.drawable.bg_register_note_open_select));
                }
            } else {
                pauseButton.setImageDrawable(dayMode ? JarUtils.getResources().
                        getDrawable(R.drawable.btn_more_selector) :
                        JarUtils.getResources().
                                getDrawable(R.drawable.btn_register_note_close_selector));
            }
            this.scaleView.setDayMode(isDayTheme);
            if (this.speedButton != null) {
                this.speedButton.setBackgroundDrawable(isDayTheme ? JarUtils.getResources().
                        getDrawable(R.drawable.bg_bottom_select) :
                        JarUtils.getResources().
                                getDrawable(R.drawable.bg_bottom_bg));
                // Redraws the icon for the current speed level without changing guidance speed;
                // each case must match the icon cycleSpeed sets for that level.
                switch (speedLevel) {
                    case 1: {
                        speedButton.
                                setImageDrawable(dayMode ? JarUtils.getResources().
                                        getDrawable(R.drawable.common) :
                                        JarUtils.getResources().
                                                getDrawable(R.drawable.default_doctor_header));
                    }
                    break;
                    case 2: {
                        speedButton.
                                setImageDrawable(dayMode ? JarUtils.getResources().
                                        getDrawable(R.drawable.default_ptr_flip) :
                                        JarUtils.getResources().
                                                getDrawable(R.drawable.default_ptr_rotate));
                    }
                    break;
                    case 3: {
                        speedButton.
                                setImageDrawable(dayMode ? JarUtils.getResources().
                                        getDrawable(R.drawable.doctor_details_star) :
                                        JarUtils.getResources().
                                                getDrawable(R.drawable.doctor_details_star_empty));
                    }
                    break;
                    default:
                        break;
                }

            }
            if (BNavConfig.pRGNetRefreshEnable && netRefreshButton != null) {
                netRefreshButton.setBackgroundDrawable(isDayTheme ? JarUtils.getResources().
                        getDrawable(R.drawable.bg_bottom_select) :
                        JarUtils.getResources().
                                getDrawable(R.drawable.bg_bottom_bg));
                netRefreshButton.setImageDrawable(isDayTheme ? JarUtils.getResources().
                        getDrawable(R.drawable.btn_right_yigan) :
                        JarUtils.getResources().
                                getDrawable(R.drawable.btn_rotate_1));
            }
            if (BNavConfig.pRGRoadConditionEnable && itsButton != null) {
                itsButton.setBackgroundDrawable(isDayTheme ? JarUtils.getResources().
                        getDrawable(R.drawable.bg_bottom_select) :
                        JarUtils.getResources().
                                getDrawable(R.drawable.bg_bottom_bg));
                // updateItsIcon reads dayMode, which was already updated above.
                updateItsIcon();
            }
            compassView.setDayMode(isDayTheme);
        }
    }

    public void setScaleEnabled(boolean enabled) {
        if (scaleView != null) {
            scaleView.setScaleEnabled(enabled);
        }
    }

    /**
     * Runs only from the constructor branch for locate modes other than 2. It restores the stored
     * switch state, defaulting to off, and logs whichever state was loaded.
     */
    private void initRoadCondition(View background) {
        // 打开路况信息探测功能开关；同时根据保存到本地的设置值初始化开关状态
        if (BNavConfig.pRGRoadConditionEnable) {
            itsButton = (ImageButton) background.findViewById(R.id.btn_road_condition);
            itsOn = PreferenceHelper.getInstance(context).getBoolean(
                    "NAVI_ITS_ON_OFF", false);
            if (itsOn) {
                BNStatisticsManager.onEvent(context, "10153", "10153");
            } else {
                BNStatisticsManager.onEvent(context, "10154", "10154");
            }
            updateItsIcon();
            itsButton.setOnClickListener(new ItsButtonClickListener(this));
            // The road-condition button replaces the pause button, which is why show(), hide() and
            // setPauseButtonVisible skip the pause button in locate mode 1.
            pauseButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 打开/关闭路况信息探测
     */
    final void toggleIts() {
        // Acts only when the field and the stored preference agree. If both are off it tries to
        // switch on, and if both are on it switches off. If they disagree, only the 10152 event is
        // logged and the icon is redrawn.
        if ((!itsOn)
                && (!PreferenceHelper.getInstance(context).getBoolean("NAVI_ITS_ON_OFF",
                false))) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                // Switching on needs a network. It enables both the road-condition layer and ITS,
                // saves true and shows a toast; without a network it only shows a different toast.
                MapController.getInstance().setRoadConditionLayerEnabled(true);
                MapController.getInstance().setItsEnabled(true);
                PreferenceHelper.getInstance(context).putBoolean("NAVI_ITS_ON_OFF",
                        true);
                itsOn = true;

                TipTool.onCreateToastDialog(context, JarUtils.getResources().
                        getString(R.array.vaccine_note_content));
                BNStatisticsManager.onEvent(context, "10153", "10153");
            } else {
                TipTool.onCreateToastDialog(context, JarUtils.getResources().
                        getString(R.array.tool_whr_test_result));
                itsOn = false;
            }
        } else if (itsOn
                && PreferenceHelper.getInstance(context).getBoolean("NAVI_ITS_ON_OFF",
                false)) {
            // Switching off disables ITS, saves false and shows a toast.
            MapController.getInstance().setItsEnabled(false);
            PreferenceHelper.getInstance(context).putBoolean("NAVI_ITS_ON_OFF",
                    false);
            itsOn = false;

            TipTool.onCreateToastDialog(context, JarUtils.getResources().
                    getString(2131230745));
            BNStatisticsManager.onEvent(context, "10154", "10154");
        }

        // Sent on every call, whatever branch ran.
        BNStatisticsManager.onEvent(context, "10152", "10152");
        updateItsIcon();
    }

    /**
     * Picks one of four icons from itsOn and dayMode; it does nothing when the button was never
     * fetched.
     */
    private void updateItsIcon() {
        if (itsButton != null) {
            if (itsOn) {
                itsButton.setImageDrawable(dayMode ? JarUtils.getResources().
                        getDrawable(R.drawable.bg_education_book_defont) :
                        JarUtils.getResources().
                                getDrawable(R.drawable.bg_education_book_up));
            }
            else {
                itsButton.setImageDrawable(dayMode ? JarUtils.getResources().
                        getDrawable(R.drawable.bg_dot_normal) :
                        JarUtils.getResources().
                                getDrawable(R.drawable.bg_down_arror));
            }
        }
    }
}
