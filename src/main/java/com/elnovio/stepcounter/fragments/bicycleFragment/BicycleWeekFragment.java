/*
 * Shows one week of bicycle activity: distance, calorie and time totals, two progress rings, a
 * per-day chart, an up or down arrow comparing this week's distance with the previous week, and a
 * line chart of weekly distance totals. onViewCreated binds the views first. initData then
 * registers LiveData observers for the current week and for today, fills the day chart and totals
 * through setChartWeek, and starts the line chart; initAction and setGrowth run after it. Picking
 * a week in the dialog refills the day chart and totals, through setChartWeek for the current week
 * or getDataHistoryWeek for any other, always within the current year. Each database read wrapped
 * in Observable.just runs when just is called, and only its result is handed on to the main
 * thread.
 */
package com.elnovio.stepcounter.fragments.bicycleFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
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
import com.elnovio.stepcounter.models.Bicycle;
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

public class BicycleWeekFragment extends Fragment {
    private TextView tvCalo, tvDistance, tvTime, tvDate;
    private ChartWeek chartWeek;

    private ImageView imgCup;
    /**
     * Host activity, cast in onViewCreated; the fragment must be attached to a MainActivity or the
     * cast throws.
     */
    private MainActivity activity;
    /**
     * Calorie and time rings, filled through ViewUtils.setProgress against seven times the
     * goal_bicycle_calo and goal_bicycle_time preference values.
     */
    private CircularProgressBar caloProgress, timeProgress;
    /**
     * Week number shown in tvDate; it starts at the current week, is given to the dialog as its
     * first choice, and becomes the dialog's pick plus one after OK.
     */
    private int weekSelected;
    private LineChart lineChart;

    public static BicycleWeekFragment newInstance() {
        return new BicycleWeekFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bycycle_week, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before initData, which uses it as the owner of the distance observer, and
        // before setChart, which loads the fill drawable from it.
        activity = (MainActivity) getActivity();


        // Order matters: initData and setGrowth write into views that initView binds, and
        // initAction attaches its listener to tvDate.
        initView(view);
        initData();
        initAction();
        setGrowth(view);
}
    private void initView(View view) {
        tvCalo = view.findViewById(R.id.tv_calo);
        tvDistance = view.findViewById(R.id.tv_distance);
        tvTime = view.findViewById(R.id.tv_time);
        chartWeek = view.findViewById(R.id.chart_week);
        tvDate = view.findViewById(R.id.tv_date);
        // The label starts at the current week; initAction rewrites it when another week is
        // picked.
        tvDate.setText("Week " + DateUtils.getCurrentWeek() + " in " + DateUtils.getCurrentYear());

        caloProgress = view.findViewById(R.id.caloProgressBar);
        timeProgress = view.findViewById(R.id.timeProgressBar);

        lineChart = view.findViewById(R.id.lineChart);

        imgCup = view.findViewById(R.id.img_cup);


    }
    private void initData() {
        int currentWeek = DateUtils.getCurrentWeek();
        int currentYear = DateUtils.getCurrentYear();
        // This total is observed with the activity as owner, while the other observers here use
        // the view's lifecycle owner.
        Db.getDb()
                .bicycleDAO()
                .getTotalDistanceInWeek(currentWeek, currentYear)
                .observe(activity, new androidx.lifecycle.Observer<Double>() {

                    @Override
                    public void onChanged(Double distance) {
                        // A week with no rides sums to null, which counts as 0.
                        tvDistance.setText(Converter.toKm(distance == null ? 0.0 : distance) + " Km");
                    }
                });

        setChartWeek();
        // Watches today's row so the current day's bar follows changes to today's distance.
        Db.getDb()
                .bicycleDAO()
                .getDataFromDateLiveData(DateUtils.getThisDayDDMMYYYY())
                .observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Bicycle>() {
                    @Override
                    public void onChanged(Bicycle bicycle) {
                        if (bicycle != null) {
                            // getDayOfWeek() - 1 turns today into a zero-based day slot, Sunday 0 to
                            // Saturday 6. The chart is only touched once a row for today exists.
                            chartWeek.dataTodayChange(getDayOfWeek() - 1, (int)bicycle.distance,
                                    SharePreferenceUtil.getInstance().getInt("goal_bicycle_distance"));
                        }
                    }
                });
        Db.getDb()
                .bicycleDAO()
                .getTotalCaloInWeek(currentWeek, currentYear)
                .observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Double>() {

                    @Override
                    public void onChanged(Double c) {
                        if (c == null) c = 0.0;
                        // %.1f keeps one decimal, so 123.46 shows as 123.5; the ring is measured
                        // against seven times the calorie goal.
                        tvCalo.setText(String.format("%.1f", c));
                        ViewUtils.setProgress(caloProgress, c, SharePreferenceUtil.getInstance().getInt("goal_bicycle_calo") * 7);
                    }
                });

        Db.getDb()
                .bicycleDAO()
                .getTotalTimeInWeek(currentWeek, currentYear)
                .observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Long>() {

                    @Override
                    public void onChanged(Long ms) {
                        if (ms == null) ms = 0L;
                        // The builder only serves as the buffer for the result: 5,430,000 ms
                        // becomes 5,430 s and shows as 1:30:30.
                        StringBuilder stringBuilder = new StringBuilder("HH:MM:SS");
                        tvTime.setText(android.text.format.DateUtils.formatElapsedTime(stringBuilder, ms / 1000));
                        // Integer division turns milliseconds into whole minutes, so 90,500 ms
                        // counts as 1.
                        ViewUtils.setProgress(timeProgress, ms / (60 * 1000), SharePreferenceUtil.getInstance().getInt("goal_bicycle_time") * 7);
                    }
                });
        // Draws weekly distance totals as a line, separate from the per-day chart above.
        setLineChart();

    }

    private void setGrowth(View view) {
        ImageView imgGrowth = view.findViewById(R.id.img_growth);

        final ArrayList<Double> totals = new ArrayList<>();

        int currentWeek = DateUtils.getCurrentWeek();
        int currentYear = DateUtils.getCurrentYear();
        int previousWeek = currentWeek;
        int previousYear = currentYear;
        // Week 1 steps back to week 52 of the previous year; any other week steps back one in the
        // same year, so week 10 compares with week 9.
        if (currentWeek == 1) {
            previousWeek = 52;
            previousYear = currentYear - 1;
        } else {
            previousWeek = currentWeek - 1;
        }

        try {
            // Both totals are queried here, current week first, and arrive in that order, so
            // totals holds the current week at index 0 and the previous week at index 1. RxJava
            // 2's just rejects null items, so a week with no rides throws here and the catch shows
            // the up arrow.
            Observable.just(
                    Db.getDb()
                            .bicycleDAO()
                            .getTotalDistanceInWeekNoLive(currentWeek, currentYear),
                    Db.getDb()
                            .bicycleDAO()
                            .getTotalDistanceInWeekNoLive(previousWeek, previousYear)


            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Double>() {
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
                            // A tie counts as a drop: 3000 against 3000 shows ic_down.
                            if (totals.get(0) > totals.get(1)) {
                                imgGrowth.setImageResource(R.drawable.ic_up);
                            } else {
                                imgGrowth.setImageResource(R.drawable.ic_down);
                            }
                        }

                    });
        } catch (Exception e) {
            imgGrowth.setImageResource(R.drawable.ic_up);
        }
    }

    /**
     * Fills the day chart for the current week up to today, then writes the week's distance, time
     * and calorie texts and both rings.
     */
    private void setChartWeek() {
        int today = getDayOfWeek();
        // getDataForChartWeek receives only the week number, not the year.
        Observable.just(Db.getDb()
                .bicycleDAO()
                .getDataForChartWeek(DateUtils.getCurrentWeek()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allBicycle -> {
                    // One slot for each day from Sunday through today: on a Wednesday today is 4,
                    // which gives slots 0 to 3, and a row dated Thursday (getDay 4) is dropped.
                    ArrayList<Integer> list = new ArrayList<>(Collections.nCopies(today, 0));
                    // Each row goes under its own weekday, taken from its date (0 Sunday to 6
                    // Saturday); the days still to come stay empty.
                    for (int i = allBicycle.size() - 1; i >= 0; i--) {
                        // Because the walk runs backwards, the row with the lowest index wins when
                        // two rows share a weekday.
                        int day = DateUtils.formatDDMMYYYY.parse(allBicycle.get(i).date).getDay();
                        if (day < today) list.set(day, (int) allBicycle.get(i).distance);
                    }

                    // The chart gets the stored daily distance goal itself, not seven times it as
                    // the rings use.
                    chartWeek.setListForChart(list, SharePreferenceUtil
                            .getInstance()
                            .getInt("goal_bicycle_distance"));

                });
        int currentWeek = DateUtils.getCurrentWeek();
        int currentYear = DateUtils.getCurrentYear();

        // Each total is queried twice, once for the null check and once for the value; null means
        // no rides and shows a zero text and an empty ring.
        if (Db.getDb().bicycleDAO().getTotalDistanceInWeekNoLive(currentWeek, currentYear) != null) {
            double totalDistance = Db.getDb().bicycleDAO().getTotalDistanceInWeekNoLive(currentWeek, currentYear);
            tvDistance.setText(Converter.toKm(totalDistance) + " km");
        } else {
            tvDistance.setText("0 km");
        }

        if (Db.getDb().bicycleDAO().getTotalTimeInWeekNoLive(currentWeek, currentYear) != null) {
            long totalTime = Db.getDb().bicycleDAO().getTotalTimeInWeekNoLive(currentWeek, currentYear);
            // Milliseconds become whole minutes before they are compared with seven times the time
            // goal.
            ViewUtils.setProgress(timeProgress, totalTime / (60 * 1000), SharePreferenceUtil.getInstance().getInt("goal_bicycle_time") * 7);
            tvTime.setText(Converter.toHHMMSS(totalTime));
        } else {
            ViewUtils.setProgress(timeProgress, 0, SharePreferenceUtil.getInstance().getInt("goal_bicycle_time") * 7);
            tvTime.setText("00:00");
        }

        if (Db.getDb().bicycleDAO().getTotalCaloInWeekNoLive(currentWeek, currentYear) != null) {
            double totalCalo = Db.getDb().bicycleDAO().getTotalCaloInWeekNoLive(currentWeek, currentYear);
            ViewUtils.setProgress(caloProgress, totalCalo, SharePreferenceUtil.getInstance().getInt("goal_bicycle_calo") * 7);
            // Converter.toKcal formats this text, while the LiveData observer writes it with %.1f
            // when its data changes.
            tvCalo.setText(Converter.toKcal(totalCalo));
        } else {
            ViewUtils.setProgress(caloProgress, 0, SharePreferenceUtil.getInstance().getInt("goal_bicycle_calo") * 7);
            tvCalo.setText("0.0");
        }
    }

    private void initAction() {
        weekSelected = DateUtils.getCurrentWeek();
        // The LiveData observers registered in initData stay active, so a later change to the
        // current week's data writes these views again, whichever week is shown.
        tvDate.setOnClickListener(v -> {
            DialogSelectWeek dialogSelectWeek = new DialogSelectWeek(activity, weekSelected);
            dialogSelectWeek.show();
            dialogSelectWeek.tvOk.setOnClickListener(v1 -> {
                // The dialog's currentSelect plus one becomes the week number, so 9 gives week 10.
                weekSelected = dialogSelectWeek.currentSelect + 1;

                int currentWeek = DateUtils.getCurrentWeek();

                // Only the week changes; the year stays the current one.
                tvDate.setText("Week " + weekSelected + " in " + DateUtils.getCurrentYear());
                // Only the current week goes through setChartWeek, which leaves the days after
                // today empty. Other weeks plot their rows under their weekdays.
                if (currentWeek == weekSelected) {
                    setChartWeek();
                } else {
                    getDataHistoryWeek(weekSelected, DateUtils.getCurrentYear());
                }
                // The dialog closes only after the new week's data has been requested.
                dialogSelectWeek.dismiss();
            });
        });

    }

    /**
     * Shows a past week: its per-day chart, distance, time and calorie texts and both progress
     * rings.
     */
    private void getDataHistoryWeek(int week, int year) {
        Observable.just(Db.getDb()
                .bicycleDAO()
                .getDataInWeek(week, year)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(allBicycle -> {
                    // Seven slots, Sunday 0 to Saturday 6, each zero until a row fills it; a row
                    // dated a Tuesday lands in slot 2.
                    ArrayList<Integer> list = new ArrayList<>(Collections.nCopies(7, 0));
                    // Each row goes under its own weekday, taken from its date.
                    for (int i = 0; i < allBicycle.size(); i++) {
                        // Walking forward, a later row for the same weekday overwrites an earlier
                        // one.
                        list.set(DateUtils.formatDDMMYYYY.parse(allBicycle.get(i).date).getDay(), (int) allBicycle.get(i).distance);
                    }
                    chartWeek.setListForChart(list, SharePreferenceUtil
                            .getInstance()
                            .getInt("goal_bicycle_distance"));
                });

        // Same totals and rings as in setChartWeek, but for the chosen week and year.
        if (Db.getDb().bicycleDAO().getTotalDistanceInWeekNoLive(week, year) != null) {
            double totalDistance = Db.getDb().bicycleDAO().getTotalDistanceInWeekNoLive(week, year);
            tvDistance.setText(Converter.toKm(totalDistance) + " km");
        } else {
            tvDistance.setText("0 km");
        }

        if (Db.getDb().bicycleDAO().getTotalTimeInWeekNoLive(week, year) != null) {
            long totalTime = Db.getDb().bicycleDAO().getTotalTimeInWeekNoLive(week, year);
            ViewUtils.setProgress(timeProgress, totalTime / (60 * 1000), SharePreferenceUtil.getInstance().getInt("goal_bicycle_time") * 7);
            tvTime.setText(Converter.toHHMMSS(totalTime));
        } else {
            ViewUtils.setProgress(timeProgress, 0, SharePreferenceUtil.getInstance().getInt("goal_bicycle_time") * 7);
            tvTime.setText("00:00");
        }

        if (Db.getDb().bicycleDAO().getTotalCaloInWeekNoLive(week, year) != null) {
            double totalCalo = Db.getDb().bicycleDAO().getTotalCaloInWeekNoLive(week, year);
            ViewUtils.setProgress(caloProgress, totalCalo, SharePreferenceUtil.getInstance().getInt("goal_bicycle_calo") * 7);
            tvCalo.setText(Converter.toKcal(totalCalo));
        } else {
            ViewUtils.setProgress(caloProgress, 0, SharePreferenceUtil.getInstance().getInt("goal_bicycle_calo") * 7);
            tvCalo.setText("0.0");
        }
    }



    /**
     * Returns 1 for Sunday through 7 for Saturday; setFirstDayOfWeek does not change DAY_OF_WEEK
     * values. Callers subtract 1 for a zero-based slot or use the value as the number of days so
     * far.
     */
    private int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    private void setLineChart() {
        int week = DateUtils.getCurrentWeek();
        // Starts four weeks back, so week 10 passes 6; the year is not adjusted, so in week 3 the
        // query gets -1 with the current year.
        week = week - 4;
        Observable.just(Db.getDb().bicycleDAO().getDataFourWeek(week, DateUtils.getCurrentYear()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bicycle -> {
                    // The cast expects the list from getDataFourWeek to be an ArrayList.
                    dayListToWeekList((ArrayList<Bicycle>) bicycle);
                });

    }
    /**
     * Groups day rows by weekInYear under labels such as "W6", sums each group's distance and
     * plots one point per week.
     */
    private void dayListToWeekList(ArrayList<Bicycle> dayList) {
        // weekList keeps the labels in first-seen order, which the HashMap does not, so x
        // positions follow the row order.
        List<String> weekList = new ArrayList<>();
        Map<String, ArrayList<Bicycle>> map = new HashMap<>();
        for (Bicycle bicycle : dayList) {
            if (!map.containsKey("W" + bicycle.weekInYear)) {
                map.put("W" + bicycle.weekInYear, new ArrayList<>());
                weekList.add("W" + bicycle.weekInYear);
            }
            map.get("W" + bicycle.weekInYear).add(bicycle);
        }
        List<Entry> listEntry = new ArrayList<>();
        // Starting at 1 keeps the y axis at least 1.3 high even when every week sums to 0.
        double maxDistance = 1;
        for (int i = 0; i < weekList.size(); i++) {
            double distance = 0;
            for (Bicycle bicycle : map.get(weekList.get(i))) {
                distance += bicycle.distance;
            }
            // Rows for weeks 6, 6 and 7 with 2000, 1500 and 3000 give points (0, 3500) and (1,
            // 3000), and maxDistance becomes 3500.
            listEntry.add(new Entry(i, (float) distance));
            if (distance > maxDistance) {
                maxDistance = distance;
            }
        }
        // The int cast drops the fraction, so 3500.7 becomes 3500.
        setChart(listEntry, weekList, (int)maxDistance);
    }

    private void setChart(List<Entry> listEntry, List<String> stringList, int max) {
        // With fewer than two weeks nothing new is drawn, and the chart keeps what it showed
        // before.
        if (listEntry.size() < 2) {
            return;
        }
        lineChart.setTouchEnabled(false);
        LineDataSet lineDataSet = new LineDataSet(listEntry, "Work");
        lineDataSet.setDrawValues(false);
        lineChart.getLegend().setEnabled(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setLineWidth(2);
        lineDataSet.setColor(Color.parseColor("#AEDA00"));
        lineDataSet.setCircleColor(Color.WHITE);
        lineDataSet.setCircleRadius(6);
        lineDataSet.setCircleHoleRadius(3);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawHighlightIndicators(true);
        lineDataSet.setHighLightColor(Color.RED);
        lineDataSet.setValueTextSize(12);
        lineDataSet.setValueTextColor(Color.DKGRAY);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(activity, R.drawable.for_chart));
        LineData lineData = new LineData(lineDataSet);
        lineChart.getDescription().setTextSize(12);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawMarkers(false);
        // The axis ends up at BOTTOM, because the setPosition call further down replaces this TOP.
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP);

        lineChart.animateY(1000);
        lineChart.getXAxis().setGranularityEnabled(true);
        lineChart.getXAxis().setGranularity(1);
        lineChart.setData(lineData);
        XAxis xAxis = lineChart.getXAxis();
        // Ends the x range at the last index so that each point lines up with a label; granularity
        // 1 keeps labels off fractional positions.
        xAxis.setAxisMaximum(listEntry.size() - 1);
        xAxis.setGranularity(1);
        xAxis.setGridColor(Color.parseColor("#2a2b2d"));
        xAxis.setTextColor(Color.WHITE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // IndexAxisValueFormatter maps x value i to stringList entry i, so x = 1 shows "W7" in the
        // example above.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(stringList) {
            @Override
            public String[] getValues() {

                return super.getValues();
            }
        });

        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setAxisMinimum(0);
        // Leaves 30% headroom above the largest week: 3500 gives an axis top of 4550.
        yAxis.setAxisMaximum((float)(max * 1.3));
        // Y labels are hidden, so only the curve's shape and the week labels show.
        yAxis.setDrawLabels(false);
        yAxis.setGridColor(Color.parseColor("#2a2b2d"));
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        lineChart.invalidate();
    }
}
