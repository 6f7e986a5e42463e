/*
 * Shows the body-weight screen: the current weight, the change since the previous entry, a BMI
 * band and a line chart of recent weights. onViewCreated looks up the views, reads the unit
 * setting and subscribes to two LiveData queries from the weight DAO. The observers rewrite the
 * text and the chart each time the stored weights change. The add button opens a weight-entry
 * dialog. isUseMetric is read once per view creation and picks either the kg or the "Ibs" fields
 * and suffixes.
 */
package com.elnovio.stepcounter.fragments.planFragment;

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
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.dialogs.DialogWeightTime;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BodyPlanFragment extends Fragment {
    /**
     * No arguments Bundle is set, so the fragment needs nothing from its caller.
     */
    public static BodyPlanFragment newInstance() {
        BodyPlanFragment fragment = new BodyPlanFragment();

        return fragment;
    }

    private LineChart lineChart;
    private MainActivity activity;
    private ImageView imgAdd;

    /**
     * This is set in initData before the observers are registered, and they read it on every
     * emission.
     */
    private boolean isUseMetric;

    /**
     * tv1 to tv5 are the five BMI band markers. setUpViewBMI puts "Current" into exactly one of
     * them.
     */
    private TextView tvCurrentWeight, tvGrown, tvBMI, tvState, tv1, tv2, tv3, tv4, tv5;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_body_plan, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity is kept as context for the dialog and the chart fill drawable.
        activity = (MainActivity) getActivity();

        // initView must run first because initData writes to tvCurrentWeight right away and its
        // observers use every view that initView looks up.
        initView(view);
        initData();

        initAction();

    }

    private void initView(View view) {
        imgAdd = view.findViewById(R.id.img_add);
        tvCurrentWeight = view.findViewById(R.id.tv_current_weight);
        tvGrown = view.findViewById(R.id.tv_grown);
        tvBMI = view.findViewById(R.id.tv_bmi);
        tvState = view.findViewById(R.id.tv_state);

        lineChart = view.findViewById(R.id.lineChart);

        tv1 = view.findViewById(R.id.tv_1);
        tv2 = view.findViewById(R.id.tv_2);
        tv3 = view.findViewById(R.id.tv_3);
        tv4 = view.findViewById(R.id.tv_4);
        tv5 = view.findViewById(R.id.tv_5);

    }

    private void initData() {
        isUseMetric = Utils.isUseMetric();

        // This first value comes from stored settings, not the database, and has no unit suffix.
        // The observer below replaces it once a non-empty list arrives.
        if(isUseMetric){
            tvCurrentWeight.setText(""+Utils.getWeight());
        } else {
            tvCurrentWeight.setText(""+SharePreferenceUtil.getInstance().getInt("weight_ibs"));
        }

        // Both observers use the view's lifecycle, so they are removed when the view is destroyed.
        Db.getDb().weightFlowDAO().getDataWeight().observe(getViewLifecycleOwner(), weightFlows -> {
            //set BMI
            tvBMI.setText("BMI(kg/m\u00B2):   " + String.format("%.1f", Utils.BMICalculator()));
            // BMI comes from Utils, not from the emitted rows. It is refreshed on every emission,
            // even an empty one, because this runs before the empty check.
            setUpViewBMI(Utils.BMICalculator());

            //set current
            if (weightFlows.isEmpty()) return;
            // The last list element is shown as the current weight and compared with the element
            // before it.
            if (isUseMetric) {
                tvCurrentWeight.setText(weightFlows.get(weightFlows.size() - 1).weightKG + " Kg");
                if (weightFlows.size() > 1) {
                    // For example, if the previous weight is 70 and the latest is 72, change is 2,
                    // giving "+2kg" in green. If the values are swapped, the result is "-2kg" in
                    // red. Equal weights leave "No data", and the text colour stays whatever an
                    // earlier emission set.
                    int change = weightFlows.get(weightFlows.size() - 1).weightKG - weightFlows.get(weightFlows.size() - 2).weightKG;
                    String s = "No data";
                    if (change > 0) {
                        s = "+" + change + "kg";
                        tvGrown.setTextColor(Color.GREEN);
                    } else if (change < 0) {
                        // The absolute value is found by swapping the operands rather than
                        // negating change, so the "-" prefix appears only once.
                        s = "-" + (weightFlows.get(weightFlows.size() - 2).weightKG - weightFlows.get(weightFlows.size() - 1).weightKG) + "kg";
                        tvGrown.setTextColor(Color.RED);
                    }

                    tvGrown.setText(s);
                }
            } else {
                tvCurrentWeight.setText(weightFlows.get(weightFlows.size() - 1).weightIBS + " Ibs");
                // With only one entry, tvGrown is left as it was.
                if (weightFlows.size() > 1) {
                    int change = weightFlows.get(weightFlows.size() - 1).weightIBS - weightFlows.get(weightFlows.size() - 2).weightIBS;
                    String s = "No data";
                    if (change > 0) {
                        s = "+" + change + " Ibs";
                        tvGrown.setTextColor(Color.GREEN);
                    } else if (change < 0) {
                        s = "-" + (weightFlows.get(weightFlows.size() - 2).weightIBS - weightFlows.get(weightFlows.size() - 1).weightIBS) + " Ibs";
                        tvGrown.setTextColor(Color.RED);
                    }

                    tvGrown.setText(s);
                }
            }
        });


        Db.getDb().weightFlowDAO().getDataWeightLIMIT5().observe(getViewLifecycleOwner(), weightFlows -> {
            // A line needs at least two points. With fewer, the chart keeps whatever visibility it
            // already had.
            if (weightFlows.size() > 1) {

                lineChart.setVisibility(View.VISIBLE);
                ArrayList<Entry> dataVals = new ArrayList<>();
                ArrayList<String> day = new ArrayList<>();
                int x = 0;
                int maxWeightKg = 0;
                // The loop walks the list backwards, so for [A, B, C] point C gets x=0 and A gets
                // x=2. Labels are added in the same order, so label index equals x. Kilograms are
                // plotted even when imperial units are selected.
                for (int i = weightFlows.size() - 1; i >= 0; i--) {
                    if (weightFlows.get(i).weightKG > maxWeightKg) {
                        maxWeightKg = weightFlows.get(i).weightKG;
                    }
                    dataVals.add(new Entry(x, weightFlows.get(i).weightKG));

                    x = x + 1;
                    // This gives a label such as "Mar 7".
                    day.add(
                            keyToMonth(
                                    weightFlows.get(i).month,
                                    weightFlows.get(i).day
                            )
                    );

                }

                // maxWeightKg is the largest kg value among the plotted points, scaled by 1.3 here
                // and again inside setChart, so a 80 kg peak gives 104 passed in and a y-axis top
                // of 135.2.
                setChart(dataVals, day, (int) (maxWeightKg * 1.3));
            }
        });

    }


    private void setUpViewBMI(double bmi) {
        // All five markers are cleared first, so after repeated calls only the current band shows
        // "Current".
        tv1.setText("");
        tv2.setText("");
        tv3.setText("");
        tv4.setText("");
        tv5.setText("");

        String s = "Overweight";

        // The bands are: below 18.5 is tv1, Underweight; 18.5 up to 24.9 is tv2, Normal weight;
        // 24.9 up to 29.9 is tv3 and 29.9 up to 35 is tv4, both keeping the default "Overweight";
        // 35 or above is tv5, Obesity. For example, a BMI of 27.3 marks tv3 and shows "=
        // Overweight".
        if (bmi < 18.5) {
            tv1.setText("Current");
            s = "Underweight";
        } else if (bmi >= 18.5 && bmi < 24.9) {
            tv2.setText("Current");
            s = "Normal weight";
        } else if (bmi >= 24.9 && bmi < 29.9) {
            tv3.setText("Current");
        } else if (bmi >= 29.9 && bmi < 35) {
            tv4.setText("Current");
        } else {
            tv5.setText("Current");
            s = "Obesity";
        }

        tvState.setText("= " + s);
    }


    private void initAction() {
        // Each tap builds a new dialog, with the activity as its context.
        imgAdd.setOnClickListener(view -> new DialogWeightTime(activity).show());
    }


    private void setChart(List<Entry> dataVals, List<String> labels, int maxValue) {
        lineChart.setTouchEnabled(false);

        LineDataSet set1 = new LineDataSet(dataVals, "Work");
        set1.setDrawValues(false);
        lineChart.getLegend().setEnabled(false);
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
        // The drawable is loaded with the activity saved in onViewCreated, so this must not run
        // before that.
        set1.setFillDrawable(ContextCompat.getDrawable(activity, R.drawable.for_chart));

        LineData data = new LineData(set1);
        lineChart.getDescription().setTextSize(12);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawMarkers(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP);
        lineChart.animateY(1000);
        lineChart.getXAxis().setGranularityEnabled(true);
        lineChart.getXAxis().setGranularity(1);
        // Data is set before the axes are configured. The invalidate call at the end redraws the
        // chart with every setting applied.
        lineChart.setData(data);

        XAxis xAxis = lineChart.getXAxis();
        // The maximum is the last index. With five points it is 4, which matches the x values 0 to
        // 4 produced by the observer loop.
        xAxis.setAxisMaximum(dataVals.size() - 1);
        xAxis.setGranularity(1f);

        xAxis.setGridColor(Color.parseColor("#2a2b2d"));
        xAxis.setTextColor(Color.WHITE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // The formatter maps each x value to the label at that index, so x=0 shows labels.get(0).
        // The override only returns the parent result.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels) {
            @Override
            public String[] getValues() {
                return super.getValues();
            }
        });


        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setAxisMinimum(0);
        // The minimum of 0 keeps the baseline at zero, and the top applies the second 1.3 factor
        // to maxValue.
        yAxis.setAxisMaximum((float) (maxValue * 1.3));
        yAxis.setDrawLabels(false);
        yAxis.setGridColor(Color.parseColor("#2a2b2d"));

        lineChart.getAxisRight().setEnabled(false);

        lineChart.invalidate();

    }


    /**
     * The switch uses the string form of key. Months 1 to 12 map to short names, so keyToMonth(3,
     * 7) returns "Mar 7". Any other key falls through to "unknow", so keyToMonth(13, 5) returns
     * "unknow 5".
     */
    public String keyToMonth(int key, int day) {
        String value = "unknow";
        switch ("" + key) {
            case "1":
                value = "Jan";
                break;
            case "2":
                value = "Feb";
                break;
            case "3":
                value = "Mar";
                break;
            case "4":
                value = "Apr";
                break;
            case "5":
                value = "May";
                break;
            case "6":
                value = "Jun";
                break;
            case "7":
                value = "Jul";
                break;
            case "8":
                value = "Aug";
                break;
            case "9":
                value = "Sep";
                break;
            case "10":
                value = "Oct";
                break;
            case "11":
                value = "Nov";
                break;
            case "12":
                value = "Dec";
                break;

        }
        return value + " " + day;
    }

}
