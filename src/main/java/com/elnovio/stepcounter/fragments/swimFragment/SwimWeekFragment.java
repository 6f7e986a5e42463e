/*
 * A fragment that shows one week of swim data from the Room-style swim DAO. After the layout is
 * inflated, onViewCreated binds the views and then fills them. The weekday bar chart, the two
 * circular progress bars and their text all start on the current week. Picking another week in
 * DialogSelectWeek refills those same views through getDataHistoryWeek. Separately, a line chart
 * sums calories per week from getDataFourWeek, and an arrow compares this week's calorie total
 * with last week's. Database reads are wrapped in Observable.just with io/main schedulers, and the
 * widgets are then updated on the main thread.
 */
package com.elnovio.stepcounter.fragments.swimFragment;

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
import com.elnovio.stepcounter.models.SwimDataDate;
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

public class SwimWeekFragment extends Fragment {

private TextView tvCaloTotal, tvDate;
    private MainActivity activity;
    private LineChart lineChart;
    private ChartWeek chartWeek;
    /**
     * Week of the current year that the weekday chart and progress bars show. It is passed to the
     * dialog as its starting choice and is replaced when OK is pressed.
     */
    private int weekSelected;
    private CircularProgressBar caloProgress, timeProgress;
    private TextView tvCalo, tvTime;

    public SwimWeekFragment() {
        // Required empty public constructor
    }


    public static SwimWeekFragment newInstance() {
        return new SwimWeekFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_swim_week, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept as the Context for the week dialog and for the chart's fill drawable.
        activity = (MainActivity) getActivity();
        // Must run before initData and setGrowth, because both write to the views found here.
        initView(view);
        initData();
        setGrowth(view);
    }

    private void initView(View view) {
        caloProgress = view.findViewById(R.id.caloProgressBar);
        timeProgress = view.findViewById(R.id.timeProgressBar);
        tvCalo = view.findViewById(R.id.tv_calo);
        tvTime = view.findViewById(R.id.tv_time);
        chartWeek = view.findViewById(R.id.chart_week);
        tvCaloTotal = view.findViewById(R.id.tv_calo_xxx);
        tvDate = view.findViewById(R.id.tv_date);
        lineChart = view.findViewById(R.id.lineChart);
    }

    private void initData() {
        tvDate.setText("Week " + DateUtils.getCurrentWeek() + " in " + DateUtils.getCurrentYear());
        setChartWeek();
        setLineChart();
        weekSelected = DateUtils.getCurrentWeek();
        tvDate.setOnClickListener(view -> {
            DialogSelectWeek dialogSelectWeek = new DialogSelectWeek(activity, weekSelected);
            dialogSelectWeek.show();
            dialogSelectWeek.tvOk.setOnClickListener(view1 -> {
                // The dialog's currentSelect is one less than the week number, so a selection of 9
                // shows week 10. The year is always the current one.
                weekSelected = dialogSelectWeek.currentSelect + 1;
                int currentWeek = DateUtils.getCurrentWeek();
                tvDate.setText("Week " + weekSelected + " in " + DateUtils.getCurrentYear());
                // The current week goes through setChartWeek, which leaves the days after today
                // empty. Any other week is drawn from that week's rows alone.
                if (weekSelected == currentWeek) {
                    setChartWeek();
                } else {
                    getDataHistoryWeek(weekSelected, DateUtils.getCurrentYear());
                }
                dialogSelectWeek.dismiss();
            });
        });
    }

    private void setGrowth(View view) {
        ImageView imgGrowth = view.findViewById(R.id.img_growth);
        List<Double> caloList = new ArrayList<>();
        int currentWeek = DateUtils.getCurrentWeek();
        int currentYear = DateUtils.getCurrentYear();
        int lastWeek;
        int lastYear;
        // In week 1 the previous week is taken as week 52 of the year before, so week 1 of 2024
        // compares against week 52 of 2023.
        if(currentWeek == 1){
            lastWeek = 52;
            lastYear = currentYear -1;
        }else {
            lastWeek = currentWeek -1;
            lastYear = currentYear;
        }
        try {
            // The arguments of just are evaluated before the scheduling operators are applied.
            // Both DAO totals are therefore read on the calling thread, and only their delivery is
            // scheduled.
            Observable
                    .just(Db.getDb().swimDataDAO().getTotalCaloInWeekNoLivedata(currentWeek, currentYear),
                            Db.getDb().swimDataDAO().getTotalCaloInWeekNoLivedata(lastWeek, lastYear))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Double>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Double aDouble) {
                            // Items arrive in the order given to just, so index 0 is this week and
                            // index 1 is last week.
                            caloList.add(aDouble);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // The arrow points up only when this week is strictly higher; an equal
                            // total shows the down arrow.
                            if (caloList.get(0) > caloList.get(1)) {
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

    private void setChartWeek() {
        // The result of getDayOfWeek runs from 1 on Sunday to 7 on Saturday. It serves both as the
        // list length and as the exclusive bound for weekday indexes.
        int dayOfWeek = getDayOfWeek();
        Observable
                .just(Db.getDb().swimDataDAO().getDataForChartWeek(DateUtils.getCurrentWeek()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(swimDataDates -> {
                    // On a Wednesday dayOfWeek is 4, giving slots 0 to 3 for Sunday to Wednesday.
                    // A row dated Thursday has getDay 4 and is skipped.
                    ArrayList<Integer> list = new ArrayList<>(Collections.nCopies(dayOfWeek, 0));
                    // Each row goes under its own weekday, taken from its date (0 Sunday to 6
                    // Saturday); the days still to come stay empty.
                    for (int i = swimDataDates.size() - 1; i >= 0; i--) {
                        int day = DateUtils.formatDDMMYYYY.parse(swimDataDates.get(i).date).getDay();
                        // The calorie value is cast to int, dropping the fraction, so 312.8
                        // becomes 312.
                        if (day < dayOfWeek) list.set(day, (int) swimDataDates.get(i).calo);
                    }
                    // The chart's goal is the stored per-day calorie goal, while the progress bars
                    // below use seven times their per-day goals.
                    chartWeek.setListForChart(list, SharePreferenceUtil.getInstance().getInt("goal_swim_calo"));
                });
        // A null total means the week has no rows. The else branch then shows zero progress and a
        // zero label instead of unboxing null.
        if(Db.getDb().swimDataDAO().getTotalTimeInWeekNoLivedata(DateUtils.getCurrentWeek(), DateUtils.getCurrentYear()) != null) {
            long totalTimeInWeek = Db.getDb().swimDataDAO().getTotalTimeInWeekNoLivedata(DateUtils.getCurrentWeek(), DateUtils.getCurrentYear());
            // Integer division by 60000 turns 150000 into 2. The bar's maximum is seven times the
            // stored goal_swim_time, one goal per day.
            ViewUtils.setProgress(timeProgress, totalTimeInWeek / 60000, 7 * SharePreferenceUtil.getInstance().getInt("goal_swim_time"));
            tvTime.setText(Converter.toHHMMSS(totalTimeInWeek));
        } else {
            tvTime.setText("00:00");
            ViewUtils.setProgress(timeProgress, 0, 7 * SharePreferenceUtil.getInstance().getInt("goal_swim_time"));
        }
        if(Db.getDb().swimDataDAO().getTotalCaloInWeekNoLivedata(DateUtils.getCurrentWeek(), DateUtils.getCurrentYear()) != null) {
            double calTotal = Db.getDb().swimDataDAO().getTotalCaloInWeekNoLivedata(DateUtils.getCurrentWeek(), DateUtils.getCurrentYear());
            // With a goal of 500 per day the bar's maximum is 3500, so a week total of 1750 fills
            // it halfway.
            ViewUtils.setProgress(caloProgress, calTotal, 7*SharePreferenceUtil.getInstance().getInt("goal_swim_calo"));
            tvCaloTotal.setText(Converter.toKcal(calTotal)+" Kcal");
            tvCalo.setText(Converter.toKcal(calTotal));
        } else {
            ViewUtils.setProgress(caloProgress, 0, 7*SharePreferenceUtil.getInstance().getInt("goal_swim_calo"));
            tvCaloTotal.setText(Converter.toKcal(0.0)+" Kcal");
            tvCalo.setText("0");
        }
    }

    private void getDataHistoryWeek(int week, int year) {
        Observable.just(Db.getDb().swimDataDAO().getDataSwimWeek(week, year))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(swimDataDates -> {
            // Past weeks are complete, so all seven slots, Sunday to Saturday, can be filled. This
            // forward loop lets the later row win when two rows share a weekday.
            ArrayList<Integer> list = new ArrayList<>(Collections.nCopies(7, 0));
            // Each row goes under its own weekday, taken from its date.
            for (int i = 0; i < swimDataDates.size(); i++) {
                // Date.getDay gives 0 for Sunday through 6 for Saturday, which matches the slot
                // indexes directly.
                list.set(DateUtils.formatDDMMYYYY.parse(swimDataDates.get(i).date).getDay(), (int) swimDataDates.get(i).calo);
            }
            chartWeek.setListForChart(list, SharePreferenceUtil.getInstance().getInt("goal_swim_calo"));
        });
        if(Db.getDb().swimDataDAO().getTotalTimeInWeekNoLivedata(week, year) != null) {
            long totalTimeInWeek = Db.getDb().swimDataDAO().getTotalTimeInWeekNoLivedata(week, year);
            ViewUtils.setProgress(timeProgress, totalTimeInWeek / 60000, 7 * SharePreferenceUtil.getInstance().getInt("goal_swim_time"));
            tvTime.setText(Converter.toHHMMSS(totalTimeInWeek));
        } else {
            ViewUtils.setProgress(timeProgress, 0, 7 * SharePreferenceUtil.getInstance().getInt("goal_swim_time"));
            tvTime.setText("00:00");
        }
        if(Db.getDb().swimDataDAO().getTotalCaloInWeekNoLivedata(week, year) != null) {
            double calTotal = Db.getDb().swimDataDAO().getTotalCaloInWeekNoLivedata(week, year);
            ViewUtils.setProgress(caloProgress, calTotal, 7*SharePreferenceUtil.getInstance().getInt("goal_swim_calo"));
            tvCalo.setText(Converter.toKcal(calTotal));
            tvCaloTotal.setText(Converter.toKcal(calTotal)+" Kcal");
        } else {
            ViewUtils.setProgress(caloProgress, 0, 7*SharePreferenceUtil.getInstance().getInt("goal_swim_calo"));
            tvCalo.setText("0");
            // This branch mirrors the one in setChartWeek but writes the literal "0 Kcal" rather
            // than formatting 0.0 through Converter.toKcal.
            tvCaloTotal.setText("0 Kcal");
        }
    }

    private int getDayOfWeek() {
        // return current day of week (Sunday = 1)
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // Saturday returns 7, so the chart of the current week gets all seven slots.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    private void setLineChart() {
        // In week 20 this passes 16. There is no wrap across the year, so in week 3 the value is
        // -1.
        int fromWeek = DateUtils.getCurrentWeek() - 4;
        Observable.just(Db.getDb().swimDataDAO().getDataFourWeek(fromWeek, DateUtils.getCurrentYear()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        swimDataDates -> {
                            // The DAO result is cast to ArrayList before grouping.
                            dayListToWeekList((ArrayList<SwimDataDate>) swimDataDates);
                        }
                );
    }

    private void dayListToWeekList(ArrayList<SwimDataDate> swimDataDates) {
        List<String> listWeeks = new ArrayList<>();
        // A HashMap keeps no order, so listWeeks records each week key in first-seen order. That
        // order becomes the X index of each point.
        Map<String, ArrayList<SwimDataDate>> mapData = new HashMap<>();
        for(SwimDataDate swimData : swimDataDates) {
            if(!mapData.containsKey("W" + swimData.weekInYear)) {
                mapData.put("W" + swimData.weekInYear, new ArrayList<>());
                listWeeks.add("W" + swimData.weekInYear);
            }
            mapData.get("W" + swimData.weekInYear).add(swimData);
        }
        List<Entry> dataForChart = new ArrayList<>();
        // max starts at 1, so the Y axis keeps a top of at least 1.3 when every week sums to zero.
        double max = 1;
        for(int i = 0; i < listWeeks.size(); i++) {
            double weekCalo = 0.0;
            for(SwimDataDate swimData: mapData.get(listWeeks.get(i))) {
                weekCalo += swimData.calo;
            }
            // Rows for weeks 16, 16 and 17 with calories 100, 50 and 200 give the points (0, 150)
            // and (1, 200), with max 200.
            dataForChart.add(new Entry(i, (float)weekCalo));
            if(weekCalo > max) {
                max = weekCalo;
            }
        }
        // The cast truncates the maximum, so 812.7 is passed as 812.
        setChart(dataForChart, listWeeks, (int)max);
    }

    private void setChart(List<Entry> dataForChart, List<String> listWeeks, int max) {
        // With fewer than two weeks the method returns before any setup, and the chart keeps
        // whatever it showed before.
        if(dataForChart.size() < 2) {
            return;
        }
        // With touch disabled, the highlight settings below are not triggered by taps.
        lineChart.setTouchEnabled(false);

        LineDataSet set1 = new LineDataSet(dataForChart, "Work");
        set1.setDrawValues(false);
        lineChart.getLegend().setEnabled(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setHighlightEnabled(true);
        set1.setLineWidth(2);
        set1.setColor(Color.parseColor("#AEDA00"));
        set1.setCircleColor(Color.WHITE);
        set1.setCircleRadius(6);
        set1.setCircleHoleRadius(3);
        set1.setDrawCircles(true);
        set1.setDrawHighlightIndicators(true);
        set1.setHighLightColor(Color.RED);
        set1.setValueTextSize(12);
        set1.setValueTextColor(Color.DKGRAY);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawFilled(true);
        set1.setFillDrawable(ContextCompat.getDrawable(activity, R.drawable.for_chart));
        LineData data = new LineData(set1);

        lineChart.getDescription().setTextSize(12);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawMarkers(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP);
        lineChart.animateY(1000);
        lineChart.getXAxis().setGranularityEnabled(true);
        lineChart.getXAxis().setGranularity(1);
        lineChart.setData(data);
        XAxis xAxis = lineChart.getXAxis();
        // Points sit at X = 0 to size - 1, so the axis ends on the last week rather than leaving
        // space after it.
        xAxis.setAxisMaximum(dataForChart.size() - 1);
        // A granularity of 1 keeps labels on whole indexes, which is the only place
        // IndexAxisValueFormatter has a week name.
        xAxis.setGranularity(1f);

        // grid and label colors
        xAxis.setGridColor(Color.parseColor("#2a2b2d"));
        xAxis.setTextColor(Color.WHITE);

        // This later call overrides the TOP position set above, so the labels appear at the
        // bottom.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // week labels ("W12") on the X axis
        xAxis.setValueFormatter(new IndexAxisValueFormatter(listWeeks) {
            @Override
            public String[] getValues() {
                return super.getValues();
            }
        });

        YAxis left = lineChart.getAxisLeft();
        left.setAxisMinimum(0f); // start at zero
        // A maximum of 200 gives an axis top of 260, leaving room for the curve and its circles
        // above the highest week.
        left.setAxisMaximum((float) (max * 1.3)); // headroom above the highest week
        left.setDrawLabels(false);

        left.setGridColor(Color.parseColor("#2a2b2d"));
        // hide Y Axis Right
        YAxis right = lineChart.getAxisRight();
        right.setEnabled(false);
        // Forces a redraw so the new data and axis settings appear.
        lineChart.invalidate();
    }

}
