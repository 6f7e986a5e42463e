/*
 * Shows one week of running totals: distance, calories and time against seven times the daily
 * goals, a per-day ChartWeek, a line chart of distance per week, an arrow comparing this week with
 * last, and a cup when the weekly distance goal is reached. onViewCreated runs initView, initData
 * and initAction in that order. The current week is read through runDAO, partly via LiveData tied
 * to the view lifecycle and partly via one-shot RxJava emissions handled on the main thread.
 * Picking a week in DialogSelectWeek reloads the chart and totals through setChartWeek or
 * getDataHistoryWeek, which both write to the same text views and progress bars.
 */
package com.elnovio.stepcounter.fragments.runFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.dialogs.DialogSelectWeek;
import com.elnovio.stepcounter.models.Run;
import com.elnovio.stepcounter.utils.Converter;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.ViewUtils;
import com.elnovio.stepcounter.widget.ChartWeek;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RunWeekFragment extends Fragment {
    /**
     * Set in onViewCreated; it is the Context for the week dialog and for the line chart's fill
     * drawable.
     */
    private MainActivity activity;
    private ChartWeek chartWeek;
    /**
     * Week number shown in tvDate; it starts at the current week and is passed to the dialog as
     * its preselected week.
     */
    private int weekSelected;
    private TextView tvTime, tvDistance, tvCalo, tvDate;
    private CircularProgressBar caloProgress, timeProgress;
    private LineChart lineChart;
    private ImageView imgGrowth, imgCup;

    public RunWeekFragment() {
    }

    /**
     * Takes no arguments, so every instance starts on the current week.
     */
    public static RunWeekFragment newInstance() {
        RunWeekFragment fragment = new RunWeekFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_run_week, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initData and initAction write to views that initView looks up, so
        // initView must run first.
        activity = (MainActivity) getActivity();

        initView(view);
        initData();
        initAction();
    }

    private void initView(View view) {
        tvCalo = view.findViewById(R.id.tv_calo);
        tvDistance = view.findViewById(R.id.tv_distance);
        tvTime = view.findViewById(R.id.tv_time);
        chartWeek = view.findViewById(R.id.chart_week);
        tvDate = view.findViewById(R.id.tv_date);
        // The label always starts on the current week; initAction changes it when another week is
        // picked.
        tvDate.setText("Week " + DateUtils.getCurrentWeek() + " in " + DateUtils.getCurrentYear());
        caloProgress = view.findViewById(R.id.caloProgressBar);
        timeProgress = view.findViewById(R.id.timeProgressBar);
        lineChart = view.findViewById(R.id.lineChart);
        imgCup = view.findViewById(R.id.img_cup);

        // setGrowth needs imgCup, so it runs after imgCup is looked up.
        setGrowth(view);
    }

    private void setGrowth(View view) {
        imgGrowth = view.findViewById(R.id.img_growth);
        ArrayList<Double> totals = new ArrayList<>();

        int currentWeek = DateUtils.getCurrentWeek();
        int currentYear = DateUtils.getCurrentYear();
        // The previous week is in the same year unless this is week 1. Week 1 of year Y compares
        // with week 52 of year Y-1.
        int previousWeek = currentWeek - 1;
        int previousYear = currentYear;

        if (currentWeek == 1) {
            previousWeek = 52;
            previousYear = currentYear - 1;
        }

        try {
            // Both sums are passed to just() in order, current week first, so onNext fills totals
            // with the current week at index 0 and the previous week at index 1.
            Observable.just(
                    Db.getDb().runDAO().getTotalDistanceInWeekNoLive(currentWeek, currentYear),
                    Db.getDb().runDAO().getTotalDistanceInWeekNoLive(previousWeek, previousYear)
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Double>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Double aDouble) {
                    totals.add(aDouble);
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                    // Equal weeks show the down arrow; only a strict increase shows the up arrow.
                    if (totals.get(0) > totals.get(1)) {
                        imgGrowth.setImageResource(R.drawable.ic_up);
                    } else {
                        imgGrowth.setImageResource(R.drawable.ic_down);
                    }

                    // The stored goal is per day, so the weekly target is seven times it; a goal
                    // of 5000 needs a week total of at least 35000 for the cup.
                    if (totals.get(0) >= SharePreferenceUtil.getInstance().getInt("goal_run_distance") * 7) {
                        imgCup.setVisibility(View.VISIBLE);
                    } else {
                        imgCup.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception exception) {
            imgGrowth.setImageResource(R.drawable.ic_up);
        }

    }

    private void initData() {
        int currentWeek = DateUtils.getCurrentWeek();
        int currentYear = DateUtils.getCurrentYear();

        // These LiveData observers are bound to the view lifecycle, so they refire whenever the
        // current week's rows change and stop when the view is destroyed.
        Db.getDb().runDAO().getTotalDistanceInWeek(currentWeek, currentYear).observe(getViewLifecycleOwner(), aDouble -> {
            // Distance is divided by 1000 and shown with one decimal place, so 2345 becomes "2.3
            // Km". A week with no runs sums to null and shows 0.0.
            String distanceString = String.format("%.1f", aDouble == null ? 0.0 : aDouble / 1000.0);
            tvDistance.setText(distanceString + " Km");
        });

        // setChartWeek fills the per-day chart and also writes the three totals once, before the
        // observers below deliver their values.
        setChartWeek();

        Db.getDb().runDAO().getDataFromDateLiveData(DateUtils.getThisDayDDMMYYYY()).observe(getViewLifecycleOwner(), run -> {
            // A day with no row gives null and leaves today's bar as it is.
            if (run != null) {
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the
                // same 0 to 6 index the chart lists use; a Wednesday updates index 3.
                chartWeek.dataTodayChange(getDayOfWeek() - 1, (int) run.distance, SharePreferenceUtil.getInstance().getInt("goal_run_distance"));
            }
        });

        Db.getDb().runDAO().getTotalCaloInWeek(currentWeek, currentYear).observe(getViewLifecycleOwner(), aDouble -> {
            // A week with no runs sums to null, which counts as 0.
            if (aDouble == null) aDouble = 0.0;
            tvCalo.setText(String.format("%.1f", aDouble));

            // The calorie bar fills against seven days of the daily calorie goal.
            ViewUtils.setProgress(caloProgress, aDouble, SharePreferenceUtil.getInstance().getInt("goal_run_calo") * 7);
        });

        Db.getDb().runDAO().getTotalTimeInWeek(currentWeek, currentYear).observe(getViewLifecycleOwner(), aLong -> {
            // A week with no runs sums to null, which counts as 0.
            if (aLong == null) aLong = 0L;
            // The stored time is in milliseconds; dividing by 1000 gives seconds, so 3725000 shows
            // as 1:02:05.
            tvTime.setText(android.text.format.DateUtils.formatElapsedTime(new StringBuilder("H:MM:SS"), aLong / 1000));
            // The bar compares whole minutes with seven days of the daily time goal; 5400000 ms is
            // 90 minutes against 210 for a 30-minute goal.
            ViewUtils.setProgress(timeProgress, aLong / (1000 * 60),
                    SharePreferenceUtil.getInstance().getInt("goal_run_time") * 7);
        });

        setLineChart();
    }

    private void initAction() {
        weekSelected = DateUtils.getCurrentWeek();

        tvDate.setOnClickListener(view -> {
            DialogSelectWeek dialogSelectWeek = new DialogSelectWeek(activity, weekSelected);
            dialogSelectWeek.show();
            dialogSelectWeek.tvOk.setOnClickListener(view1 -> {
                // The dialog's selection plus 1 is the week number compared with getCurrentWeek
                // below; the year is always the current one.
                weekSelected = dialogSelectWeek.currentSelect + 1;
                int currentWeek = DateUtils.getCurrentWeek();
                tvDate.setText("Week " + weekSelected + " in " + DateUtils.getCurrentYear());

                // The current week leaves the days after today empty. Other weeks are loaded by
                // week and year.
                if (weekSelected == currentWeek) {
                    setChartWeek();
                } else {
                    getDataHistoryWeek(weekSelected, DateUtils.getCurrentYear());
                }

                // The dialog is closed only after the reload has been started.
                dialogSelectWeek.dismiss();
            });
        });
    }

    /**
     * Loads a past week in the current year: a full seven-day chart and the three totals, each
     * shown as zero when its sum is null.
     */
    private void getDataHistoryWeek(int week, int year) {
        Observable.just(Db.getDb().runDAO().getDataInWeek(week, year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(runs -> {
            // Seven zeros, Sunday to Saturday, so days without a row stay at zero.
            ArrayList<Integer> list = new ArrayList<>(Collections.nCopies(7, 0));
            // Each row goes under its own weekday, taken from its date.
            for (int i = 0; i < runs.size(); i++) {
                // When two rows share a weekday, the later row in the list replaces the earlier
                // one. Distance is cut to an int for the chart.
                list.set(DateUtils.formatDDMMYYYY.parse(runs.get(i).date).getDay(), (int) runs.get(i).distance);
            }
            chartWeek.setListForChart(list, SharePreferenceUtil.getInstance().getInt("goal_run_distance"));
        });

        // Each sum is queried once for the null check and once more for its value.
        if (Db.getDb().runDAO().getTotalDistanceInWeekNoLive(week, year) != null) {
            double distance = Db.getDb().runDAO().getTotalDistanceInWeekNoLive(week, year);
            tvDistance.setText(Converter.toKm(distance) + " Km");
        } else {
            tvDistance.setText("0 Km");
        }

        if (Db.getDb().runDAO().getTotalTimeInWeekNoLive(week, year) != null) {
            long time = Db.getDb().runDAO().getTotalTimeInWeekNoLive(week, year);
            // Milliseconds become whole minutes for the time bar, the same as in initData.
            ViewUtils.setProgress(timeProgress, time / (1000 * 60),
                    SharePreferenceUtil.getInstance().getInt("goal_run_time") * 7);
            tvTime.setText(Converter.toHHMMSS(time));
        } else {
            ViewUtils.setProgress(timeProgress, 0,
                    SharePreferenceUtil.getInstance().getInt("goal_run_time") * 7);
            tvTime.setText("00:00");
        }
        if (Db.getDb().runDAO().getTotalCaloInWeekNoLive(week, year) != null) {
            double calo = Db.getDb().runDAO().getTotalCaloInWeekNoLive(week, year);
            ViewUtils.setProgress(caloProgress, calo,
                    SharePreferenceUtil.getInstance().getInt("goal_run_calo") * 7);

            tvCalo.setText(Converter.toKcal(calo));
        } else {
            ViewUtils.setProgress(caloProgress, 0,
                    SharePreferenceUtil.getInstance().getInt("goal_run_calo") * 7);

            tvCalo.setText("0.0");
        }
    }

    /**
     * Fills the chart for the current week up to today and then writes the current week's three
     * totals, each shown as zero when its sum is null.
     */
    private void setChartWeek() {
        // Runs from 1 (Sunday) to 7 (Saturday), so it is also how many days the chart shows.
        int day = getDayOfWeek();
        Observable.just(Db.getDb().runDAO().getDataForChartWeek(DateUtils.getCurrentWeek()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(runs -> {
                    // On a Wednesday day is 4, so the list holds Sunday to Wednesday.
                    ArrayList<Integer> list = new ArrayList<>(Collections.nCopies(day, 0));
                    // Each row goes under its own weekday, taken from its date (0 Sunday to 6
                    // Saturday); the days still to come stay empty.
                    for (int i = runs.size() - 1; i >= 0; i--) {
                        int weekday = DateUtils.formatDDMMYYYY.parse(runs.get(i).date).getDay();
                        // Rows dated after today would fall outside the list and are skipped.
                        if (weekday < day) list.set(weekday, (int) runs.get(i).distance);
                    }
                    chartWeek.setListForChart(list, SharePreferenceUtil.getInstance().getInt("goal_run_distance"));
                });

        int currentWeek = DateUtils.getCurrentWeek();
        int currentYear = DateUtils.getCurrentYear();

        // Same null handling and formatting as getDataHistoryWeek, but for the current week and
        // year.
        if (Db.getDb().runDAO().getTotalDistanceInWeekNoLive(currentWeek, currentYear) != null) {
            double distance = Db.getDb().runDAO().getTotalDistanceInWeekNoLive(currentWeek, currentYear);
            tvDistance.setText(Converter.toKm(distance) + " Km");
        } else {
            tvDistance.setText("0 Km");
        }

        if (Db.getDb().runDAO().getTotalTimeInWeekNoLive(currentWeek, currentYear) != null) {
            long time = Db.getDb().runDAO().getTotalTimeInWeekNoLive(currentWeek, currentYear);
            ViewUtils.setProgress(timeProgress, time / (1000 * 60),
                    SharePreferenceUtil.getInstance().getInt("goal_run_time") * 7);
            tvTime.setText(Converter.toHHMMSS(time));
        } else {
            ViewUtils.setProgress(timeProgress, 0,
                    SharePreferenceUtil.getInstance().getInt("goal_run_time") * 7);
            tvTime.setText("00:00");
        }
        if (Db.getDb().runDAO().getTotalCaloInWeekNoLive(currentWeek, currentYear) != null) {
            double calo = Db.getDb().runDAO().getTotalCaloInWeekNoLive(currentWeek, currentYear);
            ViewUtils.setProgress(caloProgress, calo,
                    SharePreferenceUtil.getInstance().getInt("goal_run_calo") * 7);

            tvCalo.setText(Converter.toKcal(calo));
        } else {
            ViewUtils.setProgress(caloProgress, 0,
                    SharePreferenceUtil.getInstance().getInt("goal_run_calo") * 7);

            tvCalo.setText("0.0");
        }
    }

    /**
     * Returns 1 for Sunday through 7 for Saturday; setChartWeek and the today observer both rely
     * on this range.
     */
    private int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    private void setLineChart() {
        // Starts four weeks before the current one, in the current year; in week 10 the rows start
        // at week 6.
        int startWeek = DateUtils.getCurrentWeek() - 4;
        Observable.just(Db.getDb().runDAO().getDataFourWeek(startWeek, DateUtils.getCurrentYear())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(runs -> dayListToWeekList((ArrayList<Run>) runs));
    }

    /**
     * Groups the rows into weeks by weekInYear and sums their distance to give one line-chart
     * point per week.
     */
    private void dayListToWeekList(ArrayList<Run> dayList) {
        List<String> weekList = new ArrayList<>();
        // The HashMap has no order, so weekList keeps the weeks in the order they first appear in
        // the rows, and that order sets each point's x position.
        Map<String, ArrayList<Run>> map = new HashMap<>();
        for (Run run : dayList) {
            if (!map.containsKey("W" + run.weekInYear)) {
                map.put("W" + run.weekInYear, new ArrayList<>());
                weekList.add("W" + run.weekInYear);
            }
            map.get("W" + run.weekInYear).add(run);
        }

        // Starts at 1 so the axis still has a height when every week sums to 0. It is raised to
        // the whole part of the largest sum: sums of 3200.5 and 4100.9 give 4100.
        int maxValueForChart = 1;
        List<Entry> yValues = new ArrayList<>();
        for (int i = 0; i < weekList.size(); i++) {
            double distance = 0;
            for (Run run : map.get(weekList.get(i))) {
                distance += run.distance;
            }
            // The x value is the week's index in weekList, which the axis formatter maps back to
            // its "W" label.
            yValues.add(new Entry(i, (float) distance));

            if (distance > maxValueForChart) {
                maxValueForChart = (int) distance;
            }
        }
        setChart(yValues, weekList, maxValueForChart);

    }

    private void setChart(List<Entry> dataForChart, List<String> chartAxis, int max) {
        // With fewer than two weeks there is no line to draw, so the chart is left as it was.
        if (dataForChart.size() < 2) {
            return;
        }

        // Touch is off, so highlighting is never triggered by the user even though it is enabled
        // on the set.
        lineChart.setTouchEnabled(false);

        LineDataSet set = new LineDataSet(dataForChart, "Work");
        set.setDrawValues(false);
        final Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setHighlightEnabled(true);
        set.setLineWidth(2);
        set.setColor(Color.parseColor("#AEDA00"));
        set.setCircleColor(Color.WHITE);
        set.setCircleRadius(6);
        set.setCircleHoleRadius(3);
        set.setDrawCircles(true);
        set.setDrawHighlightIndicators(true);
        set.setHighLightColor(Color.RED);
        set.setValueTextSize(12);
        set.setValueTextColor(Color.DKGRAY);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawFilled(true);
        set.setFillDrawable(ContextCompat.getDrawable(activity, R.drawable.for_chart));
        LineData data = new LineData(set);
        lineChart.getDescription().setTextSize(12);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawMarkers(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP);
        lineChart.animateY(1000);

        lineChart.getXAxis().setGranularityEnabled(true);
        lineChart.getXAxis().setGranularity(1);

        lineChart.setData(data);
        final XAxis xAxis = lineChart.getXAxis();
        // The axis ends at the last index, so the last week's point sits on the right edge.
        xAxis.setAxisMaximum(dataForChart.size() - 1);
        xAxis.setGranularity(1);
        xAxis.setGridColor(Color.parseColor("#2a2b2d"));
        xAxis.setTextColor(Color.WHITE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // IndexAxisValueFormatter maps each whole x index to the matching "W" label; the
        // granularity of 1 keeps the axis from asking for labels between weeks.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(chartAxis) {
            @Override
            public String[] getValues() {
                return super.getValues();
            }
        });
        final YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setAxisMinimum(0);
        // Leaves 30 percent headroom above the largest week; a max of 4100 gives a top of 5330.
        leftAxis.setAxisMaximum((float) (max * 1.3));
        leftAxis.setDrawLabels(false);
        leftAxis.setGridColor(Color.parseColor("#2a2b2d"));

        lineChart.getAxisRight().setEnabled(false);
        // invalidate redraws the chart once all of the settings above are applied.
        lineChart.invalidate();
    }
}
