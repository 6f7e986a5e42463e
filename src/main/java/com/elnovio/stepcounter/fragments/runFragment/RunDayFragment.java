/*
 * Shows today's run against the distance, calorie and time goals kept in preferences, along with a
 * weekly distance chart and a daily average. onViewCreated binds the views first and only then
 * calls initData, because the data callbacks write straight into those views. Today's run and the
 * week's distance total come from database LiveData tied to the view's lifecycle, so they refresh
 * whenever the rows change. The chart's earlier days are read once on an I/O thread and posted
 * back to the main thread. The add button opens the run tracking screen through
 * InterAds.showAdsBreak.
 */
package com.elnovio.stepcounter.fragments.runFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.ads.InterAds;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.runtracking.RunTrackingActivity;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.ViewUtils;
import com.elnovio.stepcounter.widget.ChartWeek;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class RunDayFragment extends Fragment {

    /**
     * Filled from preferences in initData. The time goal is in minutes, and the distance goal is
     * in metres, as the goal label shows.
     */
    private int caloGoal;
    private int distanceGoal;
    private int timeGoal;

    private MainActivity activity;
    private TextView tvCalorie;
    private TextView tvDistance;
    private TextView tvDuration;
    private TextView tvGoal;
    private TextView tvAvg;
    private ChartWeek chartWeek;
    private CircularProgressBar caloProgress;
    private CircularProgressBar distanceProgress;
    private CircularProgressBar timeProgress;
    private ImageView imgAdd;

    private View view;

    public RunDayFragment() {
    }

    public static RunDayFragment newInstance() {
        return new RunDayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_run_day, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken before initView, because the add button's click listener uses it.
        activity = (MainActivity) getActivity();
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
            // The tracking screen starts only from the callback handed to showAdsBreak.
            InterAds.showAdsBreak(activity, () -> startActivity(new Intent(activity, RunTrackingActivity.class)));
        });
    }

    private void addFragment(Fragment fragment) {
        String tag = fragment.getTag();
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l)
                .addToBackStack(tag)
                .add(R.id.main, fragment, tag)
                .commitAllowingStateLoss();
    }

    private void initData() {
        caloGoal = SharePreferenceUtil.getInstance().getInt("goal_run_calo");
        distanceGoal = SharePreferenceUtil.getInstance().getInt("goal_run_distance");
        tvGoal.setText("Goal " + distanceGoal + " m");
        timeGoal = SharePreferenceUtil.getInstance().getInt("goal_run_time");
        // A null run means there is no row for today, and the views then keep whatever they
        // already held.
        Db.getDb().runDAO().getDataFromDateLiveData(com.elnovio.stepcounter.utils.DateUtils.getThisDayDDMMYYYY()).observe(getViewLifecycleOwner(), run -> {
            if (run != null){
                tvCalorie.setText(String.format("%.1f", run.calo));
                tvDistance.setText(String.format("%.1f", run.distance));
                // The builder is only a buffer that the call reuses, not a pattern. run.time is in
                // milliseconds, so dividing by 1000 gives the seconds the call expects.
                tvDuration.setText(DateUtils.formatElapsedTime(new StringBuilder("H:MM:SS"), run.time / 1000));
                ViewUtils.setProgress(caloProgress, run.calo, caloGoal);
                ViewUtils.setProgress(distanceProgress, run.distance, distanceGoal);
                // The goal is stored in minutes and run.time in milliseconds, so a 30 minute goal
                // becomes 30 * 60 * 1000 = 1,800,000 for the comparison.
                ViewUtils.setProgress(timeProgress, run.time, timeGoal * 60 * 1000);
                // getDayOfWeek gives 1 for Sunday up to 7 for Saturday, so subtracting one matches
                // the chart's 0-based slots. On Tuesday this is slot 2.
                chartWeek.dataTodayChange(getDayOfWeek() - 1, (int) run.distance, SharePreferenceUtil.getInstance().getInt("goal_run_distance"));
            }
        });

        Db.getDb().runDAO().getTotalDistanceInWeek(com.elnovio.stepcounter.utils.DateUtils.getCurrentWeek(), com.elnovio.stepcounter.utils.DateUtils.getCurrentYear()).observe(getViewLifecycleOwner(), aDouble -> {
            // The week's total is always divided by 7, not by the days elapsed so far. For
            // example, 3500 m by Tuesday shows as 500.0 m. A week with no runs sums to null and
            // shows 0.0 m.
            tvAvg.setText(String.format("%.1f", aDouble == null ? 0.0 : aDouble / 7) + " m");
        });
        setChartWeek();
    }

    private void setChartWeek() {
        int today = getDayOfWeek();
        // This is a one-shot query, so unlike the LiveData above it is not rerun when rows change.
        Observable.fromCallable(() -> Db.getDb().runDAO().getDataForChartWeek(com.elnovio.stepcounter.utils.DateUtils.getCurrentWeek()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(runs -> {
                    // There is one slot per day from Sunday through today, all starting at 0. On
                    // Tuesday today is 3, which gives slots 0 to 2.
                    ArrayList<Integer> listForChart = new ArrayList<>(Collections.nCopies(today, 0));
                    // Each row goes under its own weekday, taken from its date (0 Sunday to 6
                    // Saturday); the days still to come stay empty.
                    for (int j = runs.size() - 1; j >= 0; j--) {
                        int day = com.elnovio.stepcounter.utils.DateUtils.formatDDMMYYYY.parse(runs.get(j).date).getDay();
                        if (day < today) listForChart.set(day, (int) runs.get(j).distance);
                    }
                    chartWeek.setListForChart(listForChart, SharePreferenceUtil.getInstance().getInt("goal_run_distance"));
                });
    }

    private int getDayOfWeek() {
        Calendar now = Calendar.getInstance();
        now.setFirstDayOfWeek(Calendar.SUNDAY); // make sure it starts on sunday
        // DAY_OF_WEEK is fixed by the date (1 for Sunday, 7 for Saturday), whatever the first day
        // of the week is set to.
        int weekday = now.get(Calendar.DAY_OF_WEEK);
        return weekday;
    }
}
