/*
 * Shows today's cycling totals against three stored goals, a daily average for the week and a week
 * chart. Once the view exists, initView binds the widgets and the add button, then initData reads
 * the calorie, distance and time goals from preferences and starts two database LiveData observers
 * tied to the view's lifecycle, so they stop when the view is destroyed. setChartWeek then loads
 * this week's rows off the main thread and fills the chart, after which the today observer
 * refreshes only today's bar through dataTodayChange. getDayOfWeek supplies the 1-based weekday
 * from which both the chart list size and today's bar index are built.
 */
package com.elnovio.stepcounter.fragments.bicycleFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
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
import com.elnovio.stepcounter.ads.Callback;
import com.elnovio.stepcounter.ads.InterAds;
import com.elnovio.stepcounter.bicycletracker.BicycleTrackingActivity;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.ViewUtils;
import com.elnovio.stepcounter.widget.ChartWeek;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class BicycleDayFragment extends Fragment {
    private ImageView imgAdd;
    private TextView tvCalorie, tvDistance, tvDuration, tvGoal, tvAvg;
    private CircularProgressBar caloProgress, distanceProgress, timeProgress;
    /**
     * Read once in initData: calories and metres as stored, and time in minutes, which is
     * converted to milliseconds only when its progress ring is set.
     */
    private int distanceGoal, caloGoal, timeGoal;
    private ChartWeek chartWeek;
    private MainActivity activity;

    public BicycleDayFragment() {
        // Required empty public constructor
    }

    public static BicycleDayFragment newInstance() {
        BicycleDayFragment fragment = new BicycleDayFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_bicycle_day, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept as MainActivity for the ad helper and the tracking intent; a host of any other type
        // throws ClassCastException here.
        activity = (MainActivity) getActivity();
        // initView must run first, because initData writes into the views it looks up.
        initView(view);
        initData();
    }

    private void initView(View view) {
        tvCalorie = view.findViewById(R.id.tv_calo);
        tvDistance = view.findViewById(R.id.tv_distance);
        tvDuration = view.findViewById(R.id.tv_time);
        tvGoal = view.findViewById(R.id.tv_goal);
        tvAvg = view.findViewById(R.id.tv_step_avg);

        chartWeek = view.findViewById(R.id.chart_week);

        caloProgress = view.findViewById(R.id.caloProgressBar);
        distanceProgress = view.findViewById(R.id.distanceProgressBar);
        timeProgress = view.findViewById(R.id.timeProgressBar);

        imgAdd = view.findViewById(R.id.img_add);
        imgAdd.setOnClickListener(v -> {
            // The tracking screen opens only from the ad helper's callback, so nothing starts
            // until that callback fires.
            InterAds.showAdsBreak(activity, new Callback() {
                @Override
                public void callback() {
                    Intent intent = new Intent(activity, BicycleTrackingActivity.class);
                    startActivity(intent);
                }
            });
        });
    }

    private void initData() {
        caloGoal = SharePreferenceUtil.getInstance().getInt("goal_bicycle_calo");

        distanceGoal = SharePreferenceUtil.getInstance().getInt("goal_bicycle_distance");
        tvGoal.setText("Goal " + distanceGoal + " m");
        timeGoal = SharePreferenceUtil.getInstance().getInt("goal_bicycle_time");

        // Observes the row keyed by today's date string; while no such row exists the LiveData
        // gives null and the views keep what they already show.
        Db.getDb().bicycleDAO().getDataFromDateLiveData(com.elnovio.stepcounter.utils.DateUtils.getThisDayDDMMYYYY()).observe(getViewLifecycleOwner(), bicycle -> {
            if (bicycle != null) {
                // Time is stored in milliseconds, so 3,723,000 ms becomes 3,723 s, which
                // formatElapsedTime shows as 1:02:03. Today's bar index is getDayOfWeek() - 1, for
                // example 3 on Wednesday, which matches the 0-based Sunday-first indexes of the
                // chart list.
                tvCalorie.setText(String.format("%.1f", bicycle.calo));
                //Distance
                tvDistance.setText(String.format("%.1f", bicycle.distance));
                //timestamp
                tvDuration.setText(DateUtils.formatElapsedTime(new StringBuilder("H:MM:SS"), bicycle.time / 1000));
                //ProgressBar update
                ViewUtils.setProgress(caloProgress, bicycle.calo, caloGoal);
                ViewUtils.setProgress(distanceProgress, bicycle.distance, distanceGoal);
                // The goal is in minutes and the ride time in milliseconds, so a 30 minute goal
                // becomes 30 × 60 × 1000 = 1,800,000 ms before the ratio is taken.
                ViewUtils.setProgress(timeProgress, bicycle.time, timeGoal * 60 * 1000);
                //View Chart Week
                chartWeek.dataTodayChange(getDayOfWeek() - 1, (int) bicycle.distance, SharePreferenceUtil.getInstance().getInt("goal_bicycle_distance"));
            }
        });
        // The weekly total is always divided by 7, however many days have passed. For example,
        // 3500 m gives "500.0 m". A week with no rides sums to null and gives "0.0 m".
        Db.getDb().bicycleDAO().getTotalDistanceInWeek(com.elnovio.stepcounter.utils.DateUtils.getCurrentWeek(), com.elnovio.stepcounter.utils.DateUtils.getCurrentYear()).observe(getViewLifecycleOwner(), aDouble -> {
            tvAvg.setText(String.format("%.1f", (aDouble == null ? 0.0 : aDouble / 7)) + " m");
        });
        // Runs once per view, so later changes to earlier days this week appear only when the view
        // is built again.
        setChartWeek();
    }

    /**
     * The chart list holds one entry per day from Sunday up to today, zero where no row is
     * stored. For example, on Wednesday today = 4, so a Monday row alone gives [0, d, 0, 0].
     */
    private void setChartWeek() {
        int today = getDayOfWeek();
        // The query runs on the io scheduler and the list is built on the main thread, where the
        // chart may be touched.
        Observable.fromCallable(() -> Db.getDb().bicycleDAO()
                .getDataForChartWeek(com.elnovio.stepcounter.utils.DateUtils.getCurrentWeek()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bicycleList -> {
                    // Sized by the 1-based weekday, so Saturday (7) gives seven slots and Sunday
                    // (1) just one.
                    ArrayList<Integer> listForChart = new ArrayList<>(Collections.nCopies(today, 0));
                    // Each row goes under its own weekday, taken from its date (0 Sunday to 6
                    // Saturday); the days still to come stay empty.
                    for (int i = bicycleList.size() - 1; i >= 0; i--) {
                        int day = com.elnovio.stepcounter.utils.DateUtils.formatDDMMYYYY.parse(bicycleList.get(i).date).getDay();
                        // Because the loop walks from the end, when two rows share a weekday the
                        // one earlier in the list is written last and wins.
                        if (day < today) listForChart.set(day, (int) bicycleList.get(i).distance);
                    }
                    chartWeek.setListForChart(listForChart, SharePreferenceUtil.getInstance().getInt("goal_bicycle_distance"));
                });
    }

    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) whatever first day of the week is set, and
     * callers subtract 1 where they need a 0-based index.
     */
    private int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day;
    }
}
