/*
 * Shows one month of cycling in a calendar, with the month's total distance, an up or down arrow
 * against the previous month, and a line chart of this year's totals per month. onViewCreated
 * binds the views and registers the fragment for both calendar navigation buttons. It then fills
 * the descriptor-to-layout map, loads the current month's day marks, the yearly chart and the
 * arrow. Day marks are maps from day of month to a descriptor string ("achieve_goal", "current"),
 * and each descriptor must be a key in the calendar's property map. Navigating rebuilds the marks
 * and the total for the newly shown month.
 */
package com.elnovio.stepcounter.fragments.bicycleFragment;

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
import com.elnovio.stepcounter.models.Bicycle;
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

public class BicycleMonthFragment extends Fragment implements OnNavigationButtonClickedListener {

  private LineChart lineChart;
  private MCustomCalendar customCalendar;
  private TextView tvTotalDistance;
  private TextView tvDate;
  private MainActivity activity;

  public BicycleMonthFragment() {
  }

  public static BicycleMonthFragment newInstance() {
    BicycleMonthFragment fragment = new BicycleMonthFragment();
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_bicycle_month, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    activity = (MainActivity) getActivity();
    tvTotalDistance = view.findViewById(R.id.tv_distance);
    tvDate = view.findViewById(R.id.tv_date);
    // DateUtils.getCurrentMonth is fed straight to keyToMonth, which expects a 1-based month, so
    // the header reads like "2024 Mar" when that method returns 3.
    tvDate.setText(DateUtils.getCurrentYear() + " " + keyToMonth(DateUtils.getCurrentMonth() + ""));
    lineChart = view.findViewById(R.id.lineChart);
    customCalendar = view.findViewById(R.id.custom_calendar);
    // 1 = next button, -1 = previous button
    customCalendar.setOnNavigationButtonClickedListener(1, this);
    customCalendar.setOnNavigationButtonClickedListener(-1, this);

    // The keys here are the descriptor strings that the day-mark maps use as values; a mark whose
    // string is missing from this map has no layout to draw with.
    final HashMap<Object, Property> mapDescToProp = new HashMap<>();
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

    customCalendar.setMapDescToProp(mapDescToProp);

    Property disableProperty = new Property();
    disableProperty.layoutResource = R.layout.cal_disable_view;
    disableProperty.dateTextViewResource = R.id.textview;
    // "disabled" is added to the same map instance after the first setMapDescToProp call, and the
    // call is repeated so the calendar is handed the map with all four descriptors.
    mapDescToProp.put("disabled", disableProperty);

    customCalendar.setMapDescToProp(mapDescToProp);

    // The LiveData is tied to the view lifecycle, so the label updates whenever the month's rows
    // change and stops once the view is destroyed; a null sum, as when the month has no rows,
    // shows as 0.
    Db.getDb().bicycleDAO().getTotalDistanceInMonth(DateUtils.getCurrentMonth(),
            DateUtils.getCurrentYear()).observe(getViewLifecycleOwner(), aDouble -> tvTotalDistance.setText(Converter.toKm(aDouble == null ? 0.0 : aDouble.doubleValue()) + " Km"));

    getDataMonth();
    getDataYear();
    setGrowth(view);
  }

  /**
   * Chooses the arrow from two non-live totals. Previous month with no data gives the up arrow;
   * otherwise the down arrow appears only when the previous total exceeds the current one.
   */
  private void setGrowth(View view) {
    ImageView imgGrowth = view.findViewById(R.id.img_growth);
    int currentMonth = DateUtils.getCurrentMonth();
    int currentYear = DateUtils.getCurrentYear();
    int previousMonth;
    int previousYear;
    // January wraps to December of the year before: currentMonth 1 gives previousMonth 12 and
    // previousYear currentYear - 1.
    if (currentMonth == 1) {
      previousMonth = 12;
      previousYear = currentYear - 1;
    } else {
      previousMonth = currentMonth - 1;
      previousYear = currentYear;
    }
    if (Db.getDb().bicycleDAO().getTotalDistanceInMonthNoLive(previousMonth, previousYear) == null) {
      imgGrowth.setImageResource(R.drawable.ic_up);
    } else {
      // Only a strictly larger previous total shows the down arrow; equal totals show up. A
      // missing current total counts as 0.
      Double current = Db.getDb().bicycleDAO().getTotalDistanceInMonthNoLive(currentMonth, currentYear);
      // Example: previous 5.0 and current 3.0 give 2.0 > 0, so the arrow points down; previous 3.0
      // and current 3.0 give 0, so it points up.
      if (Db.getDb().bicycleDAO().getTotalDistanceInMonthNoLive(previousMonth, previousYear) -
              (current != null ? current : 0.0) > 0) {
        imgGrowth.setImageResource(R.drawable.ic_down);
      } else {
        imgGrowth.setImageResource(R.drawable.ic_up);
      }
    }
  }

  /**
   * The goal is read once and compared with each day's distance using >=, so a day that exactly
   * meets the goal counts as achieved.
   */
  private void getDataMonth() {
    int goalBicycleDistance = SharePreferenceUtil.getInstance().getInt("goal_bicycle_distance");
    Observable.just(Db.getDb().bicycleDAO().getDataInMonth(DateUtils.getCurrentMonth(),
            DateUtils.getCurrentYear()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(bicycles -> {
              HashMap<Integer, Object> extraMap = new HashMap<>();
              Calendar calendar = Calendar.getInstance();
              for (Bicycle bicycle : bicycles) {
                if (bicycle.distance >= goalBicycleDistance) extraMap.put(bicycle.dayInMonth, "achieve_goal");
              }
              // Today is put after the loop, so on a day that also met the goal the "current"
              // descriptor replaces "achieve_goal" for that day.
              extraMap.put(calendar.get(Calendar.DATE), "current");
              customCalendar.setDate(calendar, extraMap);
            });
  }

  private void getDataYear() {
    Observable.just(Db.getDb().bicycleDAO().getDataYear(DateUtils.getCurrentYear()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataList -> dayListToMonthList((ArrayList<Bicycle>) dataList));
  }

  /**
   * Groups the year's rows by month label and sums each group into one chart point. Months appear
   * in the order their first row arrives, and a month with no rows gets no point at all rather
   * than a zero. Example: rows for months 3, 3, 4 with distances 2, 3, 5 give points (0, 5) and
   * (1, 5) labelled Mar and Apr.
   */
  private void dayListToMonthList(ArrayList<Bicycle> dayList) {
    ArrayList<String> listMonth = new ArrayList<>();
    Map<String, ArrayList<Bicycle>> map = new HashMap<>();
    for (Bicycle bc : dayList) {
      if (!map.containsKey(keyToMonth(bc.month + ""))) {
        map.put(keyToMonth(bc.month + ""), new ArrayList<>());
        listMonth.add(keyToMonth(bc.month + ""));
      }
      map.get(keyToMonth(bc.month + "")).add(bc);
    }
    ArrayList<Entry> entries = new ArrayList<>();
    // max starts at 1, so a year whose sums are all 0 or below 1 still gives the y axis a top of
    // 1.3.
    double max = 1;
    for (int i = 0; i < listMonth.size(); i++) {
      double sum = 0;
      for (Bicycle bc : map.get(listMonth.get(i))) {
        sum += bc.distance;
      }
      entries.add(new Entry(i, (float) sum));
      if (sum > max) {
        max = sum;
      }
    }
    // The cast drops the fraction: a largest sum of 12.7 passes 12, and the axis top becomes 15.6.
    setChart(entries, listMonth, (int) max);
  }

  /**
   * Fewer than two points returns at once, leaving the chart with whatever it held before, so a
   * year with a single month of data draws no line.
   */
  private void setChart(List<Entry> entries, List<String> xVals, int max) {
    if (entries.size() < 2) {
      return;
    }
    lineChart.setTouchEnabled(false);
    LineDataSet set1 = new LineDataSet(entries, "Work");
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
    set1.setValueTextSize(12f);
    set1.setValueTextColor(Color.DKGRAY);
    set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
    set1.setDrawFilled(true);
    set1.setFillDrawable(ContextCompat.getDrawable(activity, R.drawable.for_chart));

    LineData data = new LineData(set1);
    lineChart.getDescription().setTextSize(12f);
    lineChart.getDescription().setEnabled(false);
    lineChart.setDrawMarkers(false);
    XAxis xAxis = lineChart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.TOP);
    lineChart.animateY(1000);
    xAxis.setGranularityEnabled(true);
    xAxis.setGranularity(1);
    lineChart.setData(data);
    // The formatter turns x index i into xVals.get(i), which is why entries use 0-based indexes
    // matching the label list order.
    IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xVals) {
      @Override
      public String[] getValues() {
        return super.getValues();
      }
    };
    // Capping the x axis at the last index, together with granularity 1, puts exactly one label on
    // each month point.
    xAxis.setAxisMaximum(entries.size() - 1);
    xAxis.setGranularity(1);
    xAxis.setGridColor(Color.parseColor("#2a2b2d"));
    xAxis.setTextColor(Color.WHITE);
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setValueFormatter(formatter);
    YAxis leftAxis = lineChart.getAxisLeft();
    leftAxis.setAxisMinimum(0f);
    // The 1.3 factor leaves 30% headroom above the highest point so the curve and its circles are
    // not clipped at the top.
    leftAxis.setAxisMaximum((float) (max * 1.3));
    leftAxis.setDrawLabels(false);
    leftAxis.setGridColor(Color.parseColor("#2a2b2d"));
    YAxis rightYAxis = lineChart.getAxisRight();
    rightYAxis.setEnabled(false);
    lineChart.invalidate();
  }

  /**
   * Takes a 1-based month number as a string; anything else, including "0" or a padded "03",
   * yields "unknow".
   */
  public static String keyToMonth(String key) {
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
        break;
    }
    return month;
  }

  /**
   * Called by the calendar for both navigation buttons. It returns two maps: the first holds
   * day-to-descriptor marks for the new month and the second is always empty.
   */
  @Override
  public Map<Integer, Object>[] onNavigationButtonClicked(int whichButton, Calendar newMonth) {
    if (whichButton == 1) {
      Log.e("custom calendar", "onNavigationButtonClicked: NEXT");
    } else if (whichButton == -1) {
      Log.e("custom calendar", "onNavigationButtonClicked: PREVIOUS");
    }
    Map<Integer, Object> descAndTextColor = new HashMap<>();
    Map<Integer, Object> extraMap = new HashMap<>();
    // Calendar.MONTH is 0-based, so 1 is added before keyToMonth and the database queries; January
    // is 0 and becomes "1".
    tvDate.setText(newMonth.get(Calendar.YEAR) + " " + keyToMonth((newMonth.get(Calendar.MONTH) + 1) + ""));
    // A month in a later year shows "0 Km" and gets no marks or queries; a later month of the
    // current year still goes through the queries below.
    if (newMonth.get(Calendar.YEAR) > DateUtils.getCurrentYear()) {
      tvTotalDistance.setText("0 Km");
    } else {
      int shownMonth = newMonth.get(Calendar.MONTH) + 1;
      int shownYear = newMonth.get(Calendar.YEAR);
      int goalBicycleDistance = SharePreferenceUtil.getInstance().getInt("goal_bicycle_distance");
      ArrayList<Bicycle> listData = (ArrayList<Bicycle>) Db.getDb().bicycleDAO().getDataInMonth(shownMonth,
              shownYear);
      if (listData != null) {
        for (Bicycle bicycle : listData) {
          if (bicycle.distance >= goalBicycleDistance) descAndTextColor.put(bicycle.dayInMonth,
                  "achieve_goal");
        }
        // The "current" mark is placed only when the shown month and year equal today's, so other
        // months show no highlighted day.
        if (newMonth.get(Calendar.MONTH) + 1 == DateUtils.getCurrentMonth()
                && newMonth.get(Calendar.YEAR) == DateUtils.getCurrentYear()) {
          descAndTextColor.put(DateUtils.getDayOfMonth(),
                  "current");
        }
      }
      // A null result means the month has no rows; the total is then read a second time for the
      // label, and a null result falls back to "0 Km".
      if (Db.getDb().bicycleDAO().getTotalDistanceInMonthNoLive(shownMonth, shownYear) != null) {
        double totalDistance = Db.getDb().bicycleDAO().getTotalDistanceInMonthNoLive(shownMonth,
                shownYear);
        tvTotalDistance.setText(Converter.toKm(totalDistance) + "Km");
      } else tvTotalDistance.setText("0 Km");
    }
    return new Map[]{descAndTextColor, extraMap};
  }
}
