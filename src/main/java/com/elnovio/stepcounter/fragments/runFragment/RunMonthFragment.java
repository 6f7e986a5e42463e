/*
 * Shows a month view of running: a header with year, month and total distance, a calendar that
 * marks goal days and today, a growth arrow comparing this month with the previous one, and a line
 * chart of per-month totals for the current year. onViewCreated finds the views and registers the
 * calendar cell layouts. It also registers itself as the calendar's navigation listener, then
 * fills the header, calendar, chart and arrow for the current month from the run DAO. When the
 * calendar moves to another month, onNavigationButtonClicked reloads the header total and day
 * marks for that month. keyToMonth turns a month number string into the abbreviation used both as
 * header text and as the chart's grouping key.
 */
package com.elnovio.stepcounter.fragments.runFragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.Run;
import com.elnovio.stepcounter.utils.Converter;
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

public class RunMonthFragment extends Fragment implements OnNavigationButtonClickedListener {
    private TextView tvDate;
    private TextView tvTotalDistance;
    private MCustomCalendar customCalendar;
    private LineChart lineChart;
    /**
     * Set in onViewCreated from the host activity; setChart uses it as the context for the fill
     * drawable.
     */
    private MainActivity activity;

    public RunMonthFragment() {
    }

    public static RunMonthFragment newInstance() {
        return new RunMonthFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_run_month, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();
        tvTotalDistance = view.findViewById(R.id.tv_distance);
        tvDate = view.findViewById(R.id.tv_date);
        // Month numbers here are 1-based: keyToMonth maps "1" to Jan, and the navigation callback
        // compares Calendar.MONTH + 1 against getCurrentMonth.
        tvDate.setText(DateUtils.getCurrentYear() + " " + keyToMonth(DateUtils.getCurrentMonth() + ""));
        lineChart = view.findViewById(R.id.lineChart);
        customCalendar = view.findViewById(R.id.custom_calendar);

        // Keys are the descriptions placed as values in day maps, so a day mapped to
        // "achieve_goal" is drawn with cal_achieve_goal_view, and likewise for the other keys.
        HashMap<Object, Property> mapDescToProp = new HashMap<>();

        Property defaultProperty = new Property();

        defaultProperty.layoutResource = R.layout.cal_default_view;
        defaultProperty.dateTextViewResource = R.id.textview;
        mapDescToProp.put("default", defaultProperty);

        Property currentProperty = new Property();
        currentProperty.layoutResource = R.layout.cal_current_view;
        currentProperty.dateTextViewResource = R.id.textview;
        mapDescToProp.put("current", currentProperty);

        Property achieveProperty = new Property();
        achieveProperty.layoutResource = R.layout.cal_achieve_goal_view;
        achieveProperty.dateTextViewResource = R.id.textview;
        mapDescToProp.put("achieve_goal", achieveProperty);

        // 1 = next button, -1 = previous button
        customCalendar.setOnNavigationButtonClickedListener(-1, this);
        customCalendar.setOnNavigationButtonClickedListener(1, this);
        customCalendar.setMapDescToProp(mapDescToProp);

        Property disableProperty = new Property();
        disableProperty.layoutResource = R.layout.cal_disable_view;
        disableProperty.dateTextViewResource = R.id.textview;
        mapDescToProp.put("disabled", disableProperty);

        // Registers the map again now that it also holds the "disabled" entry.
        customCalendar.setMapDescToProp(mapDescToProp);

        //Header
        Db.getDb().runDAO().getTotalDistanceInMonth(DateUtils.getCurrentMonth(), DateUtils.getCurrentYear()).observe(getViewLifecycleOwner(), distance -> {
            // A null sum means no runs this month and shows 0.0. The stored distance is divided by
            // 1000 and shown with one decimal, e.g. 2540 gives "2.5 Km"; String.format uses the
            // default locale, so the separator may be a comma.
            tvTotalDistance.setText(String.format("%.1f", distance == null ? 0.0 : distance / 1000.0) + " Km");
        });

        getDataMonth();

        getDataYear();

        setGrowth(view);

    }

    /**
     * Picks the arrow icon by comparing last month's total with this month's, through synchronous
     * DAO calls on the calling thread. January wraps to December of the year before, e.g. 1/2024
     * compares with 12/2023. The arrow points down only when last month's total is strictly
     * larger; a tie, a larger current total or a null previous total shows up. A null current
     * total counts as 0.
     */
    private void setGrowth(View view) {
        ImageView imgGrowth = view.findViewById(R.id.img_growth);
        int previousMonth,previousYear;
        int month = DateUtils.getCurrentMonth();
        int year = DateUtils.getCurrentYear();
        if(month == 1) {
            previousMonth = 12;
            previousYear = year -1;
        }
        else {
            previousMonth = month -1;
            previousYear = year;
        }

        if(Db.getDb().runDAO().getTotalDistanceInMonthNoLive(previousMonth, previousYear)!=null) {
            Double current = Db.getDb().runDAO().getTotalDistanceInMonthNoLive(month, year);
            // Example: previous 5000 and current 3000 give 2000, so ic_down; previous 3000 and
            // current null also give 3000 and ic_down.
            double compare = Db.getDb().runDAO().getTotalDistanceInMonthNoLive(previousMonth, previousYear) - (current != null ? current : 0.0);
            if (compare > 0) {
                imgGrowth.setImageResource(R.drawable.ic_down);
            }
            else
                imgGrowth.setImageResource(R.drawable.ic_up);
        }
        else
            imgGrowth.setImageResource(R.drawable.ic_up);

    }

    /**
     * Builds the day map for the current month and hands it to the calendar. The DAO call inside
     * just() runs when this chain is built, on the calling thread; the fetched list is then
     * delivered to the subscriber on the main thread, where the calendar view is touched.
     */
    private void getDataMonth() {
        final int goalRunDistance = SharePreferenceUtil.getInstance().getInt("goal_run_distance");
        Observable.just(Db.getDb().runDAO().getDataInMonth(DateUtils.getCurrentMonth(), DateUtils.getCurrentYear()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(days -> {
                    HashMap<Integer, Object> map = new HashMap<>();
                    Calendar cal = Calendar.getInstance();

                    for(Run run : days) {
                        // Runs at or above the saved goal mark their day; several qualifying runs
                        // on one day just write the same key again.
                        if(run.distance >= goalRunDistance) {
                            map.put(run.dayInMonth, "achieve_goal");
                        }
                    }
                    // Put after the loop so today's entry replaces an achieve_goal mark on the
                    // same day; today always shows as current.
                    map.put(cal.get(Calendar.DAY_OF_MONTH), "current");
                    customCalendar.setDate(cal, map);
                });

    }

    private void getDataYear() {
        // Same threading as getDataMonth: the year's runs are read when this line runs and passed
        // on the main thread to the chart builder.
        Observable.just(Db.getDb().runDAO().getDataYear(DateUtils.getCurrentYear()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(runs -> {
                    dayListToMonthList((ArrayList<Run>) runs);
                });

    }

    /**
     * Turns a year's runs into one chart point per month that has runs. Months are keyed by
     * abbreviation and kept in order of first appearance, so the x value is a position, not a
     * month number. For example, runs in Jan and Mar give x=0 labelled Jan and x=1 labelled Mar,
     * with no point for Feb. Any month number outside 1..12 falls under the single key "unknow".
     */
    private void dayListToMonthList(ArrayList<Run> dayList) {
        //Group runs by month key, keeping the order in which months appear
        ArrayList<String> monthKeys = new ArrayList<>();
        Map<String, ArrayList<Run>> monthProgresses = new HashMap<>();

        for(Run r : dayList) {
            if (!monthProgresses.containsKey(keyToMonth(r.month+""))) {
                monthProgresses.put(keyToMonth(r.month + ""), new ArrayList<>());
                monthKeys.add(keyToMonth(r.month + ""));
            }
            monthProgresses.get(keyToMonth(r.month+"")).add(r);
        }

        //Get monthly distance
        ArrayList<Entry> entries = new ArrayList<>();
        // Starts at 1 so the maximum passed to setChart is at least 1 even when every total is 0;
        // it is truncated to int, e.g. 8423.7 becomes 8423.
        double highest = 1;
        for(int i=0; i< monthKeys.size(); i++) {
            double totalDistance = 0;
            ArrayList<Run> monthRuns = monthProgresses.get(monthKeys.get(i));
            for(Run d : monthRuns){
                totalDistance +=d.distance;
            }
            entries.add(new Entry(i, (float)totalDistance));
            //Set highest
            if(totalDistance> highest)
                highest = totalDistance;
        }

        // monthKeys doubles as the label list, so label i matches entry i.
        setChart(entries, monthKeys, (int)highest);
    }

    private void setChart(List<Entry>dataSet, List<String> list, int maxValue) {
        // With fewer than two points the chart is left as it is, e.g. a year with runs in only one
        // month draws nothing.
        if(dataSet.size() < 2)
            return;
        lineChart.setTouchEnabled(false);
        LineDataSet lineDataSet = new LineDataSet(dataSet, "Work");
        lineDataSet.setDrawValues(false);
        lineChart.getLegend().setEnabled(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setLineWidth(2.0f);
        lineDataSet.setColor(Color.parseColor("#AEDA00"));
        lineDataSet.setCircleColor(Color.WHITE);
        lineDataSet.setCircleRadius(6.0f);
        lineDataSet.setCircleHoleRadius(3.0f);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawHighlightIndicators(true);
        lineDataSet.setHighLightColor(Color.RED);
        lineDataSet.setValueTextSize(12.0f);
        lineDataSet.setValueTextColor(Color.DKGRAY);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(activity, R.drawable.for_chart));
        LineData lineData = new LineData(lineDataSet);

        lineChart.getDescription().setTextSize(12.0f);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawMarkers(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP);
        lineChart.animateY(1000);
        lineChart.getXAxis().setGranularityEnabled(true);
        lineChart.getXAxis().setGranularity(1f);

        lineChart.setData(lineData);

        //X Axis
        XAxis xAxis = lineChart.getXAxis();
        // Ends the axis at the last index so the final month sits on the right edge.
        xAxis.setAxisMaximum(dataSet.size() - 1);
        xAxis.setGranularity(1f);
        xAxis.setGridColor(Color.parseColor("#2a2b2d")); // show x label lines
        xAxis.setTextColor(Color.WHITE);
        // This later call overrides the TOP position set above, so labels end up at the bottom.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Maps each integer x index to the label at that position in list; granularity 1 keeps
        // labels on whole indexes.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(list){
            @Override
            public String[] getValues() {
                return super.getValues();
            }
        });

        //Y Axis
        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setAxisMinimum(0);
        // Adds 30% headroom above the highest month, e.g. 8000 gives a top of 10400; with the
        // caller's floor of 1 the top is at least 1.3.
        yAxis.setAxisMaximum((float)(maxValue * 1.3));
        yAxis.setDrawLabels(false); //hide y label number
        yAxis.setGridColor(Color.parseColor("#2a2b2d"));

        YAxis rightYAxis = lineChart.getAxisRight();
        rightYAxis.setEnabled(false);
        lineChart.invalidate();
    }

    /**
     * Only the exact strings "1" to "12" match; anything else, such as "01" or "0", returns
     * "unknow".
     */
    public static String keyToMonth(String key) {
        switch (key) {
            case "1":{
                return "Jan";
            }
            case "2":{
                return "Feb";
            }
            case "3":{
                return "Mar";
            }
            case "4":{
                return "Apr";
            }
            case "5":{
                return "May";
            }
            case "6":{
                return "Jun";
            }
            case "7":{
                return "Jul";
            }
            case "8":{
                return "Aug";
            }
            case "9":{
                return "Sep";
            }
            case "10":{
                return "Oct";
            }
            case "11":{
                return "Nov";
            }
            case "12":{
                return "Dec";
            }
        }
        return "unknow";
    }


    @SuppressLint("SetTextI18n")
    @Override
    public Map<Integer, Object>[] onNavigationButtonClicked(int whichButton, Calendar newMonth) {

        if(whichButton == 1) {
            Log.e("custom calendar", "onNavigationButtonClicked: NEXT" );
        }
        else if(whichButton == -1) {
            Log.e("custom calendar", "onNavigationButtonClicked: PREVIOUS" );
        }
        Map<Integer, Object> achieveGoalMap = new HashMap<>();
        Map<Integer, Object> currentDayMap = new HashMap<>();
        int month = newMonth.get(Calendar.MONTH)+1;
        tvDate.setText(newMonth.get(Calendar.YEAR) + " " + keyToMonth(month + ""));
        // Data is looked up only for months no later than the current one. Otherwise the total
        // shows 0 Km and no days are marked.
        if((newMonth.get(Calendar.MONTH)+1 <= DateUtils.getCurrentMonth() || newMonth.get(Calendar.YEAR) < DateUtils.getCurrentYear()) && newMonth.get(Calendar.YEAR) <= DateUtils.getCurrentYear()) {
            int shownMonth = newMonth.get(Calendar.MONTH)+1;
            int shownYear = newMonth.get(Calendar.YEAR);
            final int goalRunDistance = SharePreferenceUtil.getInstance().getInt("goal_run_distance");
            //For calendar
            ArrayList<Run> dayList =  (ArrayList<Run>) Db.getDb().runDAO().getDataInMonth(shownMonth, shownYear);
            if(dayList!=null) {
                // Same rule as getDataMonth: a run at or above the saved goal marks its day.
                for(Run r : dayList) {
                    if(r.distance>=goalRunDistance) {
                        achieveGoalMap.put(r.dayInMonth, "achieve_goal");
                    }
                }
                // Today is marked only when the shown month and year are the current ones.
                if(newMonth.get(Calendar.MONTH) + 1 == DateUtils.getCurrentMonth() && shownYear == DateUtils.getCurrentYear()) {
                    // Written after the goal loop, so today shows as current even if its run met
                    // the goal.
                    achieveGoalMap.put(DateUtils.getDayOfMonth(), "current");
                }

            }

            // The total is checked for null before it is unboxed into a double on the next line; a
            // month with no runs shows "0 Km".
            if(Db.getDb().runDAO().getTotalDistanceInMonthNoLive(shownMonth,shownYear)!=null) {
                double totalDistanceInMonth = Db.getDb().runDAO().getTotalDistanceInMonthNoLive(shownMonth,shownYear);
                tvTotalDistance.setText(Converter.toKm(totalDistanceInMonth) + " Km");
            }
            else {
                tvTotalDistance.setText("0 Km");
            }

        }
        else  {
            tvTotalDistance.setText("0 Km");
        }
        return new Map[]{achieveGoalMap, currentDayMap};
    }
}
