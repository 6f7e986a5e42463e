/*
 * Shows the monthly swim summary: the total calories for the displayed month, an arrow comparing
 * this month with the previous one, a line chart of monthly calorie totals for the current year,
 * and a calendar marking the days that reached the calorie goal. onViewCreated stores the host
 * activity first, then initView sets up the calendar and the growth arrow, and initData starts a
 * LiveData observer for the total plus two RxJava loads, one for the chart and one for the
 * calendar. Calendar navigation comes back through onNavigationButtonClicked, which recomputes the
 * title, the day marks and the total for the new month and hands the marks back to the calendar.
 * keyToMonth supplies the month abbreviations used for the title, the chart labels and the
 * grouping keys.
 */
package com.elnovio.stepcounter.fragments.swimFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.SwimDataDate;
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

public class SwimMonthFragment extends Fragment implements OnNavigationButtonClickedListener {

    /**
     * Assigned in onViewCreated; setChart uses it as the context for the chart's fill drawable, so
     * it has to be set before any chart data arrives.
     */
    private MainActivity activity;


    private TextView tvCaloTotal, tvDate;
    private LineChart lineChart;
    private MCustomCalendar customCalendar;

    public static SwimMonthFragment newInstance() {
        return new SwimMonthFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_swim_month, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();
        initView(view);
        initData();
        initAction();
    }

    private void initView(View view) {
        tvCaloTotal = view.findViewById(R.id.tv_calo_xxx);
        tvDate = view.findViewById(R.id.tv_date);
        lineChart = view.findViewById(R.id.lineChart);

        // The title is the year, a space and the month abbreviation, for example month 3 gives the
        // year followed by "Mar"; onNavigationButtonClicked rewrites it in the same format.
        tvDate.setText(DateUtils.getCurrentYear()+ " " + keyToMonth(""+ DateUtils.getCurrentMonth()));

        //setup calendar: 1 = next, -1 = previous
        customCalendar = view.findViewById(R.id.custom_calendar);
        customCalendar.setOnNavigationButtonClickedListener(1, this);
        customCalendar.setOnNavigationButtonClickedListener(-1, this);

        // The keys are descriptions that the calendar looks up from the date maps: getDataMonth
        // and onNavigationButtonClicked put "achieve_goal" and "current", so renaming a key on one
        // side means renaming it on the other.
        HashMap<Object, Property> mapDescToProp = new HashMap<>();

        Property defaultProperty = new Property();
        defaultProperty.layoutResource = R.layout.cal_default_view;
        defaultProperty.dateTextViewResource = R.id.textview;
        mapDescToProp.put("default", defaultProperty);

        Property currentProperty = new Property();
        currentProperty.layoutResource = R.layout.cal_current_view;
        currentProperty.dateTextViewResource = R.id.textview;
        mapDescToProp.put("current", currentProperty);

        Property achieveGoalProperty = new Property();
        achieveGoalProperty.layoutResource = R.layout.cal_achieve_goal_view;
        achieveGoalProperty.dateTextViewResource = R.id.textview;
        mapDescToProp.put("achieve_goal", achieveGoalProperty);

        customCalendar.setMapDescToProp(mapDescToProp);


        Property disabledProperty = new Property();
        disabledProperty.layoutResource = R.layout.cal_disable_view;
        disabledProperty.dateTextViewResource = R.id.textview;
        mapDescToProp.put("disabled", disabledProperty);

        // This second call hands the calendar the map with all four descriptions, including
        // "disabled".
        customCalendar.setMapDescToProp(mapDescToProp);

        // setGrowth runs its database queries directly on the calling thread, so the arrow is set
        // before this method returns.
        setGrowth(view);
    }

    private void initData() {
        // Observed with the view lifecycle owner, so the total refreshes whenever the month's rows
        // change and stops updating once the view is destroyed.
        Db.getDb().swimDataDAO().getTotalCaloInMonth(DateUtils.getCurrentMonth(), DateUtils.getCurrentYear()).observe(getViewLifecycleOwner(), totalCalo -> {
            // Formatting follows the default locale, so the decimal separator may be a comma. A
            // month with no rows yet gives null, shown as 0.
            tvCaloTotal.setText(String.format("%.1f",totalCalo != null ? totalCalo : 0.0) + " Kcal");
        });
        // Both loads query on the io scheduler and deliver on the main thread; they run
        // independently, and neither waits for the other.
        getDataYear();
        getDataMonth();
    }

    private void getDataYear(){
        Observable.fromCallable(() -> Db.getDb().swimDataDAO().getDataYear(DateUtils.getCurrentYear()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(swimDataDates -> {
                    ArrayList<SwimDataDate> listData = (ArrayList<SwimDataDate>) swimDataDates;
                    dayListToMonthList(listData);
                });
    }

    /**
     * Groups the year's day rows by month label, keeping months in the order their first row
     * appears, then sums calories per month into one chart point per month index. For example,
     * rows Jan 100, Jan 150 and Feb 400 give labels [Jan, Feb], entries (0, 250) and (1, 400), and
     * a max of 400.
     */
    private void dayListToMonthList(ArrayList<SwimDataDate> list){
        ArrayList<String> xAxisLabel = new ArrayList<>();
        Map<String, ArrayList<SwimDataDate>> daysByMonth = new HashMap<>();

        for (SwimDataDate day : list){
            if (!daysByMonth.containsKey(keyToMonth(""+ day.month) )){
                daysByMonth.put(keyToMonth(""+ day.month), new ArrayList<>());
                xAxisLabel.add(keyToMonth(""+day.month));
            }
            daysByMonth.get(keyToMonth(""+day.month)).add(day);
        }

        ArrayList<Entry> entries = new ArrayList<>();

        // Starting at 1 keeps the y-axis ceiling above zero when every month sums to 0; the value
        // is truncated to an int when it is passed to setChart.
        double max = 1;

        for (int i = 0; i < xAxisLabel.size(); i++){
            double monthSum = 0;
            ArrayList<SwimDataDate> dateCaloList = daysByMonth.get(xAxisLabel.get(i));
            for (SwimDataDate d: dateCaloList){
                monthSum += d.calo;
            }
            entries.add(new Entry(i, (float) monthSum));
            if (monthSum > max) max = monthSum;
        }

        setChart(entries, xAxisLabel, (int) max);
    }

    private void setGrowth(View view) {
        ImageView imgGrowth = view.findViewById(R.id.img_growth);

        int currentMonth = DateUtils.getCurrentMonth();
        int currentYear = DateUtils.getCurrentYear();
        int lastMonth;
        int lastYear;

        // January looks back to December of the previous year; any other month steps back one
        // month in the same year.
        if (currentMonth == 1){
            lastMonth = 12;
            lastYear = currentYear - 1;
        } else {
            lastMonth = currentMonth -1;
            lastYear = currentYear;
        }

        try{
            // A null total for last month means no rows for it, and the up arrow is shown.
            if(Db.getDb().swimDataDAO().getTotalCaloInMonthNoLiveData(lastMonth, lastYear) != null){
                // Positive growth means last month burned more than this one. For example, 500
                // last month and 300 now gives 200 and the down arrow, while equal totals give 0
                // and the up arrow.
                double growth = Db.getDb().swimDataDAO().getTotalCaloInMonthNoLiveData(lastMonth, lastYear) - Db.getDb().swimDataDAO().getTotalCaloInMonthNoLiveData(currentMonth, currentYear);
                if (growth > 0){
                    imgGrowth.setImageResource(R.drawable.ic_down);
                } else {
                    imgGrowth.setImageResource(R.drawable.ic_up);
                }
            } else {
                imgGrowth.setImageResource(R.drawable.ic_up);
            }

        } catch (Exception e){
            // Any exception from the queries or the subtraction, including unboxing a null
            // current-month total, falls back to the up arrow.
            imgGrowth.setImageResource(R.drawable.ic_up);
        }


    }

    private void setChart(List<Entry> entries, List<String> xAxisLabel, int maxInY) {
        // With one month of data or none, nothing is drawn and the chart keeps its layout defaults
        // until the year has at least two months with rows.
        if (entries.size() < 2) {
            return;
        }
        lineChart.setTouchEnabled(false);
        // the line of monthly totals
        LineDataSet dataSet = new LineDataSet(entries, "Work");
        dataSet.setDrawValues(false);

        lineChart.getLegend().setEnabled(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setHighlightEnabled(true); // disable/enable highlight
        dataSet.setLineWidth(2f); // line width
        dataSet.setColor(Color.parseColor("#AEDA00")); // color
        dataSet.setCircleColor(Color.WHITE);
        dataSet.setCircleRadius(6f);
        dataSet.setCircleHoleRadius(3f);

        dataSet.setDrawCircles(true);
        dataSet.setDrawHighlightIndicators(true);
        dataSet.setHighLightColor(Color.RED);
        dataSet.setValueTextSize(12f);
        dataSet.setValueTextColor(Color.DKGRAY);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // draw shading below the lines
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(ContextCompat.getDrawable(activity, R.drawable.for_chart));

        LineData lineData = new LineData(dataSet);
        lineChart.getDescription().setTextSize(12f);

        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawMarkers(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP);

        lineChart.animateY(1000);
        lineChart.getXAxis().setGranularityEnabled(true);
        lineChart.getXAxis().setGranularity(1f);

        lineChart.setData(lineData);
        final XAxis xAxis = lineChart.getXAxis();
        // Points sit at indices 0 to size-1, so three months give an axis ending at 2, and
        // granularity 1 keeps one label per index.
        xAxis.setAxisMaximum(entries.size() - 1);
        xAxis.setGranularity(1f);
        xAxis.setGridColor(Color.parseColor("#2a2b2d"));
        xAxis.setTextColor(Color.WHITE);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // IndexAxisValueFormatter turns each x index into the xAxisLabel entry at that index,
        // which is the month abbreviation built in dayListToMonthList.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisLabel) {
            @Override
            public String[] getValues() {
                return super.getValues();
            }
        });

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        // Leaves 30 percent headroom above the largest month, for example a max of 400 gives 520;
        // the labels are hidden, so only the shape of the line is read.
        leftAxis.setAxisMaximum((float) (maxInY * 1.3));
        leftAxis.setDrawLabels(false);
        leftAxis.setGridColor(Color.parseColor("#2a2b2d"));
        lineChart.getAxisRight().setEnabled(false);

        lineChart.invalidate();
    }

    //=========
    //= key to Month  ==========
    //=========

    public static String keyToMonth(String key) {
        // Maps "1" through "12" to three-letter English abbreviations, and any other text,
        // including "01" or "0", gives "unknow". Callers build the key by adding the integer month
        // to an empty string, so no leading zero appears.
        String month;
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

            default:
                month = "unknow";
        }
        return month;
    }

    //=========
    //=set up Calendar ===========
    //=========

    private void getDataMonth() {

        // The goal is read once per load; a day counts as reached when its calories equal or
        // exceed it.
        int caloGoal = SharePreferenceUtil.getInstance().getInt("goal_swim_calo");

        Observable<List<SwimDataDate>> monthData = Observable.fromCallable(() -> Db.getDb().swimDataDAO().getDataSwimMonth(DateUtils.getCurrentMonth(), DateUtils.getCurrentYear()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        monthData.subscribe(swimDataDates -> {
            HashMap<Integer, Object> mapDateToDesc = new HashMap<>();
            Calendar calendar = Calendar.getInstance();

            for (SwimDataDate day : swimDataDates) {
                if (day.calo >= caloGoal) {
                    mapDateToDesc.put(day.dayInMonth, "achieve_goal");
                }
            }
            // This is written after the goal marks, so today shows as "current" even if its goal
            // was reached; the calendar is set to the present month.
            mapDateToDesc.put(calendar.get(Calendar.DAY_OF_MONTH), "current");

            customCalendar.setDate(calendar, mapDateToDesc);
        });
    }

    /**
     * The calendar calls this for the next (1) or previous (-1) button with the month now shown.
     * It returns an array whose first map gives day descriptions and whose second map stays empty.
     * Every database read in it runs synchronously on the calling thread.
     */
    @Override
    public Map<Integer, Object>[] onNavigationButtonClicked(int whichButton, Calendar newMonth) {
        if (whichButton == 1) {
            Log.e("custom calendar", "onNavigationButtonClicked: NEXT");
        } else if (whichButton == -1) {
            Log.e("custom calendar", "onNavigationButtonClicked: PREVIOUS");
        }

        Map<Integer, Object> mapDateToDescription = new HashMap<>();
        Map<Integer, Object> mapDateToProperty = new HashMap<>();

        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 value that the DAO and
        // keyToMonth expect; for example MONTH 2 becomes 3, which is "Mar".
        int month = newMonth.get(Calendar.MONTH) + 1;
        tvDate.setText(newMonth.get(Calendar.YEAR)+ " " + keyToMonth(""+ month));

        // months after the current one have no data yet
        if (newMonth.get(Calendar.YEAR) > DateUtils.getCurrentYear()
                || (newMonth.get(Calendar.YEAR) == DateUtils.getCurrentYear() && newMonth.get(Calendar.MONTH)+1 > DateUtils.getCurrentMonth())){
            // Months after the present one get no day marks and a fixed zero total.
            tvCaloTotal.setText("0.0"+ " Kcal");

        }else{
            int year = newMonth.get(Calendar.YEAR);

            int caloGoal = SharePreferenceUtil.getInstance().getInt("goal_swim_calo");

            ArrayList<SwimDataDate> monthDays = (ArrayList<SwimDataDate>) Db.getDb().swimDataDAO().getDataSwimMonth(month, year);

            if (monthDays != null) {
                for (SwimDataDate day : monthDays) {
                    if (day.calo >= caloGoal) {
                        mapDateToDescription.put(day.dayInMonth, "achieve_goal");
                    }
                }


                // Today is marked only when the shown month is the present one, and the mark
                // replaces an "achieve_goal" entry for the same day, as in getDataMonth.
                if (newMonth.get(Calendar.MONTH) + 1 == DateUtils.getCurrentMonth() && year == DateUtils.getCurrentYear())
                    mapDateToDescription.put(DateUtils.getDayOfMonth(), "current");
            }

            if (Db.getDb().swimDataDAO().getTotalCaloInMonthNoLiveData(month, year)!= null){
                double total = Db.getDb().swimDataDAO().getTotalCaloInMonthNoLiveData(month, year);
                // A stored total is formatted through Converter.toKcal; a month with no rows falls
                // to the fixed "0.0" below.
                tvCaloTotal.setText(Converter.toKcal(total) + " Kcal");

            }else {
                tvCaloTotal.setText("0.0"+ " Kcal");
            }
        }

        // The second map, for date properties, is always returned empty.
        return new Map[]{mapDateToDescription, mapDateToProperty};
    }


    /**
     * It is called last in onViewCreated but has an empty body, so the call has no effect.
     */
    private void initAction() {
    }
}
