/*
 * Shows today's walking steps, calories, distance and time against goals read from preferences,
 * with a week chart and a seven-day average. onViewCreated binds the views, reads the goals and
 * starts LiveData observers on today's step row, so each database change repaints the texts and
 * progress rings and may send a once-a-day goal notification. A shared-preference listener
 * registered there keeps the goals and distance unit in line with settings until onDestroy
 * unregisters it. Choosing another activity in a dialog pushes the run, swim or bicycle screen on
 * top, first inserting today's swim or bicycle row if none exists.
 */
package com.elnovio.stepcounter.fragments.stepFragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.dialogs.DialogChooseActivity;
import com.elnovio.stepcounter.fragments.bicycleFragment.BicycleFragment;
import com.elnovio.stepcounter.fragments.runFragment.RunFragment;
import com.elnovio.stepcounter.fragments.swimFragment.SwimMainFragment;
import com.elnovio.stepcounter.models.Bicycle;
import com.elnovio.stepcounter.models.SwimDataDate;
import com.elnovio.stepcounter.utils.Converter;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.Utils;
import com.elnovio.stepcounter.utils.ViewUtils;
import com.elnovio.stepcounter.widget.ChartWeek;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/**
 * Also serves as the dialog's listener, so the activity the user picks comes back through
 * onUserActivityChange.
 */
public class DayStepFragment extends Fragment implements DialogChooseActivity.OnActivityChangeListener {

    private static final String TAG = "DayStepFragment";

    public static DayStepFragment newInstance() {
        return new DayStepFragment();
    }

    private View view;
    private TextView tvSteps, tvDistance, tvDuration, tvCalorie, tvGoal, tvDistanceUnit, tvActivity,
            tvAvg;
    /**
     * Goals as read from preferences; timeGoal is in minutes and is turned into milliseconds only
     * when compared with the stored time.
     */
    private int stepGoal, caloGoal, distanceGoal, timeGoal;
    /**
     * Last distance taken from today's row, cached so setDistanceUnit can redraw it in the other
     * unit without waiting for a new database emission.
     */
    private double distance;
    private CircularProgressBar circularProgressBarStep, caloProgress, distanceProgress, timeProgress;
    private ImageView imgCup, imgEditStep;
    private ChartWeek chartWeek;
    private MainActivity activity;
    private SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceListener;
    /**
     * True once the goal notification went out today; the default is replaced in onViewCreated
     * before any observer can fire.
     */
    private boolean sendNotificationToday = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_day_step, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be MainActivity, since its fragment manager, broadcasts and preferences
        // are used through this field.
        activity = (MainActivity) getActivity();
        // Read before initData starts the observers, because the first emission may already be at
        // or over the goal and would otherwise notify again.
        sendNotificationToday = checkSendNotificationToday();
        // initView has to run first: the observers and listener set up next write straight into
        // these views.
        initView(view);
        initData();
        initAction();
        initSharedPreferenceChange();

        // The end button is hidden here; when tapped it broadcasts the stop action for whatever
        // receiver listens to it.
        ImageView imgEnd = view.findViewById(R.id.img_end);
        imgEnd.setVisibility(View.GONE);
        imgEnd.setOnClickListener(v -> {
            Intent intent = new Intent("action.mysensor.stop");
            activity.sendBroadcast(intent);

        });
    }


    private void initView(View view) {
        tvSteps = view.findViewById(R.id.tv_step);
        tvCalorie = view.findViewById(R.id.tv_calo);
        tvDistance = view.findViewById(R.id.tv_distance);
        tvDistanceUnit = view.findViewById(R.id.tv_distance_unit);
        tvDuration = view.findViewById(R.id.tv_time);
        tvGoal = view.findViewById(R.id.tv_goal);
        tvActivity = view.findViewById(R.id.tv_activity);
        tvAvg = view.findViewById(R.id.tv_step_avg);
        chartWeek = view.findViewById(R.id.chart_week);
        circularProgressBarStep = view.findViewById(R.id.circularProgressBar);
        caloProgress = view.findViewById(R.id.caloProgressBar);
        distanceProgress = view.findViewById(R.id.distanceProgressBar);
        timeProgress = view.findViewById(R.id.timeProgressBar);
        imgCup = view.findViewById(R.id.img_cup);
        imgEditStep = view.findViewById(R.id.img_edit_step);
        // The edit icon pushes MoreStepFragment over this screen.
        imgEditStep.setOnClickListener(v -> addFragment(MoreStepFragment.newInstance()));
    }

    private void initAction() {
        tvActivity.setOnClickListener(v -> showDialogChooseActivity());
    }

    private void goRun() {
        addFragment(RunFragment.newInstance());
    }

    private void initData() {
        //get goal from setting
        stepGoal =
                SharePreferenceUtil.getInstance().getInt("goal_walk_step");
        // The goal label is built here and again in the preference listener, so both must change
        // together.
        tvGoal.setText("Goal " + stepGoal + " steps");
        caloGoal = SharePreferenceUtil.getInstance().getInt("goal_walk_calo");
        distanceGoal = SharePreferenceUtil.getInstance().getInt("goal_walk_distance");
        timeGoal = SharePreferenceUtil.getInstance().getInt("goal_walk_time");
        setChartWeek();// set week chart view

        //get data today step
        Db.getDb().stepDataDao()
                .getDataFromDateLiveData(DateUtils.getThisDayDDMMYYYY())
                .observe(getViewLifecycleOwner(), stepDataDate -> {
                    // Null while no row exists for today; the views then keep what the layout
                    // shows.
                    if (stepDataDate != null) {
                        tvSteps.setText(stepDataDate.steps + "");
                        tvCalorie.setText(Converter.toKcal(stepDataDate.calo));
                        // Cached before setDistanceUnit, which reads the field rather than the
                        // row.
                        distance = stepDataDate.distance;
                        setDistanceUnit();
                        tvDuration.setText(Converter.toHHMMSS(stepDataDate.time));
                        //set progress
                        ViewUtils.setProgress(circularProgressBarStep,
                                (int) stepDataDate.steps, stepGoal);

                        ViewUtils.setProgress(caloProgress, stepDataDate.calo, caloGoal);

                        ViewUtils.setProgress(distanceProgress, stepDataDate.distance, distanceGoal);

                        // Stored time is compared in milliseconds, e.g. a 30-minute goal becomes
                        // 30 * 60 * 1000 = 1,800,000.
                        ViewUtils.setProgress(timeProgress, stepDataDate.time,
                                timeGoal * 60 * 1000);
                        // With a goal of 6000, an emission of 6000 steps sends the notification
                        // once; the flag then blocks every later emission that day.
                        if (stepDataDate.steps >= stepGoal) {
                            if (!sendNotificationToday) {
                                sendNotificationAchieveGoal();
                            }
                        }

                        // getDayOfWeek gives 1 for Sunday to 7 for Saturday, so subtracting 1
                        // gives the chart index, 0 for Sunday; the goal is read fresh from
                        // preferences.
                        chartWeek.dataTodayChange(getDayOfWeek() - 1,
                                (int) stepDataDate.steps,
                                SharePreferenceUtil.getInstance()
                                        .getInt("goal_walk_step"));
                    }
                });

        // Shows the seven-day average cut to whole steps by intValue.
        Db.getDb().stepDataDao().getAvg7Day().observe(getViewLifecycleOwner(), averageSteps -> {
            tvAvg.setText(averageSteps.intValue() + "");
        });

    }

    private void sendNotificationAchieveGoal() {
        // Set in memory and saved with today's date, so a fragment created again later the same
        // day reads it back in checkSendNotificationToday.
        sendNotificationToday = true;
        SharePreferenceUtil.getInstance()
                .putString("_send_achi_goal_today",
                        DateUtils.getThisDayDDMMYYYY());
        Utils.sendNotification(activity, R.drawable.ic_step, "Achieve the goal",
                "Congratulation, you took " + stepGoal + " steps today!");
    }

    private boolean checkSendNotificationToday() {
        String date = SharePreferenceUtil.getInstance()
                .getString("_send_achi_goal_today", "xxx");
        // Only a stored date equal to today counts; a date from an earlier day makes the
        // notification due again.
        if (date.equals(DateUtils.getThisDayDDMMYYYY())) {
            return true;
        }
        return false;
    }

    private void initSharedPreferenceChange() {
        // Kept in a field because SharedPreferences does not hold a strong reference to registered
        // listeners, and onDestroy needs it to unregister.
        sharedPreferenceListener = (sharedPreferences, key) -> {
            if (key.equals("goal_walk_step")) {
                stepGoal =
                        SharePreferenceUtil.getInstance()
                                .getInt("goal_walk_step");
                tvGoal.setText("Goal " + stepGoal + " steps");
                // Reuses the step count already shown in tvSteps, so the ring follows the new goal
                // without a database read.
                ViewUtils.setProgress(circularProgressBarStep,
                        Integer.parseInt(tvSteps.getText().toString()), stepGoal);

                // The chart is rebuilt because it is drawn against the step goal.
                setChartWeek();

            }

            // The calorie, distance and time goals only update fields; their rings pick them up at
            // the next emission of today's row.
            if (key.equals("goal_walk_calo")) {
                caloGoal = SharePreferenceUtil.getInstance()
                        .getInt("goal_walk_calo");
            }

            if (key.equals("goal_walk_distance")) {
                distanceGoal = SharePreferenceUtil.getInstance()
                        .getInt("goal_walk_distance");
            }

            if (key.equals("goal_walk_time")) {
                timeGoal = SharePreferenceUtil.getInstance()
                        .getInt("goal_walk_time");
            }

            // A unit switch redraws from the cached distance.
            if (key.equals("use_metric_unit")) {
                setDistanceUnit();
            }
        };

        PreferenceManager.getDefaultSharedPreferences(activity)
                .registerOnSharedPreferenceChangeListener(sharedPreferenceListener);
    }

    private void setDistanceUnit() {
        // Utils.isUseMetric picks both the conversion and the unit label, so the two always match.
        tvDistance.setText(Utils.isUseMetric() ? Converter.toKm(distance) : Converter.toMile(distance));
        tvDistanceUnit.setText(Utils.isUseMetric() ? "Km" : "Mile");
    }

    private void showDialogChooseActivity() {
        DialogChooseActivity dialogChooseActivity = new DialogChooseActivity(activity, 1);
        dialogChooseActivity.setOnActivityChangeListener(this);
        dialogChooseActivity.show();
    }


    @Override
    public void onUserActivityChange(int type) {
        // Walking is already this screen, so that choice does nothing.
        switch (type) {
            case DialogChooseActivity.ACTIVITY_WALK:
                break;
            case DialogChooseActivity.ACTIVITY_SWIM:
                // This lookup runs on the calling thread, unlike the insert below.
                SwimDataDate swimDataDate =
                        Db.getDb().swimDataDAO()
                                .getDataFromDate(DateUtils.getThisDayDDMMYYYY());

                if (swimDataDate != null) {
                    addFragment(SwimMainFragment.newInstance());
                } else {
                    // With no row for today, one is built with zero values and the "Backstroke"
                    // style, and the swim screen opens only after the insert completes on the io
                    // thread.
                    swimDataDate = new SwimDataDate(DateUtils.getThisDayDDMMYYYY(),
                            DateUtils.getDayOfMonth(),
                            DateUtils.getCurrentWeek(),
                            DateUtils.getCurrentMonth(),
                            DateUtils.getCurrentYear(),
                            0,
                            0,
                            "Backstroke");

                    new CompositeDisposable().add(Db.getDb().swimDataDAO()
                            .insertSwimData(swimDataDate)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    () -> addFragment(SwimMainFragment.newInstance())
                            ));
                }

                break;
            case DialogChooseActivity.ACTIVITY_RUN:
                addFragment(RunFragment.newInstance());
                break;
            case DialogChooseActivity.ACTIVITY_BIKE_CYCLE:
                // Same pattern as swimming: open at once if today's bicycle row exists, otherwise
                // insert a zeroed row first and open after completion.
                Bicycle bicycle =
                        Db.getDb().bicycleDAO()
                                .getDataFromDate(DateUtils.getThisDayDDMMYYYY());
                if (bicycle != null) {
                    addFragment(BicycleFragment.newInstance());
                } else {
                    bicycle = new Bicycle(DateUtils.getThisDayDDMMYYYY(),
                            DateUtils.getDayOfMonth(),
                            DateUtils.getCurrentWeek(),
                            DateUtils.getCurrentMonth(),
                            DateUtils.getCurrentYear(),
                            0,
                            0,
                            0);

                    new CompositeDisposable().add(Db.getDb().bicycleDAO().insertData(bicycle)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    () -> addFragment(BicycleFragment.newInstance())
                            ));
                }
                break;
        }
    }

    private void setChartWeek() {
        // Captured once so the list size and the cut-off below agree even if the day changes while
        // the query runs.
        int dayOfWeek = getDayOfWeek();
        Observable.fromCallable(() -> Db.getDb().stepDataDao().getDataForChartWeek(DateUtils.getCurrentWeek()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepDataDates -> {
                    // One slot per day from Sunday up to today, e.g. on Wednesday dayOfWeek is 4
                    // and the list starts as [0, 0, 0, 0].
                    ArrayList<Integer> list = new ArrayList<>(Collections.nCopies(dayOfWeek, 0));
                    // Each row goes under its own weekday, taken from its date (0 Sunday to 6
                    // Saturday); the days still to come stay empty.
                    for (int i = stepDataDates.size() - 1; i >= 0; i--) {
                        // Date.getDay gives 0 for Sunday, so a Monday row lands at index 1; rows
                        // at or past dayOfWeek are dropped. The loop runs backwards, so if two
                        // rows share a weekday the one earlier in the result wins.
                        int day = DateUtils.formatDDMMYYYY.parse(stepDataDates.get(i).date).getDay();
                        if (day < dayOfWeek) list.set(day, (int) stepDataDates.get(i).steps);
                    }

                    // The chart is drawn against the goal read fresh from preferences.
                    chartWeek.setListForChart(list,
                            SharePreferenceUtil.getInstance()
                                    .getInt("goal_walk_step"));
                });
    }

    /**
     * DAY_OF_WEEK is 1 for Sunday through 7 for Saturday whatever the first-day setting, so
     * callers subtract 1 for a zero-based index or use it as a count of days so far.
     */
    private int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    private void addFragment(Fragment fragment) {
        // A fragment not yet added has no tag, so the back-stack name and tag are then null.
        String tag = fragment.getTag();
        // add, not replace, keeps this screen underneath so Back pops to it;
        // commitAllowingStateLoss lets a late Rx callback commit after state was saved, at the
        // cost of the transaction possibly not being restored.
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l,
                        R.anim.exit_r_l)
                .addToBackStack(tag)
                .add(R.id.main, fragment, tag).commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onViewCreated, using the activity set there.
        PreferenceManager.getDefaultSharedPreferences(activity)
                .unregisterOnSharedPreferenceChangeListener(sharedPreferenceListener);
    }
}
