/*
 * Shows monthly step data in four linked views: a calendar marks today and each day that met the
 * step goal, a text shows the total for the month on display, an icon compares this month with the
 * previous one, and a line chart plots one point per month of the current year. onViewCreated sets
 * these up in order. It starts two background loads (getDataMonth for the calendar, getDataYear
 * for the chart) and a live observer of this month's total. The currentMonthShown flag is shared
 * between that observer and the calendar's navigation callback, so only one of them writes the
 * total text at a time. A preference listener reloads the calendar marks when the goal changes,
 * and onDestroyView removes it.
 */
package com.elnovio.stepcounter.fragments.stepFragments;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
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
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.widget.MCustomCalendar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.naishadhparmar.zcustomcalendar.OnNavigationButtonClickedListener;
import org.naishadhparmar.zcustomcalendar.Property;

public class MonthStepFragment extends Fragment implements OnNavigationButtonClickedListener {

    private MainActivity activity;
    private TextView tvStep;
    private LineChart lineChart;
    private TextView tvDate;
    private MCustomCalendar customCalendar;
    private SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceListener;
    /**
     * True while the calendar shows the current month and year. onNavigationButtonClicked sets it
     * and the live total observer reads it. It starts true because the calendar opens on today's
     * month.
     */
    private boolean currentMonthShown = true;

    public static MonthStepFragment newInstance() {
        return new MonthStepFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_month_step, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();
        tvStep = view.findViewById(R.id.tv_step);
        lineChart = view.findViewById(R.id.lineChart);
        tvDate = view.findViewById(R.id.tv_date);

        customCalendar = view.findViewById(R.id.custom_calendar);

        // Registers this fragment for both navigation buttons: 1 is next and -1 is previous, the
        // same values onNavigationButtonClicked checks in whichButton.
        customCalendar.setOnNavigationButtonClickedListener(1, this);

        customCalendar.setOnNavigationButtonClickedListener(-1, this);

        // Maps each description string to the layout used to draw a day. The keys "current" and
        // "achieve_goal" must match the strings that getDataMonth and onNavigationButtonClicked
        // put into their date maps.
        HashMap<Object, Property> mapDescToProp = new HashMap<>();
        Property prop = new Property();
        prop.layoutResource = R.layout.cal_default_view;
        prop.dateTextViewResource = R.id.textview;
        mapDescToProp.put("default", prop);

        prop = new Property();
        prop.layoutResource = R.layout.cal_current_view;
        prop.dateTextViewResource = R.id.textview;
        mapDescToProp.put("current", prop);

        prop = new Property();
        prop.layoutResource = R.layout.cal_achieve_goal_view;
        prop.dateTextViewResource = R.id.textview;
        mapDescToProp.put("achieve_goal", prop);

        customCalendar.setMapDescToProp(mapDescToProp);

        prop = new Property();
        prop.layoutResource = R.layout.cal_disable_view;
        prop.dateTextViewResource = R.id.textview;
        mapDescToProp.put("disabled", prop);

        customCalendar.setMapDescToProp(mapDescToProp);
        // The header starts at the current year and month, and onNavigationButtonClicked rewrites
        // it for other months. For example, month 3 gives a header ending in Mar.
        tvDate.setText(DateUtils.getCurrentYear() + " " + keyToMonth(DateUtils.getCurrentMonth() + ""));
        getDataMonth();
        setGrowth(view);
        // Only a change to the goal key reloads the calendar marks, because getDataMonth reads the
        // goal each time it runs.
        sharedPreferenceListener = (prefs, key) -> {
            if (key.equals("goal_walk_step")) {
                getDataMonth();
            }
        };
        PreferenceManager.getDefaultSharedPreferences(activity).registerOnSharedPreferenceChangeListener(sharedPreferenceListener);
        getDataYear();
        // The observer is tied to the view's lifecycle. The currentMonthShown flag
        // stops it from overwriting tvStep while the calendar shows a month other than the current
        // one. A null total means the month has no rows yet, and 0 is shown.
        Db.getDb().stepDataDao().getTotalStepInMonth(DateUtils.getCurrentMonth(), DateUtils.getCurrentYear()).observe(getViewLifecycleOwner(), integer -> {
            if (currentMonthShown)
                tvStep.setText((integer != null ? integer : 0) + "");
        });
    }

    /**
     * Loads every row of the current year and passes them to dayListToMonthList on the main
     * thread, where the chart is built.
     */
    private void getDataYear() {
        Observable.just(Db.getDb().stepDataDao().getDataYear(DateUtils.getCurrentYear()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dateDataList -> {
                    dayListToMonthList((ArrayList<StepDataDate>) dateDataList);
                });

    }

    /**
     * Picks the trend icon by comparing the previous calendar month's total with the current
     * one's. January wraps back to December of the year before, so month 1 of year Y compares with
     * month 12 of Y-1.
     */
    private void setGrowth(View view) {
        ImageView imgGrowth = view.findViewById(R.id.img_growth);
        int currentMonth = DateUtils.getCurrentMonth();
        int currentYear = DateUtils.getCurrentYear();
        int previousMonth;
        int previousYear;
        if (currentMonth == 1) {
            previousMonth = 12;
            previousYear = currentYear - 1;
        } else {
            previousMonth = currentMonth - 1;
            previousYear = currentYear;
        }
        // A null total means the month has no rows: the previous month's is checked before
        // unboxing, and the current month's counts as 0.
        if (Db.getDb().stepDataDao().getStepInMonth(previousMonth, previousYear) != null) {
            int previousSteps = Db.getDb().stepDataDao().getStepInMonth(previousMonth, previousYear);
            Integer current = Db.getDb().stepDataDao().getStepInMonth(currentMonth, currentYear);
            int currentSteps = current != null ? current : 0;
            // Down is shown only when the previous total is strictly larger. Equal totals, such as
            // 5000 and 5000, show the up icon.
            if (previousSteps - currentSteps > 0) {
                imgGrowth.setImageResource(R.drawable.ic_down);
            } else {
                imgGrowth.setImageResource(R.drawable.ic_up);
            }
        } else {
            imgGrowth.setImageResource(R.drawable.ic_up);
        }
    }

    /**
     * Groups the year's day rows by month label, keeping the order in which each month first
     * appears, then sums steps per month into chart points whose x is the group's index. For rows
     * Jan 3000, Jan 2000 and Feb 4000, the points are (0, 5000) and (1, 4000), the labels are Jan
     * and Feb, and max is 5000.
     */
    private void dayListToMonthList(ArrayList<StepDataDate> dateDataList) {
        /** {month -> list<StepDateData>} */
        ArrayList<String> monthKeyList = new ArrayList<>();
        Map<String, ArrayList<StepDataDate>> daysByMonth = new HashMap<>();
        for (StepDataDate stepData :
                dateDataList) {
            if (!daysByMonth.containsKey(keyToMonth(stepData.month + ""))) {
                daysByMonth.put(keyToMonth(stepData.month + ""), new ArrayList<StepDataDate>());
                monthKeyList.add(keyToMonth(stepData.month + ""));
            }
            daysByMonth.get(keyToMonth(stepData.month + "")).add(stepData);
        }
        ArrayList<Entry> steps = new ArrayList<>();

        // max starts at 1, so the y-axis top that setChart derives is at least 1.3 even when every
        // month totals 0.
        int max = 1;
        for (int i = 0; i < monthKeyList.size(); i++) {
            int monthSteps = 0;
            for (StepDataDate stepData :
                    daysByMonth.get(monthKeyList.get(i))) {
                monthSteps += stepData.steps;
            }
            steps.add(new Entry(i, monthSteps));
            if (monthSteps > max) max = monthSteps;
        }
        setChart(steps, monthKeyList, max);
    }

    /**
     * Draws the month points with the labels in dates, where dates[i] names the point at x = i.
     */
    private void setChart(List<Entry> steps, List<String> dates, int max) {
        // With zero or one month of data nothing is drawn, and the chart keeps whatever it showed
        // before.
        if (steps.size() <= 1) {
            return;
        }
        lineChart.setTouchEnabled(false);
        /** set data for line chart*/
        LineDataSet lineDataSet = new LineDataSet(steps, "Work");
        lineDataSet.setDrawValues(false);
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        lineDataSet.setAxisDependency(AxisDependency.LEFT);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setColor(Color.parseColor("#AEDA00"));
        lineDataSet.setCircleColor(Color.WHITE);
        lineDataSet.setCircleRadius(6f);
        lineDataSet.setCircleHoleRadius(3f);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawHighlightIndicators(true);
        lineDataSet.setHighLightColor(Color.RED);
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setValueTextColor(Color.DKGRAY);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawFilled(true);
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.for_chart);
        lineDataSet.setFillDrawable(drawable);
        LineData data = new LineData(lineDataSet);
        lineChart.getDescription().setTextSize(12f);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawMarkers(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP);
        lineChart.animateY(1000);
        lineChart.getXAxis().setGranularityEnabled(true);
        lineChart.getXAxis().setGranularity(1);
        lineChart.setData(data);
        XAxis xAxis = lineChart.getXAxis();
        // Capping the x-axis at the last index makes the axis end at the final label.
        xAxis.setAxisMaximum(steps.size() - 1);
        xAxis.setGranularity(1);
        xAxis.setGridColor(Color.parseColor("#2a2b2d"));
        xAxis.setTextColor(Color.WHITE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // IndexAxisValueFormatter turns x value i into dates[i]. The override returns the parent's
        // values unchanged.
        IndexAxisValueFormatter indexAxisValueFormatter = new IndexAxisValueFormatter(dates) {
            @Override
            public String[] getValues() {
                return super.getValues();
            }
        };

        xAxis.setValueFormatter(indexAxisValueFormatter);

        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setAxisMinimum(0);
        // Leaves 30% headroom above the largest month, so the curve and its fill stay below the
        // top edge. For example, a max of 5000 gives a top of 6500.
        yAxisLeft.setAxisMaximum((float) (max * 1.3));
        yAxisLeft.setDrawLabels(false);
        yAxisLeft.setGridColor(Color.parseColor("#2a2b2d"));

        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setEnabled(false);
        lineChart.invalidate();
    }

    /**
     * Marks the calendar for the current month: days whose steps reach the goal get
     * "achieve_goal", then today gets "current".
     */
    private void getDataMonth() {
        // The goal is read once before the query runs, so a later goal change needs another call;
        // the preference listener makes that call.
        int goal = SharePreferenceUtil.getInstance().getInt("goal_walk_step");
        Observable.just(Db.getDb().stepDataDao().getDataInMonth(DateUtils.getCurrentMonth(), DateUtils.getCurrentYear()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dateDataList -> {
                    HashMap<Integer, Object> mapDateToDesc = new HashMap<>();
                    Calendar calendar = Calendar.getInstance();
                    for (StepDataDate stepDateData :
                            dateDataList) {
                        if (stepDateData.steps >= goal) {
                            mapDateToDesc.put(stepDateData.dayInMonth, "achieve_goal");
                        }
                    }
                    int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                    // Today is put last, so it replaces an "achieve_goal" mark on the same day.
                    mapDateToDesc.put(currentDay, "current");
                    customCalendar.setDate(calendar, mapDateToDesc);
                });
    }

    /**
     * Turns a month number given as a string, "1" to "12", into a three-letter name. Any other
     * key, such as "0" or "13", matches no case and returns the default.
     */
    public static String keyToMonth(String key) {
        String month = "unknow";
        switch (key) {
            case "1":
                month = "Jan";
                break;
            case "2":
                month = "Feb";
                break;
            case "3":
                month = "Mar";
                break;
            case "4":
                month = "Apr";
                break;
            case "5":
                month = "May";
                break;
            case "6":
                month = "Jun";
                break;
            case "7":
                month = "Jul";
                break;
            case "8":
                month = "Aug";
                break;
            case "9":
                month = "Sep";
                break;
            case "10":
                month = "Oct";
                break;
            case "11":
                month = "Nov";
                break;
            case "12":
                month = "Dec";
                break;
        }
        return month;
    }

    @Override
    public Map<Integer, Object>[] onNavigationButtonClicked(int whichButton, Calendar newMonth) {
        if (whichButton == 1) { // clicked on next button
            Log.e("custom calendar", "onNavigationButtonClicked: NEXT");
        } else if (whichButton == -1) { // clicked on previous button
            Log.e("custom calendar", "onNavigationButtonClicked: PREVIOUS");
        }
        Map<Integer, Object> mapDateToDescription = new HashMap<>();
        Map<Integer, Object> mapDateToProperty = new HashMap<>();
        // Calendar.MONTH counts from 0, so adding 1 gives the 1-to-12 numbering that keyToMonth
        // and the database queries use. For example, a Calendar month of 0 gives Jan.
        int shownMonth = newMonth.get(Calendar.MONTH) + 1;
        tvDate.setText(newMonth.get(Calendar.YEAR) + " " + keyToMonth(shownMonth + ""));
        // A later year shows 0 and no marks without querying. A later month of the current year
        // still goes through the queries below.
        if (newMonth.get(Calendar.YEAR) > DateUtils.getCurrentYear()) {
            currentMonthShown = false;
            tvStep.setText("0");
        } else {
            int month = newMonth.get(Calendar.MONTH) + 1;
            int year = newMonth.get(Calendar.YEAR);
            int goal = SharePreferenceUtil.getInstance().getInt("goal_walk_step");
            if (month == DateUtils.getCurrentMonth() && year == DateUtils.getCurrentYear()) {
                currentMonthShown = true;
            } else {
                currentMonthShown = false;
            }
            // Uses the non-live total, so the text is set straight away for any month. The live
            // observer writes only while currentMonthShown is true.
            if (Db.getDb().stepDataDao().getTotalStepInMonthNoLive(month, year) != null) {
                int total = Db.getDb().stepDataDao().getTotalStepInMonthNoLive(month, year);
                tvStep.setText(total + "");
            } else {
                tvStep.setText("0");
            }
            ArrayList<StepDataDate> dateDataList = (ArrayList<StepDataDate>) Db.getDb()
                    .stepDataDao().getDataInMonth(month, year);
            // A null list leaves the description map empty, so the month is drawn with no marks.
            if (dateDataList != null) {
                for (StepDataDate stepDateData :
                        dateDataList) {
                    if (stepDateData.steps >= goal) {
                        mapDateToDescription.put(stepDateData.dayInMonth, "achieve_goal");
                    }
                }
                // Today is marked only when the shown month and year equal the current ones.
                if (month == DateUtils.getCurrentMonth() && year == DateUtils.getCurrentYear()) {
                    mapDateToDescription.put(DateUtils.getDayOfMonth(), "current");
                }
            }
        }
        return new Map[]{mapDateToDescription, mapDateToProperty};
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the listener added in onViewCreated, so goal changes no longer reload a
        // calendar whose view is gone.
        PreferenceManager.getDefaultSharedPreferences(activity).unregisterOnSharedPreferenceChangeListener(sharedPreferenceListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
