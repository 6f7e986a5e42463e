/*
 * Runs the main screen of a step and activity tracker. On creation it makes sure today's rows
 * exist in the database for steps, water, swim, run and bicycle, starts a step-counting service,
 * schedules an alarm, and ties today's live step total to a circular progress bar. Two selections,
 * the sport (from the top tabs or horizontal swipes) and the view mode (from the spinner), drive
 * loadPage, which swaps the matching fragment into the counter area. Bottom tabs and toolbar icons
 * stack plan, report, history, settings and share screens over the layout on the back stack, most
 * of them only once InterAds.showAdsBreak runs its callback. Back presses pop that stack first;
 * with an empty stack, two presses within three seconds are needed to finish.
 */
package com.elnovio.stepcounter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.consumer.StretchConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;
import com.github.kayvannj.permission_utils.Func;
import com.github.kayvannj.permission_utils.PermissionUtil;
import com.kobakei.ratethisapp.RateThisApp;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.elnovio.stepcounter.ads.BannerAds;
import com.elnovio.stepcounter.ads.InterAds;
import com.elnovio.stepcounter.ads.OpenAds;
import com.elnovio.stepcounter.alarm.AlarmManagerSetup;
import com.elnovio.stepcounter.db.AppDatabase;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.fragments.ShareFragment;
import com.elnovio.stepcounter.fragments.bicycleFragment.BicycleDayFragment;
import com.elnovio.stepcounter.fragments.bicycleFragment.BicycleHistoryFragment;
import com.elnovio.stepcounter.fragments.bicycleFragment.BicycleMonthFragment;
import com.elnovio.stepcounter.fragments.bicycleFragment.BicycleWeekFragment;
import com.elnovio.stepcounter.fragments.planFragment.HomePlanFragment;
import com.elnovio.stepcounter.fragments.reportFragment.HomeReportFragment;
import com.elnovio.stepcounter.fragments.runFragment.RunDayFragment;
import com.elnovio.stepcounter.fragments.runFragment.RunHistoryFragment;
import com.elnovio.stepcounter.fragments.runFragment.RunMonthFragment;
import com.elnovio.stepcounter.fragments.runFragment.RunWeekFragment;
import com.elnovio.stepcounter.fragments.settingsFragment.MainSettingsFragment;
import com.elnovio.stepcounter.fragments.stepFragments.DayStepFragment;
import com.elnovio.stepcounter.fragments.stepFragments.MonthStepFragment;
import com.elnovio.stepcounter.fragments.stepFragments.WalkHistoryFragment;
import com.elnovio.stepcounter.fragments.stepFragments.WeekStepFragment;
import com.elnovio.stepcounter.fragments.swimFragment.DaySwimFragment;
import com.elnovio.stepcounter.fragments.swimFragment.SwimHistoryFragment;
import com.elnovio.stepcounter.fragments.swimFragment.SwimMonthFragment;
import com.elnovio.stepcounter.fragments.swimFragment.SwimWeekFragment;
import com.elnovio.stepcounter.models.Bicycle;
import com.elnovio.stepcounter.models.Run;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.models.SwimDataDate;
import com.elnovio.stepcounter.models.WaterDay;
import com.elnovio.stepcounter.sensorAccelerometer.AccelerometerService;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.ViewUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * All screen state lives in fields. loadPage reads only selectedSport and selectedView, so every
 * handler that changes either one must call loadPage afterwards, as the spinner, swipe and
 * sport-row handlers do.
 */
public class MainActivity extends AppCompatActivity {
    private ImageView imgSettings, imgHistory, imgShare;
    private LinearLayout tabPlan, tabReport, lnWalk, lnSwim, lnRun, lnBicycle;
    private RelativeLayout tabStep;
    /**
     * Filled once in initView: bottomTab in the order plan, step, report, and indicatorTab in the
     * order walk, swim, run, bicycle.
     */
    private ArrayList<View> bottomTab, indicatorTab;
    /**
     * topTabSelected reads indexes 0 to 3 of this list and of indicatorTab, so each list must hold
     * exactly four entries in sport order.
     */
    private ArrayList<TextView> topTab;
    private View indicatorWalk, indicatorSwim, indicatorRun, indicatorBicycle;
    private TextView tvWalk, tvSwim, tvRun, tvBicycle, tvPlan, tvStep, tvReport;
    private CircularProgressBar cpStep;
    private ImageView imgPlan, imgReport, imgStep;
    /**
     * Both bottom lists are filled in the order plan, step, report, matching the positions 0, 1
     * and 2 that bottomSelected takes.
     */
    private ArrayList<ImageView> arrImgBottom;
    private ArrayList<TextView> arrTvBottom;
    private Spinner spinner;

    /**
     * selectedSport indexes topTab and indicatorTab. Both lists are filled walk, swim, run,
     * bicycle, so the order must stay aligned with WALK..BICYCLE.
     */
    private int selectedSport = 0;
    private final int WALK = 0, SWIM = 1, RUN = 2, BICYCLE = 3;
    /**
     * selectedView is the spinner position taken as is. The spinner items must stay in the order
     * Day, Week, Month to match DAY, WEEK and MONTH.
     */
    private int selectedView = 0; // 0 day, 1 week, 2 month
    private final int DAY = 0, WEEK = 1, MONTH = 2;

    private boolean batterySaveShow =false;

    /**
     * This is cached in onCreate before initAction, because the click handlers read its back stack
     * count. It is the same manager that getSupportFragmentManager returns.
     */
    private FragmentManager fragmentManager;
    /**
     * Each tag serves both as the back stack entry name and as the fragment tag for its screen.
     */
    private final String PLAN_TAG = "HomePlanFragment";
    private final String REPORT_TAG = "HomeReportFragment";

    /**
     * Armed by a back press on an empty stack and cleared by a delayed task 3000 ms later. A
     * second back press while it is true finishes the activity.
     */
    private boolean isExit = false;

    /**
     * Assigned by getPermissonWriteExternal. onRequestPermissionsResult forwards results for
     * request code 112 to it, so it has to be set before such a result arrives.
     */
    public PermissionUtil.PermissionRequestObject permissionRequestObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The order below matters. initView finds the views that initAction and the LiveData
        // observer use. The step row is checked and the service started before the other sports'
        // rows are seeded.
        fragmentManager = getSupportFragmentManager();
        initView();
        initDataStepEveryDay();
        checkNewDate();
        initDataToday();
        initAction();
        alarmWater();

        // The goal is read once and captured by the observer. A goal changed later only reaches
        // the bar after the activity is created again.
        int dataGoal = SharePreferenceUtil.getInstance().getInt("goal_walk_step");
        AppDatabase db = Db.getDb();
        // The LiveData is bound to this activity's lifecycle and delivers today's step row again
        // each time it changes. A null row, meaning none exists yet, leaves the bar as it is.
        db.stepDataDao().getDataFromDateLiveData(DateUtils.getThisDayDDMMYYYY()).
                observe(this, stepDataDate -> {
            if (stepDataDate != null) {
                ViewUtils.setProgress(cpStep, stepDataDate.steps, dataGoal);
            }
        });

        // When the launching intent carries open_water_flow set to true, the plan screen opens
        // straight away with open_tab_water set to true. This path does not wait for an ad break.
        boolean openPlan = getIntent().getBooleanExtra("open_water_flow", false);
        if (openPlan){
            HomePlanFragment homePlanFragment = HomePlanFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putBoolean("open_tab_water", true);
            homePlanFragment.setArguments(bundle);
            // Adding to the back stack under PLAN_TAG lets a back press return to the main
            // counter.
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r,
                    R.anim.enter_r_l, R.anim.exit_r_l)
                    .addToBackStack(PLAN_TAG).add(R.id.main, homePlanFragment, PLAN_TAG)
                    .commitAllowingStateLoss();
        } else {
            Log.e("open_water_flow", "false");
        }
        BannerAds.loadBannerAds(this);
        InterAds.loadInterAds(this, null);
        OpenAds.initOpenAds(this, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Finds every view and builds the index lists. It must run before any call to topTabSelected
     * or bottomSelected. It ends by highlighting the step tab and setting up the rating prompt.
     */
    private void initView() {
        imgSettings = findViewById(R.id.img_menu);
        imgHistory = findViewById(R.id.img_history);
        imgShare = findViewById(R.id.img_share);
        bottomTab = new ArrayList<>();
        indicatorTab = new ArrayList<>();
        topTab = new ArrayList<>();

        tabPlan = findViewById(R.id.tab_plan);
        tabStep = findViewById(R.id.tab_step);
        tabReport = findViewById(R.id.tab_report);

        tvWalk = findViewById(R.id.tv_walk);
        tvSwim = findViewById(R.id.tv_swim);
        tvRun = findViewById(R.id.tv_run);
        tvBicycle = findViewById(R.id.tv_bicycle);

        lnWalk = findViewById(R.id.ln_walk);
        lnSwim = findViewById(R.id.ln_swim);
        lnRun = findViewById(R.id.ln_run);
        lnBicycle = findViewById(R.id.ln_bicycle);

        indicatorWalk = findViewById(R.id.incaditor_walk);
        indicatorSwim = findViewById(R.id.incaditor_swim);
        indicatorRun = findViewById(R.id.incaditor_run);
        indicatorBicycle = findViewById(R.id.incaditor_bicycle);

        bottomTab.add(tabPlan);
        bottomTab.add(tabStep);
        bottomTab.add(tabReport);

        topTab.add(tvWalk);
        topTab.add(tvSwim);
        topTab.add(tvRun);
        topTab.add(tvBicycle);

        indicatorTab.add(indicatorWalk);
        indicatorTab.add(indicatorSwim);
        indicatorTab.add(indicatorRun);
        indicatorTab.add(indicatorBicycle);

        cpStep = findViewById(R.id.circularProgressBar);
        imgPlan = findViewById(R.id.img_plan);
        imgStep = findViewById(R.id.img_step);
        imgReport = findViewById(R.id.img_report);
        arrImgBottom = new ArrayList<>();
        arrImgBottom.add(imgPlan);
        arrImgBottom.add(imgStep);
        arrImgBottom.add(imgReport);

        tvPlan = findViewById(R.id.tv_plan);
        tvStep = findViewById(R.id.tv_step);
        tvReport = findViewById(R.id.tv_report);
        arrTvBottom = new ArrayList<>();
        arrTvBottom.add(tvPlan);
        arrTvBottom.add(tvStep);
        arrTvBottom.add(tvReport);

        // The spinner labels are the view modes. Their positions become selectedView directly.
        spinner = findViewById(R.id.spinner);
        ArrayList<String> spin = new ArrayList<>();
        spin.add("Day");
        spin.add("Week");
        spin.add("Month");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_view, spin);
        spinner.setAdapter(dataAdapter);
        // onCreate never calls loadPage itself. The first page, walk by day, comes from the
        // spinner's selection callback for position 0, which Android delivers after the adapter is
        // set and the view is laid out.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Example: choosing "Month" gives position 2, which is MONTH, and loadPage then
                // picks the month fragment for the current sport.
                selectedView = position;
                loadPage();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        // Its distance callback is empty, so it draws nothing itself. It is added next to the
        // stretch effect on the counter area.
        class DistanceConsumer extends SwipeConsumer {
            @Override
            protected void onDisplayDistanceChanged(int distanceXToDisplay, int distanceYToDisplay, int dx, int dy) {
            }
        }
        // Horizontal swipes on the counter area are handled here. Once a swipe reaches the open
        // distance, direction 1 goes to swipeRight and direction 2 to swipeLeft, and any other
        // direction is ignored.
        SmartSwipe.wrap(this, R.id.main_counter)
                .addConsumer(new StretchConsumer())
                .addConsumer(new DistanceConsumer())
                .setOpenDistance(80)
                .enableHorizontal()
                .addListener(new SimpleSwipeListener(){
                    @Override
                    public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
                        super.onSwipeOpened(wrapper, consumer, direction);
                        if (direction == 1){
                            swipeRight();
                        } else if (direction == 2){
                            swipeLeft();
                        }
                    }
                });
        // The step tab starts highlighted because the counter area is what shows first.
        bottomSelected(1);

        initRate();
    }

    /**
     * Moves to the next sport. Example: from swim (1) it goes to run (2), bolds the run tab and
     * loads the run page for the current view mode. At BICYCLE nothing changes and nothing
     * reloads.
     */
    public void swipeLeft(){
        if (selectedSport < BICYCLE){
            selectedSport++;
            topTabSelected(selectedSport);
            loadPage();
        }
    }

    /**
     * Moves back one sport. At WALK the call does nothing, so swiping past either end never leaves
     * the range 0 to 3.
     */
    public void swipeRight(){
        if (selectedSport > WALK){
            selectedSport--;
            topTabSelected(selectedSport);
            loadPage();
        }
    }

    /**
     * A stored timer of 0 means none has been set, so the alarm is scheduled as it stands. A timer
     * already in the past is moved to the start of the next hour and then scheduled. A timer still
     * in the future is left alone.
     */
    private void alarmWater() {
        if (AlarmManagerSetup.getTimer() == 0){
            AlarmManagerSetup.scheduleAlarmReceiverResetDataManager(this);
        } else if (System.currentTimeMillis() > AlarmManagerSetup.getTimer()){
            Calendar calendar = Calendar.getInstance();
            // Example: at 14:25 the calendar becomes 15:00:00 today. At 23:xx the hour becomes 24,
            // which the default lenient Calendar rolls over to 00:00 of the next day.
            calendar.set(Calendar.HOUR_OF_DAY, DateUtils.getCurrentHour() + 1);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            AlarmManagerSetup.setTimer(calendar.getTimeInMillis());
            AlarmManagerSetup.scheduleAlarmReceiverResetDataManager(this);
        }
    }

    /**
     * Highlights one bottom tab in white and gives the other two the inactive color. 0 is plan and
     * 2 is report; any other value, including 1, selects step.
     */
    private void bottomSelected(int pos) {
        if (pos == 0) {
            tvPlan.setTextColor(Color.WHITE);

            tvStep.setTextColor(Color.parseColor("#676767"));
            tvReport.setTextColor(Color.parseColor("#676767"));

            imgPlan.setColorFilter(Color.WHITE);
            imgStep.setColorFilter(Color.parseColor("#676767"));
            imgReport.setColorFilter(Color.parseColor("#676767"));

        } else if (pos == 2) {
            tvReport.setTextColor(Color.WHITE);

            tvStep.setTextColor(Color.parseColor("#676767"));
            tvPlan.setTextColor(Color.parseColor("#676767"));

            imgReport.setColorFilter(Color.WHITE);
            imgStep.setColorFilter(Color.parseColor("#676767"));
            imgPlan.setColorFilter(Color.parseColor("#676767"));

        } else {
            tvStep.setTextColor(Color.WHITE);

            tvReport.setTextColor(Color.parseColor("#676767"));
            tvPlan.setTextColor(Color.parseColor("#676767"));

            imgStep.setColorFilter(Color.WHITE);
            imgReport.setColorFilter(Color.parseColor("#676767"));
            imgPlan.setColorFilter(Color.parseColor("#676767"));
        }
    }

    /**
     * Any selectedSport outside 0..2 falls through to bicycle, and any selectedView outside 0..1
     * falls through to month. A fresh fragment instance is created on every call, even when the
     * selection has not changed.
     */
    private void loadPage(){
        Fragment fragment;
        if (selectedSport == WALK){
            if (selectedView == DAY){
                fragment = DayStepFragment.newInstance();
            } else if (selectedView == WEEK){
                fragment = WeekStepFragment.newInstance();
            } else {
                fragment = MonthStepFragment.newInstance();
            }
        } else if (selectedSport == SWIM){
            if (selectedView == DAY){
                fragment = DaySwimFragment.newInstance();
            } else if (selectedView == WEEK){
                fragment = SwimWeekFragment.newInstance();
            } else {
                fragment = SwimMonthFragment.newInstance();
            }
        } else if (selectedSport == RUN){
            if (selectedView == DAY){
                fragment = RunDayFragment.newInstance();
            } else if (selectedView == WEEK){
                fragment = RunWeekFragment.newInstance();
            } else {
                fragment = RunMonthFragment.newInstance();
            }
        } else {
            if (selectedView == DAY){
                fragment = BicycleDayFragment.newInstance();
            } else if (selectedView == WEEK){
                fragment = BicycleWeekFragment.newInstance();
            } else {
                fragment = BicycleMonthFragment.newInstance();
            }
        }

        // Only the walk/day page is swapped in at once. Every other combination does the replace
        // inside the ad break callback, so that page appears only when InterAds calls back.
        if (selectedSport == WALK && selectedView == DAY){
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.main_counter, fragment, fragment.getTag())
                    .commitAllowingStateLoss();
        } else {
            InterAds.showAdsBreak(this, () -> {
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                        .replace(R.id.main_counter, fragment, fragment.getTag())
                        .commitAllowingStateLoss();
            });
        }
    }

    /**
     * Example: pos 2 makes the run label bold and its indicator green, and turns the other three
     * normal and transparent. A pos outside 0 to 3 leaves all four unselected.
     */
    private void topTabSelected(int pos){
        for (int i = 0; i <= 3; i ++){
            if (i == pos){
                topTab.get(i).setTypeface(null, Typeface.BOLD);
                indicatorTab.get(i).setBackgroundColor(getResources().getColor(R.color.s_green));
            } else {
                topTab.get(i).setTypeface(null, Typeface.NORMAL);
                indicatorTab.get(i).setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    private void initAction() {
        // If a screen is stacked, one entry is popped first so settings does not sit above, say,
        // the plan screen. Only one entry is popped, even when more are stacked.
        imgSettings.setOnClickListener(v -> {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            }

            MainSettingsFragment fragment = MainSettingsFragment.newInstance();
            InterAds.showAdsBreak(this, () -> {
                // Settings goes into fragment_holder, unlike the other stacked screens, which are
                // added to the main container.
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r,
                        R.anim.enter_r_l, R.anim.exit_r_l)
                        .addToBackStack(fragment.getTag()).add(R.id.fragment_holder, fragment, fragment.getTag())
                        .commitAllowingStateLoss();
            });
        });

        // The history screen depends only on the sport. Any value other than walk, swim or run
        // falls through to bicycle, and the view mode is not used.
        imgHistory.setOnClickListener(v -> {
            Fragment fragment;
            if (selectedSport == WALK){
                fragment = WalkHistoryFragment.newInstance();
            } else if (selectedSport == SWIM){
                fragment = SwimHistoryFragment.newInstance();
            } else if (selectedSport == RUN){
                fragment = RunHistoryFragment.newInstance();
            } else {
                fragment = BicycleHistoryFragment.newInstance();
            }
            InterAds.showAdsBreak(this, () -> {
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l)
                        .addToBackStack(fragment.getTag()).add(R.id.main, fragment, fragment.getTag())
                        .commitAllowingStateLoss();
            });
        });

        // After the ad break, today's row for the current sport is read on the io scheduler and
        // the share screen is built on the main thread. If the query returns null,
        // Maybe.fromCallable completes empty, the subscribe lambda never runs and no share screen
        // appears.
        imgShare.setOnClickListener(v -> {
            InterAds.showAdsBreak(this, () -> {
                if (selectedSport == WALK){
                    Maybe.fromCallable(() -> Db.getDb().stepDataDao().getDataFromDate(DateUtils.getThisDayDDMMYYYY()))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(today -> {
                        ShareFragment fragment = new ShareFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("share_type", "Step");
                        // Only the walk share carries a step count, and the stored steps value is
                        // cast to int here.
                        bundle.putInt("share_step", (int)today.steps);
                        bundle.putDouble("share_distance", today.distance);
                        bundle.putDouble("share_calo", today.calo);
                        bundle.putLong("share_time", today.time);
                        fragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l)
                                .addToBackStack(fragment.getTag()).add(R.id.main, fragment, fragment.getTag())
                                .commitAllowingStateLoss();
                    });
                } else if (selectedSport == SWIM){
                    Maybe.fromCallable(() -> Db.getDb().swimDataDAO().getDataFromDate(DateUtils.getThisDayDDMMYYYY()))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(today -> {
                        ShareFragment fragment = new ShareFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("share_type", "Swim");
                        // The swim share has no distance of its own, so 0 is passed, and no
                        // share_step key is written.
                        bundle.putDouble("share_distance", 0);
                        bundle.putDouble("share_calo", today.calo);
                        bundle.putLong("share_time", today.time);
                        fragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l)
                                .addToBackStack(fragment.getTag()).add(R.id.main, fragment, fragment.getTag())
                                .commitAllowingStateLoss();
                    });
                } else if (selectedSport == RUN){
                    Maybe.fromCallable(() -> Db.getDb().runDAO().getDataFromDate(DateUtils.getThisDayDDMMYYYY()))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(today -> {
                        ShareFragment fragment = new ShareFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("share_type", "Run");
                        bundle.putDouble("share_distance", today.distance);
                        bundle.putDouble("share_calo", today.calo);
                        bundle.putLong("share_time", today.time);
                        fragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l)
                                .addToBackStack(fragment.getTag()).add(R.id.main, fragment, fragment.getTag())
                                .commitAllowingStateLoss();
                    });
                } else {
                    Maybe.fromCallable(() -> Db.getDb().bicycleDAO().getDataFromDate(DateUtils.getThisDayDDMMYYYY()))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(today -> {
                        ShareFragment fragment = new ShareFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("share_type", "Bicycle");
                        bundle.putDouble("share_distance", today.distance);
                        bundle.putDouble("share_calo", today.calo);
                        bundle.putLong("share_time", today.time);
                        fragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l)
                                .addToBackStack(fragment.getTag()).add(R.id.main, fragment, fragment.getTag())
                                .commitAllowingStateLoss();
                    });
                }
            });
        });

        // Highlights plan, pops one stacked screen if there is one, then adds a fresh plan screen
        // with open_tab_water false and no custom animation. All of this waits for the ad break
        // callback.
        tabPlan.setOnClickListener(v -> {
            InterAds.showAdsBreak(this, () -> {
                bottomSelected(0);
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                }

                HomePlanFragment fragment = HomePlanFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putBoolean("open_tab_water", false);
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().addToBackStack(PLAN_TAG)
                        .add(R.id.main, fragment, PLAN_TAG).commitAllowingStateLoss();
            });
        });

        // Works like the plan tab but for the report screen, which takes no arguments.
        tabReport.setOnClickListener(v -> {
            InterAds.showAdsBreak(this, () -> {
                bottomSelected(2);
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                }

                HomeReportFragment fragment = HomeReportFragment.newInstance();
                getSupportFragmentManager().beginTransaction().addToBackStack(REPORT_TAG)
                        .add(R.id.main, fragment, REPORT_TAG).commitAllowingStateLoss();
            });
        });

        // The step tab adds nothing. It only highlights itself and pops one entry, which shows the
        // counter again when a single screen was stacked.
        tabStep.setOnClickListener(v -> {
            InterAds.showAdsBreak(this, () -> {
                bottomSelected(1);
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                }
            });
        });

        // Each sport row sets the sport directly, then repeats the bold and indicator update and
        // the page load that the swipe handlers do.
        lnWalk.setOnClickListener(view -> {
            selectedSport = WALK; topTabSelected(WALK); loadPage();
        });
        lnSwim.setOnClickListener(view -> {
            selectedSport = SWIM; topTabSelected(SWIM); loadPage();
        });
        lnRun.setOnClickListener(view -> {
            selectedSport = RUN; topTabSelected(RUN); loadPage();
        });
        lnBicycle.setOnClickListener(view -> {
            selectedSport = BICYCLE; topTabSelected(BICYCLE); loadPage();
        });
    }

    @Override
    public void onBackPressed() {
        // Stacked screens close one per back press before the exit logic is reached.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            if (isExit) {
                finish();

            } else {
                Toast.makeText(this, "Press again to exit!", Toast.LENGTH_SHORT).show();
                isExit = true;
                // The no-argument Handler posts to the current thread's looper, here the main
                // thread, so the reset runs on the same thread that reads isExit.
                new Handler().postDelayed(() -> {
                    isExit = false;
                }, 3000);
            }
        }
    }

    /**
     * The lookup runs on the calling thread. If today has no step row, one with zero counters is
     * inserted and the service starts only after the insert completes. If the row exists, the
     * service starts at once.
     */
    private void initDataStepEveryDay(){
        if (Db.getDb().stepDataDao().getDataFromDate(DateUtils.getThisDayDDMMYYYY()) == null) {
            StepDataDate data = new StepDataDate(DateUtils.getThisDayDDMMYYYY(), DateUtils.getDayOfMonth(),
                    DateUtils.getCurrentWeek(), DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(),
                    0L, 0.0, 0.0, 0L);
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(Db.getDb().stepDataDao().insertDateData(data)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                // The container held only this insert, so it is cleared once the insert completes.
                compositeDisposable.clear();
                startServiceCount();
            }));
        } else {
            startServiceCount();
        }
    }

    /**
     * Seeds today's rows for water, swim, run and bicycle, each only when its lookup returns null,
     * so running this again on the same day inserts nothing. The inserts run on the io scheduler,
     * and nothing here waits for them to finish.
     */
    private void initDataToday(){
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        if (Db.getDb().waterDayDAO().getWaterDay(DateUtils.getThisDayDDMMYYYY()) == null){
            compositeDisposable.add(Db.getDb().waterDayDAO().insertWaterDay(
                    new WaterDay(DateUtils.getThisDayDDMMYYYY(), 0)).subscribeOn(Schedulers.io()).subscribe());
        }

        if (Db.getDb().swimDataDAO().getDataFromDate(DateUtils.getThisDayDDMMYYYY()) == null){
            // A new swim row starts with zero values and the stroke "Backstroke".
            SwimDataDate swimDataDate = new SwimDataDate(DateUtils.getThisDayDDMMYYYY(), DateUtils.getDayOfMonth(),
                    DateUtils.getCurrentWeek(), DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(), 0.0, 0L, "Backstroke");
            compositeDisposable.add(Db.getDb().swimDataDAO().insertSwimData(swimDataDate).subscribeOn(Schedulers.io()).subscribe());
        }

        if (Db.getDb().runDAO().getDataFromDate(DateUtils.getThisDayDDMMYYYY()) == null){
            Run run = new Run(DateUtils.getThisDayDDMMYYYY(), DateUtils.getDayOfMonth(), DateUtils.getCurrentWeek(),
                    DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(), 0.0, 0.0, 0L);
            compositeDisposable.add(Db.getDb().runDAO().insertData(run).subscribeOn(Schedulers.io()).subscribe());
        }

        if (Db.getDb().bicycleDAO().getDataFromDate(DateUtils.getThisDayDDMMYYYY()) == null){
            Bicycle bicycle = new Bicycle(DateUtils.getThisDayDDMMYYYY(), DateUtils.getDayOfMonth(), DateUtils.getCurrentWeek(),
                    DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(), 0.0, 0.0, 0L);
            compositeDisposable.add(Db.getDb().bicycleDAO().insertData(bicycle).subscribeOn(Schedulers.io()).subscribe());
        }
    }

    /**
     * Public entry point that closes one stacked screen and then goes through the plan tab's click
     * path, including its ad break. With an empty back stack, the onBackPressed call shows the
     * exit toast and arms isExit instead.
     */
    public void openPlanFragment() {
        onBackPressed();
        tabPlan.performClick();
    }

    /**
     * Chooses the service by hardware: StepCounterService when a step counter sensor exists,
     * otherwise AccelerometerService.
     */
    private void startServiceCount() {
        Log.e("mainactivity", "startServiceCount: ");
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Intent intent;
        if (sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null) {
            intent = new Intent(this, StepCounterService.class);
        } else {
            // Without a hardware step counter, steps are counted from the accelerometer
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            intent = new Intent(this, AccelerometerService.class);
        }
        // From API 26 a started service must be launched with startForegroundService, and that
        // service is then expected to call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 112 is forwarded, the same code that getPermissonWriteExternal passes to ask.
        if (requestCode == 112)
        permissionRequestObject.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void checkNewDate() {
        // The fallback "xxx" never equals a formatted date, so the first launch is treated as a
        // new day.
        String storedDate = SharePreferenceUtil.getInstance().getString("today_step_counter", "xxx");
        // This runs at most once per calendar day. Today's date is stored before checkTotalData so
        // later launches on the same day skip it.
        if (!storedDate.equals(DateUtils.getThisDayDDMMYYYY())) {
            SharePreferenceUtil.getInstance().putString("today_step_counter", DateUtils.getThisDayDDMMYYYY());
            checkTotalData();
        }
    }

    /**
     * Configures and registers the rating prompt for this package. Any exception from showing the
     * dialog is swallowed, so the prompt cannot stop startup.
     */
    private void initRate() {
        RateThisApp.Config config = new RateThisApp.Config(1,3);
        config.setUrl("https://play.google.com/store/apps/details?id=" + getPackageName());
        config.setMessage(R.string.rate);
        RateThisApp.init(config);
        RateThisApp.onCreate(MainActivity.this);
        try {
            RateThisApp.showRateDialogIfNeeded(MainActivity.this);
        } catch (Exception ignored){}
    }

    /**
     * The level key is derived from the total step count. Yesterday's date is stored under that key
     * only when none is stored yet, so the day the level was reached is kept.
     */
    private void checkTotalData(){
        // The total is read when this line runs, and only the preference work that follows is
        // delivered on the main thread.
        Observable.just(Db.getDb().stepDataDao().getTotalStep())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(totalSteps -> {
           String levelKey = PreferenceKeys.getLevelStep(totalSteps);
            // The string "null" is the fallback that marks a level key with no stored date yet.
            if (SharePreferenceUtil.getInstance().getString("_step" + levelKey, "null").equals("null")){
                SharePreferenceUtil.getInstance().putString("_step" + levelKey, DateUtils.getYestoday());
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns true only when this process, or the one calling it, holds write access to external
     * storage.
     */
    public boolean checkPermissionWriteExternal(){
        if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the write-storage request and keeps it in permissionRequestObject so
     * onRequestPermissionsResult can forward code 112 to it. Granting or denying shows a short
     * toast.
     */
    public void getPermissonWriteExternal(){
        permissionRequestObject = PermissionUtil.with(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onAllGranted(new Func() {
                    @Override
                    protected void call() {
                        Toast.makeText(MainActivity.this, "Granted", Toast.LENGTH_SHORT).show();
                    }
                })
                .onAnyDenied(new Func() {
                    @Override
                    protected void call() {
                        Toast.makeText(MainActivity.this, "Denied", Toast.LENGTH_SHORT).show();
                    }
                }).ask(112);
    }
}
