/*
 * Shows a week of step data: a bar chart of daily steps, totals for steps, calories, distance and
 * time with progress rings against seven times the daily goals, an arrow comparing this week with
 * last, and a line chart of recent weekly totals. onViewCreated finds the views, loads each part
 * from the database through RxJava with results handled on the main thread, and wires the week
 * dialog. While the current week is shown, two LiveData observers tied to the view lifecycle push
 * today's steps and the week's totals. Picking another week clears currentWeekProgress and loads
 * that week's stored rows instead. A preference listener, removed in onDestroy, redraws the bars
 * when the step goal changes and the distance text when the unit changes.
 */
package com.elnovio.stepcounter.fragments.stepFragments;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.utils.Converter;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.Utils;
import com.elnovio.stepcounter.utils.ViewUtils;
import com.elnovio.stepcounter.widget.ChartWeek;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekStepFragment extends Fragment {

    /**
     * Week number shown in tvDate. initData sets it to the current week and the dialog sets it to
     * each pick after that; it also preselects that week when the dialog opens.
     */
    private int weekSelected;

    private TextView tvStep;
    private TextView tvCalo;
    private TextView tvDistance;
    private TextView tvDistanceUnit;
    private TextView tvTime;
    private TextView tvDate;
    private ChartWeek chartWeek;
    private CircularProgressBar caloProgress;
    private CircularProgressBar timeProgress;
    private CircularProgressBar distanceProgress;
    private ImageView imgCup;
    /**
     * Last weekly distance passed to setData, kept so setDistanceUnit can redraw it in the other
     * unit when the preference changes. It is 0 until the first data arrives.
     */
    private double distance;
    private SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceListener;
    private CompositeDisposable disposable;
    private MainActivity activity;
    /**
     * True while the current week is shown. Both live observers in initData check it, so live
     * updates do not overwrite a past week picked in the dialog.
     */
    private boolean currentWeekProgress = true;

    public WeekStepFragment() {
        // Required empty public constructor
    }

    public static WeekStepFragment newInstance() {
        return new WeekStepFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_week_step, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity is set first because setChart and the preference calls use it. The three calls
        // then run in order, since initData fills views that initView looks up.
        activity = (MainActivity) getActivity();
        initView(view);
        initData();
        initAction();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData. The LiveData observers need no removal here
        // because they are bound to the view lifecycle.
        PreferenceManager.getDefaultSharedPreferences(activity).unregisterOnSharedPreferenceChangeListener(sharedPreferenceListener);
    }

    private void initView(View view) {
        tvStep = view.findViewById(R.id.tv_step);
        tvCalo = view.findViewById(R.id.tv_calo);
        tvDistance = view.findViewById(R.id.tv_distance);
        tvDistanceUnit = view.findViewById(R.id.tv_distance_unit);
        tvTime = view.findViewById(R.id.tv_time);
        chartWeek = view.findViewById(R.id.chart_week);
        tvDate = view.findViewById(R.id.tv_date);
        // Starts on the current week and year. The dialog in initAction later rewrites the week
        // part.
        tvDate.setText("Week " + DateUtils.getCurrentWeek() + " in " + DateUtils.getCurrentYear());
        caloProgress = view.findViewById(R.id.caloProgressBar);
        timeProgress = view.findViewById(R.id.timeProgressBar);
        distanceProgress = view.findViewById(R.id.distanceProgressBar);
        lineChart = view.findViewById(R.id.lineChart);
        imgCup = view.findViewById(R.id.img_cup);
        setDistanceUnit();
        setGrowth(view);
    }

    // Shows an up or down arrow depending on whether this week's steps beat last week's
    private void setGrowth(View view) {
        ImageView imgGrowth = view.findViewById(R.id.img_growth);
        ArrayList<Integer> weekTotals = new ArrayList<>();
        int currentWeek = DateUtils.getCurrentWeek();
        int currentYear = DateUtils.getCurrentYear();
        int lastWeek;
        int lastYear;
        // Week 1 steps back to week 52 of currentYear - 1. Every other week is simply currentWeek
        // - 1 in the same year, e.g. week 10 compares with week 9.
        if (currentWeek == 1) {
            lastWeek = 52;
            lastYear = currentYear - 1;
        } else {
            lastWeek = currentWeek - 1;
            lastYear = currentYear;
        }

        try {
            // just emits its two values in order, so by onComplete weekTotals holds this week's
            // total at index 0 and last week's at index 1. Equal totals show the down arrow.
            Observable.just(Db.getDb().stepDataDao().getStepInWeek(currentWeek, currentYear),
                    Db.getDb().stepDataDao().getStepInWeek(lastWeek, lastYear))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            weekTotals.add(integer);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            if (weekTotals.get(0) > weekTotals.get(1)) {
                                imgGrowth.setImageResource(R.drawable.ic_up);
                            } else {
                                imgGrowth.setImageResource(R.drawable.ic_down);
                            }
                        }
                    });

        } catch (Exception e) {
            // If building the observable throws, the arrow falls back to up.
            imgGrowth.setImageResource(R.drawable.ic_up);
        }
    }

    private void initData() {
        // The bar chart and the four-week line chart are loaded once here. The two LiveData
        // observers below then keep today's bar and the weekly totals in step with the database.
        setChartWeek();
        setLineChart();
        // Today's live record updates only today's bar. getDayOfWeek() - 1 turns the 1-based
        // weekday into a 0-based bar index, e.g. Tuesday 3 becomes 2.
        Db.getDb().stepDataDao().getDataFromDateLiveData(DateUtils.getThisDayDDMMYYYY()).observe(getViewLifecycleOwner(), stepDataDate -> {
            if (stepDataDate!= null ){
                if (currentWeekProgress)
                    chartWeek.dataTodayChange(getDayOfWeek() - 1, (int) stepDataDate.steps, SharePreferenceUtil.getInstance().getInt("goal_walk_step"));
            }

        });

        // The view is the owner here, so this observer is removed with the view.
        Db.getDb().stepDataDao().getStepTotalWeek(DateUtils.getCurrentWeek(), DateUtils.getCurrentYear()).observe(getViewLifecycleOwner(), stepRecord -> {
            if (currentWeekProgress){
                // The record's four totals go to setData, which formats them and scales them
                // against the weekly goals.
                setData(stepRecord.stepC, stepRecord.caloC, stepRecord.distanceC, stepRecord.timeC);
            }

        });

        // A new daily step goal redraws the bars against that goal. Switching units only relabels
        // the stored distance. Other keys are ignored.
        sharedPreferenceListener = (sharedPreferences, key) -> {
            if (key.equals("goal_walk_step")) {
                setChartWeek();
            }
            if (key.equals("use_metric_unit")) {
                setDistanceUnit();
            }
        };
        PreferenceManager.getDefaultSharedPreferences(activity).registerOnSharedPreferenceChangeListener(sharedPreferenceListener);
        // Set here so the week dialog opens on the current week the first time.
        weekSelected = DateUtils.getCurrentWeek();
    }

    private void initAction() {
        tvDate.setOnClickListener(view -> {
            DialogSelectWeek dialogSelectWeek = new DialogSelectWeek(activity,weekSelected);
            dialogSelectWeek.show();
            dialogSelectWeek.tvOk.setOnClickListener(view1 -> {
                // currentSelect counts from 0, so adding 1 gives the week number, e.g. the first
                // entry becomes week 1. The year is always the current one.
                weekSelected = dialogSelectWeek.currentSelect+1;
                int currentWeek = DateUtils.getCurrentWeek();
                tvDate.setText("Week "+weekSelected+ " in "+ DateUtils.getCurrentYear());
                // Picking the current week reloads its chart and resumes live updates. Any other
                // week stops live updates and loads stored history.
                if (weekSelected == currentWeek){
                    setChartWeek();
                    currentWeekProgress = true;
                }else {
                    currentWeekProgress = false;
                    getDataHistoryWeek(weekSelected,DateUtils.getCurrentYear());
                }

                dialogSelectWeek.dismiss();
            });
        });
    }

    private void getDataHistoryWeek(int week, int year) {
        Observable.just(Db.getDb().stepDataDao().getDataInWeek(week,year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepDataDates -> {
                    // Seven zero slots, one per weekday, with Sunday at 0 as Date.getDay returns
                    // it. Days with no row stay at 0 in the chart.
                    ArrayList<Integer> dataStep = new ArrayList<>(Collections.nCopies(7, 0));
                    // Each row goes under its own weekday, taken from its date.
                    for (int i = 0; i < stepDataDates.size(); i++) {
                        dataStep.set(DateUtils.formatDDMMYYYY.parse(stepDataDates.get(i).date).getDay(), (int) stepDataDates.get(i).steps);
                    }
                    chartWeek.setListForChart(dataStep, SharePreferenceUtil.getInstance().getInt("goal_walk_step"));
                });
        // The stored totals for the picked week replace the figures and progress rings through
        // setData.
        Observable.just(Db.getDb().stepDataDao().getStepTotalWeekRecord(week,year))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepRecord -> setData(stepRecord.stepC, stepRecord.caloC, stepRecord.distanceC, stepRecord.timeC));
    }

    private void setChartWeek() {
        // dayOfWeek runs from 1 for Sunday, so it also counts the days so far. Wednesday is 4, so
        // the list gets slots 0 to 3 for Sunday to Wednesday.
        int dayOfWeek = getDayOfWeek();
        Observable.just(Db.getDb().stepDataDao().getDataForChartWeek(DateUtils.getCurrentWeek()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepDataDates -> {
                    ArrayList<Integer> dataStep = new ArrayList<>(Collections.nCopies(dayOfWeek, 0));
                    // Each row goes under its own weekday, taken from its date (0 Sunday to 6
                    // Saturday); the days still to come stay empty.
                    for (int i = stepDataDates.size() - 1; i >= 0; i--) {
                        int day = DateUtils.formatDDMMYYYY.parse(stepDataDates.get(i).date).getDay();
                        if (day < dayOfWeek) dataStep.set(day, (int) stepDataDates.get(i).steps);
                    }
                    chartWeek.setListForChart(dataStep, SharePreferenceUtil.getInstance().getInt("goal_walk_step"));
                });
        // The current week's totals also refresh the figures, so the goal listener's call to this
        // method updates the cup and rings as well as the bars.
        Observable.just(Db.getDb().stepDataDao().getStepTotalWeekRecord(DateUtils.getCurrentWeek(), DateUtils.getCurrentYear()))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepRecord -> setData(stepRecord.stepC, stepRecord.caloC, stepRecord.distanceC, stepRecord.timeC));
    }

    /**
     * Line chart of weekly totals, found in initView and filled by setChart.
     */
    LineChart lineChart;

    private void setLineChart() {
        // The query starts four weeks back in the current year, e.g. week 10 gives first = 6.
        int first = DateUtils.getCurrentWeek() - 4;
        Observable.just(Db.getDb().stepDataDao().getDataFourWeek(first, DateUtils.getCurrentYear()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepDataDates -> {
                    dayListToWeekList((ArrayList<StepDataDate>) stepDataDates);
                });
    }


    /**
     * Sums the steps for each weekInYear into one chart point labelled "W" plus the week number.
     * Points sit at x = 0, 1, 2 and so on, in the order each week first appears in dayList.
     */
    private void dayListToWeekList(ArrayList<StepDataDate> dayList) {
        List<String> weekList = new ArrayList<>();
        Map<String, ArrayList<StepDataDate>> map = new HashMap<>();
        for (StepDataDate date : dayList) {
            if (!map.containsKey("W" + date.weekInYear)) {
                map.put("W" + date.weekInYear, new ArrayList<>());
                weekList.add("W" + date.weekInYear);
            }
            map.get("W" + date.weekInYear).add(date);
        }
        List<Entry> entries = new ArrayList<>();
        // max starts at 1 so the y axis gets a positive top even when every week sums to 0.
        int max = 1;
        for (int i = 0; i < weekList.size(); i++) {
            int weekSteps = 0;
            for (StepDataDate day : map.get(weekList.get(i)))
                weekSteps += day.steps;
            // e.g. the first week seen, with rows of 3000 and 4000 steps, gives the entry (0,
            // 7000).
            entries.add(new Entry(i, weekSteps));
            if (weekSteps > max)
                max = weekSteps;
        }
        setChart(entries, weekList, max);
    }

    private void setChart(List<Entry> list, List<String> listWeek, int max) {
        // With fewer than two points no line is drawn, so with one week or none the chart keeps
        // whatever it showed before.
        if (list.size() <= 1)
            return;
        lineChart.setTouchEnabled(false);
        LineDataSet set1 = new LineDataSet(list, "Work");
        set1.setDrawValues(false);
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setHighlightEnabled(true);
        set1.setLineWidth(2f);
        set1.setColor(Color.parseColor("#AEDA00"));
        set1.setCircleColor(Color.WHITE);
        set1.setCircleRadius(6f);
        set1.setCircleHoleRadius(3f);
        set1.setDrawCircles(true);
        set1.setDrawHighlightIndicators(true);
        set1.setHighLightColor(Color.RED);
        set1.setValueTextSize(12);
        set1.setValueTextColor(Color.DKGRAY);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawFilled(true);
        // The area under the curve is filled with the for_chart drawable. This needs activity,
        // which onViewCreated sets before any load starts.
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.for_chart);
        set1.setFillDrawable(drawable);
        LineData data = new LineData(set1);
        lineChart.getDescription().setTextSize(12);
        lineChart.getDescription().setEnabled(false);

        lineChart.setDrawMarkers(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP);
        lineChart.animateY(1000);

        lineChart.getXAxis().setGranularityEnabled(true);
        lineChart.getXAxis().setGranularity(1f);
        lineChart.setData(data);

        XAxis xAxis = lineChart.getXAxis();
        // x values are the indexes 0 to size - 1, so the axis ends at the last point. The
        // formatter maps each index to its W label from listWeek.
        xAxis.setAxisMaximum(list.size() - 1);
        xAxis.setGranularity(1f);
        xAxis.setGridColor(Color.parseColor("#2a2b2d"));
        xAxis.setTextColor(Color.WHITE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(listWeek) {

            @Override
            public String[] getValues() {
                return super.getValues();
            }
        });
        final YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        // Leaves 30 percent headroom above the largest week, e.g. max 7000 gives a top of 9100.
        leftAxis.setAxisMaximum((float) (max * 1.3));
        leftAxis.setDrawLabels(false);
        leftAxis.setGridColor(Color.parseColor("#2a2b2d"));
        lineChart.getAxisRight().setEnabled(false);
        lineChart.invalidate();

    }

    // Day of the current week, with Sunday as 1
    private int getDayOfWeek() {
        // Returns 1 to 7. initData subtracts 1 to get a bar index, and setChartWeek uses it as a
        // count of the days so far.
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    private void setData(int steps, double calo, double distance, double time) {
        tvStep.setText(steps + "");
        tvCalo.setText(String.format("%.1f", calo));
        this.distance = distance;
        setDistanceUnit();
        // time is in milliseconds and is divided by 1000 for formatElapsedTime, which takes
        // seconds. For example, 5400000 ms becomes 5400 s and shows as 1:30:00. The StringBuilder
        // is only the buffer it writes into.
        tvTime.setText(android.text.format.DateUtils.formatElapsedTime(new StringBuilder("H:MM:SS"), (long) ((time / 1000))));
        // Goals are stored per day, so each one is multiplied by 7 for the week, e.g. a 6000 step
        // goal shows the cup from 42000 steps.
        if (steps >= SharePreferenceUtil.getInstance().getInt("goal_walk_step") * 7) {
            imgCup.setVisibility(View.VISIBLE);
        } else
            imgCup.setVisibility(View.GONE);
        ViewUtils.setProgress(caloProgress, calo, SharePreferenceUtil.getInstance().getInt("goal_walk_calo") * 7);
        ViewUtils.setProgress(distanceProgress, distance, SharePreferenceUtil.getInstance().getInt("goal_walk_distance") * 7);
        // Time progress is measured in minutes, e.g. 5400000 ms is 90 minutes against a weekly
        // target of goal_walk_time * 7.
        ViewUtils.setProgress(timeProgress, time / (1000 * 60), SharePreferenceUtil.getInstance().getInt("goal_walk_time") * 7);
    }

    private void setDistanceUnit() {
        // Reads the unit preference on every call, so the text is right both after new data and
        // after a unit change.
        tvDistance.setText(Utils.isUseMetric() ? Converter.toKm(distance) : Converter.toMile(distance));
        tvDistanceUnit.setText(Utils.isUseMetric() ? "Km" : "Mile");
    }
}
