/*
 * Shows two report cards for one of four activities (walking, swimming, running, cycling): a
 * year-to-date total, and a trend card that sets the current week, month or year against the
 * previous one. onViewCreated binds the views, initData loads walk and week as the first
 * selection, and initAction attaches the click listeners. A trend click stores the activity in
 * CURRENT_ACTION_TREND and the period in VIEW_TYPE, then loadData runs one of twelve get_*
 * loaders. Each loader writes the current and previous totals into the shared cur/pre,
 * cur_time/pre_time or cur_km/pre_km fields, calls the matching calculator to paint the delta, and
 * builds two zero-padded bar lists for setTrendCurrent and setTrendPre. A click on a total icon
 * stores CURRENT_ACTION_TOTAL and runs loadDataTotal, which works apart from the trend state.
 */
package com.elnovio.stepcounter.fragments.reportFragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.adapters.BarChartAdapter;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.Bicycle;
import com.elnovio.stepcounter.models.Run;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.models.SwimDataDate;
import com.elnovio.stepcounter.utils.Converter;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Must be hosted by MainActivity, because onViewCreated casts the host to it and addFragment uses
 * its support fragment manager and its R.id.main container.
 */
public class DetailsReportFragment extends Fragment {

    private View view;
    /**
     * Set in onViewCreated and null before that. It is the context for every GridLayoutManager and
     * the source of the fragment manager used by addFragment.
     */
    private MainActivity activity;

    /**
     * tvData holds the per-day average sentence, tvDataTrend the current-period figure and
     * tvUnitTrend its unit label. tvDataTotal and tvDescTotal belong to the yearly total card that
     * loadDataTotal fills.
     */
    private TextView tvData, tvDataTotal, tvDescTotal, tvDataTrend, tvUnitTrend;
    /**
     * imgDelta and tvDelta are painted only by the three calculator methods. The four activity
     * icons are the trend card's selectors.
     */
    private ImageView imgDelta, imgWalk, imgSwim, imgRun, imgBicycle;
    private TextView tvDelta;
    /**
     * Holds walk, swim, run and bicycle in that order. The index is the pos that actionChange
     * highlights, so the listeners in initAction must pass the same index as the icon they belong
     * to.
     */
    private ArrayList<ImageView> arrAction;

    /**
     * tvLast is a caption whose text the tab listeners replace with the label of the chosen
     * period.
     */
    private TextView tvWeek, tvMonth, tvYear, tvLast;
    private View indicatorDay, indicatorWeek, indicatorMonth;
    private  ArrayList<TextView> topTab;
    /**
     * topTab and indicatorTab are parallel lists. Index 0, 1 and 2 are the week, month and year
     * tabs, and topTabSelected styles both lists at the same index.
     */
    private ArrayList<View> indicatorTab;

    private ImageView imgWalkTotal, imgSwimTotal, imgRunTotal, imgBicycleTotal;
    /**
     * Holds the total-card icons in the same walk, swim, run, bicycle order as arrAction, indexed
     * by actionTotolChange.
     */
    private ArrayList<ImageView> arrActionTotal;

    /**
     * rvChartPre draws the previous period with column_red bars, and rvChartCurrent draws the
     * current period with column_green bars.
     */
    private RecyclerView rvChartPre, rvChartCurrent;
    private RelativeLayout rlTimeline;

    /**
     * Each holds one of "_walk", "_swim", "_run" or "_bicycle". The trend card and the total card
     * keep separate selections, so switching one card never reloads the other.
     */
    private String CURRENT_ACTION_TREND, CURRENT_ACTION_TOTAL;
    /**
     * These values match the literals that loadData compares VIEW_TYPE against and the "week" that
     * initData assigns, so either form selects the same loader.
     */
    private final String WEEK = "week", MONTH = "month", YEAR = "year";
    private String VIEW_TYPE;
    /**
     * Written by loadData before any loader runs. It is the divisor of the yearly per-day averages
     * for all four activities, not only for steps.
     */
    private int stepRowsInYear;
    /**
     * Step totals for the current and previous period. Each step loader overwrites both before it
     * calls calculatorStep, so the starting -1 is never shown.
     */
    private int pre = -1, cur = -1;
    /**
     * Swim time totals, which the code turns into hours by dividing by 3,600,000.
     */
    private long pre_time, cur_time;
    /**
     * Distance totals shared by the run and bicycle loaders. Whichever loaded last owns them, and
     * the code divides them by 1000 to show km.
     */
    private double pre_km, cur_km;

    /**
     * Paints the step difference between the current and previous period. A zero or positive
     * difference is green with ic_up, and a negative one is red with ic_down. For example, cur
     * 5,000 and pre 6,200 give remain -1,200, shown as "-1200" in red.
     */
    private void calculatorStep() {
        int remain = cur - pre;
        if (remain >= 0) {
            tvDelta.setText("" + remain);
            tvDelta.setTextColor(Color.GREEN);
            imgDelta.setImageResource(R.drawable.ic_up);
        } else {
            tvDelta.setText("" + remain);
            tvDelta.setTextColor(Color.RED);
            imgDelta.setImageResource(R.drawable.ic_down);
        }
    }

    /**
     * Works like calculatorStep, but divides the distance difference by 1000 and prints one
     * decimal through String.format, which uses the default locale's decimal separator. For
     * example, 2,500 shows "2.5" in green and -1,500 shows "-1.5" in red.
     */
    private void calculatorKm() {
        double remain = cur_km - pre_km;
        if (remain >= 0) {
            tvDelta.setText(String.format("%.1f", remain/1000));
            tvDelta.setTextColor(Color.GREEN);
            imgDelta.setImageResource(R.drawable.ic_up);
        } else {
            tvDelta.setText(String.format("%.1f", remain/1000));
            tvDelta.setTextColor(Color.RED);
            imgDelta.setImageResource(R.drawable.ic_down);
        }
    }

    /**
     * The long difference is widened to double before the division, so fractional hours survive.
     * For example, cur_time 9,000,000 and pre_time 3,600,000 leave 5,400,000, shown as "1.5" in
     * green.
     */
    private void calculatorTime() {
        double remain = cur_time - pre_time;
        if (remain >= 0) {
            tvDelta.setText(String.format("%.1f", remain/3600000));
            tvDelta.setTextColor(Color.GREEN);
            imgDelta.setImageResource(R.drawable.ic_up);
        } else {
            tvDelta.setText(String.format("%.1f", remain/3600000));
            tvDelta.setTextColor(Color.RED);
            imgDelta.setImageResource(R.drawable.ic_down);
        }
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public DetailsReportFragment() {

    }

    /**
     * Attaches no arguments Bundle. All state comes from initData and the click listeners after
     * the view exists.
     */
    public static DetailsReportFragment newInstance(){
        return new DetailsReportFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_details_report, container, false);
        return view;
    }

    /**
     * The order matters. Views are bound first, initData paints the default selection, and only
     * then are listeners attached.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Throws ClassCastException if the host is any other activity type.
        activity = (MainActivity) getActivity();

        initView(view);

        initData();

        initAction();
    }

    /**
     * Looks up every view and builds the three index lists used by the selection helpers. It must
     * run before initData, because the loaders write to these fields.
     */
    private void initView(View view) {
        rlTimeline = view.findViewById(R.id.rl_timeline);
        tvData = view.findViewById(R.id.tv_data);
        tvDataTotal = view.findViewById(R.id.tv_data_total);
        tvDescTotal = view.findViewById(R.id.tv_desc_total);
        tvDataTrend = view.findViewById(R.id.tv_data_trend);
        tvUnitTrend = view.findViewById(R.id.tv_unit_trend);

        tvDelta = view.findViewById(R.id.tv_delta);
        imgDelta = view.findViewById(R.id.img_delta);

        // The add order below fixes which icon each index in actionChange refers to.
        imgWalk = view.findViewById(R.id.img_step);
        imgSwim = view.findViewById(R.id.img_swim);
        imgRun = view.findViewById(R.id.img_run);
        imgBicycle = view.findViewById(R.id.img_bicycle);
        arrAction = new ArrayList<>();
        arrAction.add(imgWalk);
        arrAction.add(imgSwim);
        arrAction.add(imgRun);
        arrAction.add(imgBicycle);

        // The week, month and year labels are bound to the views with ids tv_day, tv_week and
        // tv_month. The indicators follow the same shifted pattern, and topTabSelected styles both
        // lists by index in this order.
        tvWeek = view.findViewById(R.id.tv_day);
        tvMonth = view.findViewById(R.id.tv_week);
        tvYear = view.findViewById(R.id.tv_month);
        indicatorDay = view.findViewById(R.id.incaditor_day);
        indicatorWeek = view.findViewById(R.id.incaditor_week);
        indicatorMonth = view.findViewById(R.id.incaditor_month);
        tvLast = view.findViewById(R.id.tv_last);
        topTab = new ArrayList<>();
        indicatorTab = new ArrayList<>();
        topTab.add(tvWeek);
        topTab.add(tvMonth);
        topTab.add(tvYear);
        indicatorTab.add(indicatorDay);
        indicatorTab.add(indicatorWeek);
        indicatorTab.add(indicatorMonth);

        // Total-card icons, added in the same activity order as arrAction so that both cards share
        // index meanings.
        imgWalkTotal = view.findViewById(R.id.img_step_total);
        imgSwimTotal = view.findViewById(R.id.img_swim_total);
        imgRunTotal = view.findViewById(R.id.img_run_total);
        imgBicycleTotal = view.findViewById(R.id.img_bicycle_total);
        arrActionTotal = new ArrayList<>();
        arrActionTotal.add(imgWalkTotal);
        arrActionTotal.add(imgSwimTotal);
        arrActionTotal.add(imgRunTotal);
        arrActionTotal.add(imgBicycleTotal);


        rvChartPre = view.findViewById(R.id.rv_chart_pre);
        rvChartCurrent = view.findViewById(R.id.rv_chart_current);
    }

    /**
     * The span count equals the list size, so each value takes one column and all bars share a
     * single row: 7 for a week, 4 for a month, 12 for a year. GridLayoutManager rejects a span
     * count below 1, and every caller pads its list to at least 4 entries.
     */
    private void setTrendPre(ArrayList<Double> listDefault, double goal) {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, listDefault.size(),
                GridLayoutManager.VERTICAL, false);
        rvChartPre.setLayoutManager(layoutManager);

        // Passes the values, the scaled goal, the screen density and the red column drawable to
        // BarChartAdapter, which renders the bars.
        BarChartAdapter adapter = new BarChartAdapter(listDefault, goal,
                getContext().getResources().getDisplayMetrics().density,
                R.drawable.column_red);
        rvChartPre.setAdapter(adapter);
    }

    /**
     * Same as setTrendPre, but fills the current-period chart and uses the green column drawable.
     */
    private void setTrendCurrent(ArrayList<Double> listDefault, double goal) {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, listDefault.size(),
                GridLayoutManager.VERTICAL, false);
        rvChartCurrent.setLayoutManager(layoutManager);

        BarChartAdapter adapter = new BarChartAdapter(listDefault, goal,
                getContext().getResources().getDisplayMetrics().density,
                R.drawable.column_green);
        rvChartCurrent.setAdapter(adapter);
    }

    /**
     * Each selection string is assigned before its change method, because that method triggers a
     * load that reads it. topTabSelected is not called here, so the first tab's look comes from
     * the layout, while VIEW_TYPE already says "week".
     */
    private void initData() {
        CURRENT_ACTION_TREND = "_walk";
        VIEW_TYPE = "week";
        actionChange(0);

        CURRENT_ACTION_TOTAL = "_walk";
        actionTotolChange(0);
    }
    
    private void initAction() {

        // Opens TimelineFragment on top of this one through addFragment, so pressing back returns
        // here.
        rlTimeline.setOnClickListener(v -> addFragment(TimelineFragment.newInstance()));

        // The activity string is set before actionChange because actionChange reloads at once. The
        // unit label is set afterwards and is not changed by the load.
        imgWalk.setOnClickListener(v -> {
            CURRENT_ACTION_TREND = "_walk";
            actionChange(0);
            tvUnitTrend.setText("steps");
        });
        // Swim trends are read as hours. The loaders format the swim time divided by 3,600,000.
        imgSwim.setOnClickListener(v -> {
            CURRENT_ACTION_TREND = "_swim";
            actionChange(1);
            tvUnitTrend.setText("hours");
        });
        // Run and bicycle both show km. Their loaders divide the stored distance by 1000, directly
        // or through Converter.toKm.
        imgRun.setOnClickListener(v -> {
            CURRENT_ACTION_TREND = "_run";
            actionChange(2);
            tvUnitTrend.setText("km");
        });
        imgBicycle.setOnClickListener(v -> {
            CURRENT_ACTION_TREND = "_bicycle";
            actionChange(3);
            tvUnitTrend.setText("km");
        });

        // The tab listeners change only the period. topTabSelected reloads with whatever activity
        // CURRENT_ACTION_TREND already holds.
        tvWeek.setOnClickListener(v -> {
            VIEW_TYPE = WEEK;
            topTabSelected(0);
            tvLast.setText("Last 7 days");
        });
        tvMonth.setOnClickListener(v -> {
            VIEW_TYPE = MONTH;
            topTabSelected(1);
            tvLast.setText("Last month");
        });
        tvYear.setOnClickListener(v -> {
            VIEW_TYPE = YEAR;
            topTabSelected(2);
            tvLast.setText("Last year");
        });

        // These change only the total card. The trend selection and the charts are left alone.
        imgWalkTotal.setOnClickListener(v -> {
            CURRENT_ACTION_TOTAL = "_walk";
            actionTotolChange(0);
        });
        imgSwimTotal.setOnClickListener(v -> {
            CURRENT_ACTION_TOTAL = "_swim";
            actionTotolChange(1);
        });
        imgRunTotal.setOnClickListener(v -> {
            CURRENT_ACTION_TOTAL = "_run";
            actionTotolChange(2);
        });
        imgBicycleTotal.setOnClickListener(v -> {
            CURRENT_ACTION_TOTAL = "_bicycle";
            actionTotolChange(3);
        });
    }

    /**
     * Gives the icon at pos the selected background and clears the other three with resource 0,
     * then reloads the trend card. The loop is fixed at four, so arrAction must hold exactly four
     * icons.
     */
    private void actionChange(int pos) {
        for (int i = 0; i < 4; i++) {
            if(i==pos) {
                arrAction.get(i).setBackgroundResource(R.drawable.bg_report_activity);
            } else {
                arrAction.get(i).setBackgroundResource(0);
            }
        }
        loadData();
    }

    /**
     * Same pattern as actionChange for the total-card icons, but it ends in loadDataTotal instead
     * of loadData.
     */
    private void actionTotolChange(int pos) {
        for (int i = 0; i < 4; i++) {
            if(i==pos) {
                arrActionTotal.get(i).setBackgroundResource(R.drawable.bg_report_activity);
            } else {
                arrActionTotal.get(i).setBackgroundResource(0);
            }
        }
        loadDataTotal();
    }

    /**
     * Bolds the label at pos and colours its indicator s_green. The other two get normal text and
     * a transparent indicator. It then reloads the trend for the new period.
     */
    private void topTabSelected(int pos) {
        for (int i=0 ; i<=2; i++) {
            if (i == pos) {
                topTab.get(i).setTypeface(null, Typeface.BOLD);
                indicatorTab.get(i).setBackgroundColor(getResources().getColor(R.color.s_green));
            } else {
                topTab.get(i).setTypeface(null, Typeface.NORMAL);
                indicatorTab.get(i).setBackgroundColor(Color.TRANSPARENT);
            }
        }
        loadData();
    }

    /**
     * A new fragment has no tag until a transaction adds it, so tag is null here. Both the
     * back-stack entry and the added fragment are therefore untagged.
     */
    private void addFragment(Fragment fragment) {
        String tag = fragment.getTag();
        // add keeps this fragment under the new one instead of replacing it. The last two
        // animations run when the entry is popped. commitAllowingStateLoss commits even after the
        // activity has saved its state, and the transaction is lost if that state is restored.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l)
                .addToBackStack(tag)
                .add(R.id.main, fragment, tag)
                .commitAllowingStateLoss();
    }

    private void loadData() {
        // This is a temporary "<action> --- <period>" text. The loaders overwrite it with the
        // average sentence, but the week loaders write tvData only when current-week data exists,
        // so this text stays visible otherwise.
        tvData.setText(CURRENT_ACTION_TREND + " --- " + VIEW_TYPE);
        // This year's step rows, counted on each load so that rows added while this view lives
        // count too: the divisor of every yearly per-day average.
        stepRowsInYear = Db.getDb().stepDataDao().getCountInYear(DateUtils.getCurrentYear());

        //step
        if (CURRENT_ACTION_TREND.equals("_walk")) {
            // At most one loader runs per call. The outer ifs are separate, but
            // CURRENT_ACTION_TREND can match only one of them, and a VIEW_TYPE outside the three
            // strings loads nothing.
            if(VIEW_TYPE.equals("week")) {
                get_7day_step();
            } else if(VIEW_TYPE.equals("month")) {
                get_month_step();
            } else if(VIEW_TYPE.equals("year")) {
                get_year_step();
            }
        }

        //swim
        if (CURRENT_ACTION_TREND.equals("_swim")) {
            if(VIEW_TYPE.equals("week")) {
                get_7_day_swim();
            } else if(VIEW_TYPE.equals("month")) {
                get_month_swim();
            } else if(VIEW_TYPE.equals("year")) {
                get_year_swim();
            }
        }

        //run
        if (CURRENT_ACTION_TREND.equals("_run")) {
            if(VIEW_TYPE.equals("week")) {
                get_7_day_run();
            } else if(VIEW_TYPE.equals("month")) {
                get_month_run();
            } else if(VIEW_TYPE.equals("year")) {
                get_year_run();
            }
        }

        //bicycle
        if (CURRENT_ACTION_TREND.equals("_bicycle")) {
            if(VIEW_TYPE.equals("week")) {
                get_7_day_bicycle();
            } else if(VIEW_TYPE.equals("month")) {
                get_month_bicycle();
            } else if(VIEW_TYPE.equals("year")) {
                get_year_bicycle();
            }
        }
    }

    private void loadDataTotal() {
        if (CURRENT_ACTION_TOTAL.equals("_walk")) {
            // The later observeOn decides delivery, so the callback runs on the main thread and
            // can update the views. A year with no row yet sums to null, which shows as 0.
            Maybe<Integer> totalStepBehavior = Maybe.fromCallable(() -> Db.getDb().stepDataDao().getStepInYear(DateUtils.getCurrentYear())).defaultIfEmpty(0)
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // Without subscribeOn, the DAO query runs on the calling thread at the moment of
            // subscription. Only the delivery of the result is moved onto the main thread.
            totalStepBehavior.subscribe(value -> {
                tvDataTotal.setText("" + value + " Steps");
                tvDescTotal.setText("You took " + value + " steps in " + DateUtils.getCurrentYear() + ". This number be great.");
            });
        }

        if (CURRENT_ACTION_TOTAL.equals("_swim")) {
            // A year with no swim rows gives a null that ends the Maybe empty, so defaultIfEmpty
            // supplies 0L. That value then picks the "Let's start!" branch below.
            Maybe<Long> totalSwimBehavior = Maybe.fromCallable(() -> Db.getDb().swimDataDAO().getTotalTimeInYear(DateUtils.getCurrentYear())).defaultIfEmpty(0L)
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            totalSwimBehavior.subscribe(value -> {
                // The stored swim time is in milliseconds. For example, 5,400,000 ms is 1.5 and
                // shows "1.5 Hour".
                double value_hours = value/3600000d;
                tvDataTotal.setText(String.format("%.1f", value_hours) + " Hour");
                // Unlike the walk branch, a zero total here shows an invitation instead of the
                // sentence with the year.
                if(value == 0) {
                    tvDescTotal.setText("Let's start!");
                } else {
                    tvDescTotal.setText("You swam " + String.format("%.1f", value_hours) + " hours in " + DateUtils.getCurrentYear() + ". This number be great.");
                }

            });
        }

        if (CURRENT_ACTION_TOTAL.equals("_run")) {
            // The run and bicycle totals pass through Converter.toKm both for the headline and for
            // the sentence. A zero total from an empty year shows "Let's start!".
            Maybe<Double> totalRunBehavior = Maybe.fromCallable(() -> Db.getDb().runDAO().getDistanceYear(DateUtils.getCurrentYear())).defaultIfEmpty(0.0)
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            totalRunBehavior.subscribe(value -> {
                tvDataTotal.setText(Converter.toKm(value) + " Km");
                if (value == 0) {
                    tvDescTotal.setText("Let's start!");
                } else {
                    tvDescTotal.setText("You ran " + Converter.toKm(value) + " Km in " + DateUtils.getCurrentYear() + ". This number be great.");
                }

            });
        }

        if (CURRENT_ACTION_TOTAL.equals("_bicycle")) {
            // Same flow as the run total, reading the cycling distance for the current year.
            Maybe<Double> totalBicycleBehavior = Maybe.fromCallable(() -> Db.getDb().bicycleDAO().getDistanceYear(DateUtils.getCurrentYear())).defaultIfEmpty(0.0)
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            totalBicycleBehavior.subscribe(value -> {
                tvDataTotal.setText(Converter.toKm(value) + " Km");
                if (value == 0) {
                    tvDescTotal.setText("Let's start!");
                } else {
                    tvDescTotal.setText("You cycled " + Converter.toKm(value) + " Km in " + DateUtils.getCurrentYear() + ". This number be great.");
                }
            });
        }
    }

    /**
     * DAY_OF_WEEK is 1 on Sunday through 7 on Saturday whatever first day is set. It therefore
     * counts the days of the current Sunday-based week including today, and is never zero as a
     * divisor.
     */
    private int getDayOfWeek() {
        Calendar today = Calendar.getInstance();
        today.setFirstDayOfWeek(Calendar.SUNDAY);
        return today.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Runs the week queries for the current and previous week, writes cur and pre, paints the
     * delta, and builds the two 7-bar step charts.
     */
    private void get_7day_step() {
        int current_week = DateUtils.getCurrentWeek();
        int current_year = DateUtils.getCurrentYear();
        int pre_week, pre_year;

        // Week 1 wraps to week 52 of the year before. Every other week steps back by one within
        // the same year.
        if(current_week == 1) {
            pre_week = 52;
            pre_year = current_year - 1;
        } else {
            pre_week = current_week - 1;
            pre_year = current_year;
        }

        // The DAO is queried once for the null check and again for the value. A null total for the
        // week leaves cur at 0 and shows "0".
        if (Db.getDb().stepDataDao().getStepInWeek(current_week, current_year) != null) {
            cur = Db.getDb().stepDataDao().getStepInWeek(current_week, current_year);
            tvDataTrend.setText("" + cur);
            // Integer division by the days elapsed this week. For example, 7,000 steps on a
            // Wednesday (4) give an average of 1,750.
            int avg = cur/getDayOfWeek();
            tvData.setText("You walked an average of " + avg + " steps perday.");
        } else {
            cur = 0;
            tvDataTrend.setText("0");
        }

        // A missing previous week counts as 0, so any current total shows as a green rise.
        if(Db.getDb().stepDataDao().getStepInWeek(pre_week, pre_year) != null) {
            pre = Db.getDb().stepDataDao().getStepInWeek(pre_week, pre_year);
            calculatorStep();
        } else {
            pre = 0;
            calculatorStep();
        }

        // The argument to Observable.just is evaluated before the chain is built, so this query
        // runs on the calling thread. subscribeOn therefore has no query left to move, and the
        // list is delivered on the main thread.
        Observable<List<StepDataDate>> behaviorCurrentWeek = Observable.just(Db.getDb().stepDataDao().getDataInWeek(current_week, current_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Current-week values come first, then zeros up to seven. Three rows become [s1, s2, s3,
        // 0, 0, 0, 0]. With more than seven rows, missing is negative, so nothing is added and
        // every row gets a bar.
        behaviorCurrentWeek.subscribe(stepDataDates -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(stepDataDates!=null && !stepDataDates.isEmpty()) {
                for (StepDataDate e: stepDataDates) {
                    arr.add((double)e.steps);
                }

                if(arr.size() < 7) {
                    int missing = 7 - stepDataDates.size();
                    for (int i = 0; i < missing; i++) {
                        arr.add(0.0);
                    }
                }
            } else {
                for(int i = 0; i<7; i++) {
                    arr.add(0.0);
                }
            }
            // The weekly chart receives twice the stored daily step goal. For example, a goal of
            // 8,000 gives 16,000.
            setTrendCurrent(arr, SharePreferenceUtil.getInstance().getInt("goal_walk_step")*2);
        });

        Observable<List<StepDataDate>> behaviorPreWeek = Observable.just(Db.getDb().stepDataDao().getDataInWeek(pre_week, pre_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // For the previous week the zeros come first, then the values, so its bars sit at the
        // right of the row.
        behaviorPreWeek.subscribe(stepDataDates -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(stepDataDates!=null && !stepDataDates.isEmpty()) {
                // arr is still empty at this point, so the check always passes and missing depends
                // only on the row count. Three rows give four leading zeros.
                if(arr.size() < 7) {
                    int missing = 7 - stepDataDates.size();
                    for (int i = 0; i < missing; i++) {
                        arr.add(0.0);
                    }
                }
                for (StepDataDate e: stepDataDates) {
                    arr.add((double)e.steps);
                }
            } else {
                for(int i = 0; i<7; i++) {
                    arr.add(0.0);
                }
            }
            setTrendPre(arr, SharePreferenceUtil.getInstance().getInt("goal_walk_step")*2);
        });
    }

    /**
     * Same structure as the week loader, but compares the current calendar month with the previous
     * one and charts weekly sums as four bars.
     */
    private void get_month_step() {
        int current_month = DateUtils.getCurrentMonth();
        int current_year = DateUtils.getCurrentYear();
        int pre_month, pre_year;

        // January steps back to December of the year before. Other months step back by one in the
        // same year.
        if(current_month == 1) {
            pre_month = 12;
            pre_year = current_year - 1;
        } else {
            pre_month = current_month - 1;
            pre_year = current_year;
        }

        //data trend
        if (Db.getDb().stepDataDao().getStepInMonth(current_month, current_year) != null) {
            cur = Db.getDb().stepDataDao().getStepInMonth(current_month, current_year);
            tvDataTrend.setText("" + cur);

            // Divides by the day of the month. For example, 31,000 steps on day 10 give 3,100. A
            // null month total writes the 0 sentence but leaves tvDataTrend as it was.
            int avg = cur/DateUtils.getDayOfMonth();
            tvData.setText("This month, you walked an average of " + avg + " steps perday.");
        } else {
            cur = 0;
            tvData.setText("This month, you walked an average of 0 steps perday.");
        }

        //delta
        if(Db.getDb().stepDataDao().getStepInMonth(pre_month, pre_year)!=null) {
            pre = Db.getDb().stepDataDao().getStepInMonth(pre_month, pre_year);
            calculatorStep();
        } else {
            pre = 0;
            calculatorStep();
        }

        // Each Integer is one week's step sum within the month. Fewer than four are padded with
        // trailing zeros to four bars, and five are kept as five.
        Observable<List<Integer>> behaviorCurrentMonth = Observable.just(Db.getDb().stepDataDao().getStepWeekInMonth(current_month, current_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        behaviorCurrentMonth.subscribe(ints -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(ints!=null && !ints.isEmpty()) {
                for (Integer e : ints) {
                    arr.add((double)e);
                }
                if(arr.size() < 4) {
                    int missing = 4 - ints.size();
                    for (int i = 0; i < missing; i++) {
                        arr.add(0.0);
                    }
                }
            } else {
                for(int i = 0; i<4; i++) {
                    arr.add(0.0);
                }
            }
            // The monthly chart scales the daily step goal by 7, so a goal of 8,000 gives 56,000.
            setTrendCurrent(arr, SharePreferenceUtil.getInstance().getInt("goal_walk_step")*7);
        });

        Observable<List<Integer>> behaviorPreMonth = Observable.just(Db.getDb().stepDataDao().getStepWeekInMonth(pre_month, pre_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        behaviorPreMonth.subscribe(ints -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(ints!=null && !ints.isEmpty()) {
                // The previous month's weekly sums are padded with leading zeros, the reverse of
                // the current month.
                if(arr.size() < 4) {
                    int missing = 4 - ints.size();
                    for (int i = 0; i < missing; i++) {
                        arr.add(0.0);
                    }
                }
                for (Integer e: ints) {
                    arr.add((double)e);
                }
            } else {
                for(int i = 0; i<4; i++) {
                    arr.add(0.0);
                }
            }
            setTrendPre(arr, SharePreferenceUtil.getInstance().getInt("goal_walk_step")*7);
        });
    }

    /**
     * Compares this calendar year with the year before and charts twelve monthly sums for each.
     */
    private void get_year_step() {
        int current_year = DateUtils.getCurrentYear();
        int pre_year;

        pre_year = current_year - 1;

        //data trend
        if (Db.getDb().stepDataDao().getStepInYear(current_year) != null) {
            // The yearly headline is the raw step sum. The average below it is refined later by
            // the asynchronous getAvgYear result.
            cur = Db.getDb().stepDataDao().getStepInYear(current_year);
            tvDataTrend.setText(""+cur);

            // Divides by the number of step rows counted for this year when the trend was loaded,
            // not by the day of the year. With data present that count is above zero, so the
            // integer division cannot throw.
            int avg = cur/stepRowsInYear;
            tvData.setText("This year, you walked an average of " + avg + " steps perday.");
        } else {
            cur = 0;
            tvDataTrend.setText(""+cur);
            tvData.setText("This year, you walked an average of 0 steps perday.");
        }

        //delta
        if(Db.getDb().stepDataDao().getStepInYear(pre_year)!=null) {
            pre = Db.getDb().stepDataDao().getStepInYear(pre_year);
            calculatorStep();
        } else {
            pre = 0;
            calculatorStep();
        }

        // fromCallable delays the query until subscription, so subscribeOn really moves it to the
        // io scheduler. A null result ends the Maybe empty and leaves the text written above.
        Maybe<Integer> avg = Maybe.fromCallable(() -> Db.getDb().stepDataDao().getAvgYear(current_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // This value goes through the main-thread scheduler after this method returns. Its text
        // therefore replaces the average computed from stepRowsInYear above whenever it arrives.
        avg.subscribe(value -> tvData.setText("This year, you walked an average of " + value + " steps perday."));

        // Each Integer is one month's step sum for the current year. The padding below always
        // yields at least twelve bars.
        Observable<List<Integer>> behaviorMonthInCurrentYear = Observable.just(Db.getDb().stepDataDao().getStepMonthInYear(DateUtils.getCurrentYear()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Pads using the current month. With exactly twelve sums they are copied. When the count
        // equals the current month, the values come first and the rest of the year is zeros. When
        // it is smaller, the gap is placed first: month 5 with three sums gives 2 zeros, 3 values
        // and 7 zeros, for 12 bars.
        behaviorMonthInCurrentYear.subscribe(ints -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(ints!=null && !ints.isEmpty()) {
                int monthCount = ints.size();
                int month_cur = DateUtils.getCurrentMonth();
                if  (monthCount == 12) {
                    for (int i = 0; i < 12; i++) {
                        arr.add((double) ints.get(i));
                    }
                } else if((month_cur - monthCount) == 0) {
                    for (int i = 0; i<monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i<(12-monthCount); i++) {
                        arr.add(0.0);
                    }
                } else if((month_cur - monthCount) > 0){
                    int add = (month_cur - monthCount);
                    for (int i = 0; i<add; i++) {
                        arr.add(0.0);
                    }
                    for (int i = 0; i<monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i<(12-month_cur); i++) {
                        arr.add(0.0);
                    }
                } else {
                    for (int i = 0; i<monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i<(12-monthCount); i++) {
                        arr.add(0.0);
                    }
                }
            } else {
                for(int i = 0; i<12; i++) {
                    arr.add(0.0);
                }
            }
            // The yearly chart scales the daily step goal by 35, so a goal of 8,000 gives 280,000.
            setTrendCurrent(arr, SharePreferenceUtil.getInstance().getInt("goal_walk_step")*35);
        });

        Observable<List<Integer>> behaviorMonthInPreYear = Observable.just(Db.getDb().stepDataDao().getStepMonthInYear(pre_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The previous year's list is padded by the same rules, which still use today's month
        // number as month_cur.
        behaviorMonthInPreYear.subscribe(ints -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(ints!=null && !ints.isEmpty()) {
                int monthCount = ints.size();
                int month_cur = DateUtils.getCurrentMonth();
                if  (monthCount == 12) {
                    for (int i = 0; i < 12; i++) {
                        arr.add((double) ints.get(i));
                    }
                } else if((month_cur - monthCount) == 0) {
                    for (int i = 0; i<monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i<(12-monthCount); i++) {
                        arr.add(0.0);
                    }
                } else if((month_cur - monthCount) > 0){
                    int add = (month_cur - monthCount);
                    for (int i = 0; i<add; i++) {
                        arr.add(0.0);
                    }
                    for (int i = 0; i<monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i<(12-month_cur); i++) {
                        arr.add(0.0);
                    }
                } else {
                    for (int i = 0; i<monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i<(12-monthCount); i++) {
                        arr.add(0.0);
                    }
                }
            } else {
                for(int i = 0; i<12; i++) {
                    arr.add(0.0);
                }
            }
            setTrendPre(arr, SharePreferenceUtil.getInstance().getInt("goal_walk_step")*35);
        });
    }

    /**
     * Swim version of the weekly comparison. It keeps totals in milliseconds in cur_time and
     * pre_time and shows hours with one decimal.
     */
    private void get_7_day_swim() {
        int current_week = DateUtils.getCurrentWeek();
        int current_year = DateUtils.getCurrentYear();
        int pre_week, pre_year;

        if(current_week == 1) {
            pre_week = 52;
            pre_year = current_year - 1;
        } else {
            pre_week = current_week - 1;
            pre_year = current_year;
        }

        //data trend
        if(Db.getDb().swimDataDAO().getTotalTimeInWeekNoLivedata(current_week, current_year) != null) {
            cur_time = Db.getDb().swimDataDAO().getTotalTimeInWeekNoLivedata(current_week, current_year);
            // Milliseconds to hours: 5,400,000 ms becomes 1.5 and shows as "1.5".
            double cur_hours = cur_time/3600000d;
            tvDataTrend.setText(""+String.format("%.1f", cur_hours));
            // Hours per day elapsed this week. For example, 2.0 hours on a Tuesday (3) give "0.7".
            double avg = cur_hours/getDayOfWeek();
            tvData.setText("You swam an average of " + String.format("%.1f", avg) + " hours perday.");
        } else {
            cur_time = 0;
            tvDataTrend.setText("0");
        }

        //delta
        if(Db.getDb().swimDataDAO().getTotalTimeInWeekNoLivedata(pre_week, pre_year) != null) {
            // A missing previous week counts as 0 ms for calculatorTime.
            pre_time = Db.getDb().swimDataDAO().getTotalTimeInWeekNoLivedata(pre_week, pre_year);
            calculatorTime();
        } else  {
            pre_time = 0;
            calculatorTime();
        }

        // Each SwimDataDate contributes its raw time value, not hours, so the bars and the goal
        // below share the same millisecond scale.
        Observable<List<SwimDataDate>> behaviorSwimTimeCurrent = Observable.just(Db.getDb().swimDataDAO().getDataSwimWeek(current_week, current_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        behaviorSwimTimeCurrent.subscribe(swimDataDates -> {
            ArrayList<Double> arr = new ArrayList<>();
            // Values come first, then zeros up to seven bars, as in the step chart for the current
            // week.
            for(SwimDataDate e: swimDataDates) {
                arr.add((double)e.time);
            }
            if(arr.size() < 7) {
                int missing = 7 - swimDataDates.size();
                for (int i = 0; i < missing; i++) {
                    arr.add(0.0);
                }
            }
            // The goal is multiplied by 120,000, which is 2 × 60,000 ms. A goal of 30 gives
            // 3,600,000, twice the goal in milliseconds if the goal is counted in minutes.
            setTrendCurrent(arr,SharePreferenceUtil.getInstance().getInt("goal_swim_time")*120000);
        });

        Observable<List<SwimDataDate>> behaviorSwimTimePre = Observable.just(Db.getDb().swimDataDAO().getDataSwimWeek(pre_week, pre_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        behaviorSwimTimePre.subscribe(swimDataDates -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(swimDataDates!=null && !swimDataDates.isEmpty()) {
                // arr is empty here, so the previous week always gets its zeros before its values.
                if(arr.size() < 7) {
                    int missing = 7 - swimDataDates.size();
                    for (int i = 0; i < missing; i++) {
                        arr.add(0.0);
                    }
                }
                for(SwimDataDate e: swimDataDates) {
                    arr.add((double)e.time);
                }

            } else {
                for(int i = 0; i<7; i++) {
                    arr.add(0.0);
                }
            }
            setTrendPre(arr,SharePreferenceUtil.getInstance().getInt("goal_swim_time")*120000);
        });
    }

    /**
     * Monthly swim comparison. Same month wrap as the step loader, with weekly time sums charted
     * as four bars.
     */
    private void get_month_swim() {
        int current_month = DateUtils.getCurrentMonth();
        int current_year = DateUtils.getCurrentYear();
        int pre_month, pre_year;

        if(current_month == 1) {
            pre_month = 12;
            pre_year = current_year - 1;
        } else {
            pre_month = current_month - 1;
            pre_year = current_year;
        }

        //data trend
        if(Db.getDb().swimDataDAO().getTotalTimeInMonthNoLivedata(current_month, current_year) != null) {
            cur_time = Db.getDb().swimDataDAO().getTotalTimeInMonthNoLivedata(current_month, current_year);
            double cur_hours = cur_time/3600000d;
            tvDataTrend.setText(String.format("%.1f", cur_hours));

            // Hours divided by the day of the month. For example, 6.0 hours on day 12 give "0.5".
            double avg = cur_hours/DateUtils.getDayOfMonth();
            tvData.setText("This month, you swam an average of " + String.format("%.1f", avg)+ " hours perday.");
        } else {
            cur_time = 0;
            tvDataTrend.setText("0");
            tvData.setText("This month, you swam an average of 0 hours perday.");
        }

        //delta
        if(Db.getDb().swimDataDAO().getTotalTimeInMonthNoLivedata(pre_month, pre_year) != null) {
            pre_time = Db.getDb().swimDataDAO().getTotalTimeInMonthNoLivedata(pre_month, pre_year);
            calculatorTime();
        } else  {
            pre_time = 0;
            calculatorTime();
        }

        // Each Long is one week's swim time in milliseconds within the month. The list is padded
        // to four bars with trailing zeros.
        Observable<List<Long>> behaviorTotalCurrentMonth = Observable.just(Db.getDb().swimDataDAO().getTimeWeekInMonth(current_month, current_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        behaviorTotalCurrentMonth.subscribe(longs -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(longs!=null && !longs.isEmpty()) {
                for (Long e :
                        longs) {
                    arr.add((double) e);
                }
                if(arr.size() < 4) {
                    int missing = 4 - longs.size();
                    for (int i = 0; i < missing; i++) {
                        arr.add(0.0);
                    }
                }
            } else {
                for(int i = 0; i<4; i++) {
                    arr.add(0.0);
                }
            }
            // 420,000 is 7 × 60,000, so a goal of 30 scales to 12,600,000, matching the factor 7
            // used in the other monthly charts.
            setTrendCurrent(arr,SharePreferenceUtil.getInstance().getInt("goal_swim_time")*420000);
        });
        Observable<List<Long>> behaviorTotalPrevMonth = Observable.just(Db.getDb().swimDataDAO().getTimeWeekInMonth(pre_month, pre_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The previous month's weekly times get leading zeros instead of trailing ones.
        behaviorTotalPrevMonth.subscribe(longs -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(longs!=null && !longs.isEmpty()) {
                if (arr.size() < 4) {
                    int missing = 4 - longs.size();
                    for (int i = 0; i < missing; i++) {
                        arr.add(0.0);
                    }
                }
                for (Long e : longs) {
                    arr.add((double) e);
                }
            } else {
                for(int i = 0; i<4; i++) {
                    arr.add(0.0);
                }
            }
            setTrendPre(arr,SharePreferenceUtil.getInstance().getInt("goal_swim_time")*420000);
        });

    }

    /**
     * Yearly swim comparison, using twelve monthly time sums per chart and the same padding rules
     * as the yearly step chart.
     */
    private void get_year_swim() {
        int current_year = DateUtils.getCurrentYear();
        int pre_year;

        pre_year = current_year - 1;

        //data trend
        if(Db.getDb().swimDataDAO().getTotalTimeInYear(current_year) != null) {
            cur_time = Db.getDb().swimDataDAO().getTotalTimeInYear(current_year);
            double cur_hours = cur_time/3600000d;
            tvDataTrend.setText(String.format("%.1f", cur_hours));
            // The divisor is stepRowsInYear, the count of this year's step rows taken in loadData,
            // not a count of swim rows or of calendar days.
            double avg = cur_hours/stepRowsInYear;
            tvData.setText("This year, you swam an average of " + String.format("%.1f", avg) + " hours perday.");
        } else {
            cur_time = 0;
            tvDataTrend.setText("0");
            tvData.setText("This year, you swam an average of 0 hours perday.");
        }

        //delta
        if(Db.getDb().swimDataDAO().getTotalTimeInYear(pre_year) != null) {
            pre_time = Db.getDb().swimDataDAO().getTotalTimeInYear(pre_year);
            calculatorTime();
        } else  {
            pre_time = 0;
            calculatorTime();
        }

        Observable<List<Long>> behaviorTotalMonthInCurrentYear = Observable.just(Db.getDb().swimDataDAO().getTimeMonthInYear(DateUtils.getCurrentYear()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Monthly swim times padded to twelve bars by the current month. For example, current
        // month 5 with three sums gives 2 zeros, 3 values and 7 zeros.
        behaviorTotalMonthInCurrentYear.subscribe(longs -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(longs!=null && !longs.isEmpty()) {
                int monthCount = longs.size();
                int month_cur = DateUtils.getCurrentMonth();
                if (monthCount == 12) {
                    for (int i = 0; i < 12; i++) {
                        arr.add((double) longs.get(i));
                    }
                } else if ((month_cur - monthCount) == 0) {
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) longs.get(i));
                    }
                    for (int i = 0; i < (12 - monthCount); i++) {
                        arr.add(0.0);
                    }
                } else if ((month_cur - monthCount) > 0) {
                    int add = (month_cur - monthCount);
                    for (int i = 0; i < add; i++) {
                        arr.add(0.0);
                    }
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) longs.get(i));
                    }
                    for (int i = 0; i < (12 - month_cur); i++) {
                        arr.add(0.0);
                    }
                } else {
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) longs.get(i));
                    }
                    for (int i = 0; i < (12 - monthCount); i++) {
                        arr.add(0.0);
                    }
                }
            } else  {
                for(int i = 0; i<12; i++) {
                    arr.add(0.0);
                }
            }
            // The yearly swim chart scales the goal by 2,100,000 (35 times a minute in ms), so a
            // goal of 30 gives 63,000,000.
            setTrendCurrent(arr,SharePreferenceUtil.getInstance().getInt("goal_swim_time")*2100000);
        });

        Observable<List<Long>> behaviorTotalMonthInPreYear = Observable.just(Db.getDb().swimDataDAO().getTimeMonthInYear(pre_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The previous year's monthly times use the same padding, again keyed on today's month.
        behaviorTotalMonthInPreYear.subscribe(longs -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(longs!=null && !longs.isEmpty()) {
                int monthCount = longs.size();
                int month_cur = DateUtils.getCurrentMonth();
                if (monthCount == 12) {
                    for (int i = 0; i < 12; i++) {
                        arr.add((double) longs.get(i));
                    }
                } else if ((month_cur - monthCount) == 0) {
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) longs.get(i));
                    }
                    for (int i = 0; i < (12 - monthCount); i++) {
                        arr.add(0.0);
                    }
                } else if ((month_cur - monthCount) > 0) {
                    int add = (month_cur - monthCount);
                    for (int i = 0; i < add; i++) {
                        arr.add(0.0);
                    }
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) longs.get(i));
                    }
                    for (int i = 0; i < (12 - month_cur); i++) {
                        arr.add(0.0);
                    }
                } else {
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) longs.get(i));
                    }
                    for (int i = 0; i < (12 - monthCount); i++) {
                        arr.add(0.0);
                    }
                }
            } else {
                for(int i = 0; i<12; i++) {
                    arr.add(0.0);
                }
            }
            setTrendPre(arr,SharePreferenceUtil.getInstance().getInt("goal_swim_time")*2100000);
        });
    }

    /**
     * Run version of the weekly comparison. Distances go into cur_km and pre_km and are shown
     * divided by 1000.
     */
    private void get_7_day_run() {
        int current_week = DateUtils.getCurrentWeek();
        int current_year = DateUtils.getCurrentYear();
        int pre_week, pre_year;

        if(current_week == 1) {
            pre_week = 52;
            pre_year = current_year - 1;
        } else {
            pre_week = current_week - 1;
            pre_year = current_year;
        }

        if (Db.getDb().runDAO().getTotalDistanceInWeekNoLive(current_week, current_year) != null) {
            cur_km = Db.getDb().runDAO().getTotalDistanceInWeekNoLive(current_week, current_year);
            // The headline is formatted by Converter.toKm, while the average sentence divides by
            // 1000 itself and prints one decimal.
            tvDataTrend.setText(Converter.toKm(cur_km));

            // For example, 14,000 in distance units on a Wednesday (4) gives 3,500 per day, shown
            // as "3.5" km.
            double avg = cur_km/getDayOfWeek();
            tvData.setText("You ran an average of " + String.format("%.1f", avg / 1000) + " km perday.");
        } else {
            cur_km = 0;
            tvDataTrend.setText("0");
        }

        if(Db.getDb().runDAO().getTotalDistanceInWeekNoLive(pre_week, pre_year) != null) {
            pre_km = Db.getDb().runDAO().getTotalDistanceInWeekNoLive(pre_week, pre_year);
            calculatorKm();
        } else {
            pre_km = 0;
            calculatorKm();
        }

        // Each Run contributes its distance as one bar. Values come first, then zeros up to seven.
        Observable<List<Run>> behaviorRunCurrent = Observable.just(Db.getDb().runDAO().getDataInWeek(current_week, current_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        behaviorRunCurrent.subscribe(runs -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(runs!=null && !runs.isEmpty()) {
                for (Run e : runs) {
                    arr.add(e.distance);
                }
                if(arr.size() < 7) {
                    int missing = 7 - runs.size();
                    for (int i = 0; i < missing; i++) {
                        arr.add(0.0);
                    }
                }
            } else {
                for(int i = 0; i<7; i++) {
                    arr.add(0.0);
                }
            }
            // The weekly run chart receives twice the stored distance goal.
            setTrendCurrent(arr,SharePreferenceUtil.getInstance().getInt("goal_run_distance")*2);
        });

        Observable<List<Run>> behaviorRunPrevious = Observable.just(Db.getDb().runDAO().getDataInWeek(pre_week, pre_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The previous week's runs are padded with leading zeros, because arr is empty when
        // missing is computed.
        behaviorRunPrevious.subscribe(runs -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(runs!=null && !runs.isEmpty()) {
                if(arr.size() < 7) {
                    int missing = 7 - runs.size();
                    for (int i = 0; i < missing; i++) {
                        arr.add(0.0);
                    }
                }
                for (Run e : runs) {
                    arr.add(e.distance);
                }
            } else {
                for(int i = 0; i<7; i++) {
                    arr.add(0.0);
                }
            }
            setTrendPre(arr,SharePreferenceUtil.getInstance().getInt("goal_run_distance")*2);
        });
    }

    /**
     * Monthly run comparison with weekly distance sums as four bars and the same month wrap as the
     * other monthly loaders.
     */
    private void get_month_run() {
        int current_month = DateUtils.getCurrentMonth();
        int current_year = DateUtils.getCurrentYear();
        int pre_month, pre_year;

        if(current_month == 1) {
            pre_month = 12;
            pre_year = current_year - 1;
        } else {
            pre_month = current_month - 1;
            pre_year = current_year;
        }

        //data trend
        if (Db.getDb().runDAO().getTotalDistanceInMonthNoLive(current_month, current_year) != null) {
            cur_km = Db.getDb().runDAO().getTotalDistanceInMonthNoLive(current_month, current_year);
            tvDataTrend.setText(Converter.toKm(cur_km));

            // For example, 45,000 on day 15 gives 3,000 per day, shown as "3.0" km.
            double avg = cur_km/DateUtils.getDayOfMonth();
            tvData.setText("This month, you ran an average of " + String.format("%.1f", avg/1000) + " km perday.");
        } else {
            cur_km = 0;
            tvDataTrend.setText("0");
            tvData.setText("This month, you ran an average of 0 km perday.");
        }

        //delta
        if(Db.getDb().runDAO().getTotalDistanceInMonthNoLive(pre_month, pre_year) != null) {
            pre_km = Db.getDb().runDAO().getTotalDistanceInMonthNoLive(pre_month, pre_year);
            calculatorKm();
        } else {
            pre_km = 0;
            calculatorKm();
        }

        // The weekly distance sums arrive as Integers and are widened to double for the chart.
        // They are padded to four with trailing zeros.
        Observable<List<Integer>> behaviorCurrentMonth = Observable.just(Db.getDb().runDAO().getDistanceWeekInMonth(current_month, current_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        behaviorCurrentMonth.subscribe(ints -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(ints!=null && !ints.isEmpty()) {
                for (Integer e : ints) {
                    arr.add((double) e);
                }
                if (arr.size() < 4) {
                    int missing = 4 - ints.size();
                    for (int i = 0; i < missing; i++) {
                        arr.add(0.0);
                    }
                }
            } else {
                for(int i = 0; i<4; i++) {
                    arr.add(0.0);
                }
            }
            // The monthly run chart scales the distance goal by 7.
            setTrendCurrent(arr,SharePreferenceUtil.getInstance().getInt("goal_run_distance")*7);
        });

        Observable<List<Integer>> behaviorPreMonth = Observable.just(Db.getDb().runDAO().getDistanceWeekInMonth(pre_month, pre_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The previous month's run sums get leading zeros.
        behaviorPreMonth.subscribe(ints -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(ints!=null && !ints.isEmpty()) {
                if (arr.size() < 4) {
                    int missing = 4 - ints.size();
                    for (int i = 0; i < missing; i++) {
                        arr.add(0.0);
                    }
                }
                for (Integer e : ints) {
                    arr.add((double) e);
                }
            } else {
                for(int i = 0; i<4; i++) {
                    arr.add(0.0);
                }
            }
            setTrendPre(arr,SharePreferenceUtil.getInstance().getInt("goal_run_distance")*7);
        });
    }

    /**
     * Yearly run comparison, with twelve monthly distance sums per chart.
     */
    private void get_year_run() {
        int current_year = DateUtils.getCurrentYear();
        int pre_year;

        pre_year = current_year -1;

        //data trend
        if (Db.getDb().runDAO().getDistanceYear(current_year) != null) {
            cur_km = Db.getDb().runDAO().getDistanceYear(current_year);
            tvDataTrend.setText(Converter.toKm(cur_km));

            // The run average per day also divides by the step-row count from loadData. For
            // example, 300,000 over 100 step rows shows "3.0" km.
            double avg = cur_km/stepRowsInYear;
            tvData.setText("This year, you ran an average of " + String.format("%.1f", avg/1000) + " km perday.");
        } else {
            cur_km = 0;
            tvDataTrend.setText("0");
            tvData.setText("This year, you ran an average of 0 km perday.");
        }

        //delta
        if(Db.getDb().runDAO().getDistanceYear(pre_year) != null) {
            pre_km = Db.getDb().runDAO().getDistanceYear(pre_year);
            calculatorKm();
        } else {
            pre_km = 0;
            calculatorKm();
        }

        Observable<List<Integer>> behaviorTotalMonthInCurrentYear = Observable.just(Db.getDb().runDAO().getDistanceMonthInYear(DateUtils.getCurrentYear()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Monthly run sums padded by the same current-month rules as the yearly step chart.
        behaviorTotalMonthInCurrentYear.subscribe(ints -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(ints!=null && !ints.isEmpty()) {
                int monthCount = ints.size();
                int month_cur = DateUtils.getCurrentMonth();
                if (monthCount == 12) {
                    for (int i = 0; i < 12; i++) {
                        arr.add((double) ints.get(i));
                    }
                } else if ((month_cur - monthCount) == 0) {
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i < (12 - monthCount); i++) {
                        arr.add(0.0);
                    }
                } else if ((month_cur - monthCount) > 0) {
                    int add = (month_cur - monthCount);
                    for (int i = 0; i < add; i++) {
                        arr.add(0.0);
                    }
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i < (12 - month_cur); i++) {
                        arr.add(0.0);
                    }
                } else {
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i < (12 - monthCount); i++) {
                        arr.add(0.0);
                    }
                }
            } else {
                for(int i = 0; i<12; i++) {
                    arr.add(0.0);
                }
            }
            // The yearly run chart scales the distance goal by 35.
            setTrendCurrent(arr,SharePreferenceUtil.getInstance().getInt("goal_run_distance")*35);
        });

        Observable<List<Integer>> behaviorTotalMonthInPreYear = Observable.just(Db.getDb().runDAO().getDistanceMonthInYear(pre_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The previous year's run sums use today's month for padding, like the other previous-year
        // charts.
        behaviorTotalMonthInPreYear.subscribe(ints -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(ints!=null && !ints.isEmpty()) {
                int monthCount = ints.size();
                int month_cur = DateUtils.getCurrentMonth();
                if (monthCount == 12) {
                    for (int i = 0; i < 12; i++) {
                        arr.add((double) ints.get(i));
                    }
                } else if ((month_cur - monthCount) == 0) {
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i < (12 - monthCount); i++) {
                        arr.add(0.0);
                    }
                } else if ((month_cur - monthCount) > 0) {
                    int add = (month_cur - monthCount);
                    for (int i = 0; i < add; i++) {
                        arr.add(0.0);
                    }
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i < (12 - month_cur); i++) {
                        arr.add(0.0);
                    }
                } else {
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i < (12 - monthCount); i++) {
                        arr.add(0.0);
                    }
                }
            } else {
                for(int i = 0; i<12; i++) {
                    arr.add(0.0);
                }
            }
            setTrendPre(arr,SharePreferenceUtil.getInstance().getInt("goal_run_distance")*35);
        });
    }

    /**
     * Cycling version of the weekly comparison. It shares cur_km and pre_km with the run loaders.
     */
    private void get_7_day_bicycle() {
        int current_week = DateUtils.getCurrentWeek();
        int current_year = DateUtils.getCurrentYear();
        int pre_week, pre_year;

        if(current_week == 1) {
            pre_week = 52;
            pre_year = current_year - 1;
        } else  {
            pre_week = current_week - 1;
            pre_year = current_year;
        }

        if (Db.getDb().bicycleDAO().getTotalDistanceInWeekNoLive(current_week, current_year) != null) {
            cur_km = Db.getDb().bicycleDAO().getTotalDistanceInWeekNoLive(current_week, current_year);
            tvDataTrend.setText(Converter.toKm(cur_km));

            // For example, 21,000 on a Saturday (7) gives 3,000 per day, shown as "3.0" km.
            double avg = cur_km/getDayOfWeek();
            tvData.setText("You bicycled an average of " + String.format("%.1f", avg/1000) + " km perday.");
        } else {
            cur_km = 0;
            tvDataTrend.setText("0");
        }

        if(Db.getDb().bicycleDAO().getTotalDistanceInWeekNoLive(pre_week, pre_year) != null) {
            pre_km = Db.getDb().bicycleDAO().getTotalDistanceInWeekNoLive(pre_week, pre_year);
            calculatorKm();
        } else {
            pre_km = 0;
            calculatorKm();
        }

        Observable<List<Bicycle>> behaviorCurrentWeek = Observable.just(Db.getDb().bicycleDAO().getDataInWeek(current_week, current_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Each Bicycle contributes its distance. Values come first, then zeros up to seven.
        behaviorCurrentWeek.subscribe(bicycles -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(bicycles!=null && !bicycles.isEmpty()) {
                for (Bicycle e : bicycles) {
                    arr.add(e.distance);
                }
                if (arr.size() < 7) {
                    int missing = 7 - bicycles.size();
                    for (int i = 0; i < missing; i++) {
                        arr.add(0.0);
                    }
                }
            } else {
                for(int i = 0; i<7; i++) {
                    arr.add(0.0);
                }
            }
            // The weekly cycling chart receives twice the stored cycling distance goal.
            setTrendCurrent(arr,SharePreferenceUtil.getInstance().getInt("goal_bicycle_distance")*2);
        });

        Observable<List<Bicycle>> behaviorPreWeek = Observable.just(Db.getDb().bicycleDAO().getDataInWeek(pre_week, pre_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Leading zeros for the previous week, since arr is empty when the padding runs.
        behaviorPreWeek.subscribe(bicycles -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(bicycles!=null && !bicycles.isEmpty()) {
                if(arr.size() < 7) {
                    int missing = 7 - bicycles.size();
                    for (int i = 0; i < missing; i++) {
                        arr.add(0.0);
                    }
                }
                for (Bicycle e : bicycles) {
                    arr.add(e.distance);
                }
            } else {
                for(int i = 0; i<7; i++) {
                    arr.add(0.0);
                }
            }
            setTrendPre(arr,SharePreferenceUtil.getInstance().getInt("goal_bicycle_distance")*2);
        });
    }

    /**
     * Monthly cycling comparison. Besides the usual steps, it also runs a delayed re-read of the
     * month total.
     */
    private void get_month_bicycle() {
        int current_month = DateUtils.getCurrentMonth();
        int current_year = DateUtils.getCurrentYear();
        int pre_month, pre_year;

        if(current_month == 1) {
            pre_month = 12;
            pre_year = current_year - 1;
        } else {
            pre_month = current_month - 1;
            pre_year = current_year;
        }

        //data trend
        if (Db.getDb().bicycleDAO().getTotalDistanceInMonthNoLive(current_month, current_year) != null) {
            cur_km = Db.getDb().bicycleDAO().getTotalDistanceInMonthNoLive(current_month, current_year);
            tvDataTrend.setText(Converter.toKm(cur_km));

            // For example, 60,000 on day 20 gives 3,000 per day, shown as "3.0" km.
            double avg = cur_km/DateUtils.getDayOfMonth();
            tvData.setText("This month, you bicycle an average of " + String.format("%.1f", avg/1000) + " km perday.");
        } else {
            cur_km = 0;
            tvDataTrend.setText("0");
            tvData.setText("This month, you bicycle an average of 0 km perday.");
        }

        //delta
        if(Db.getDb().bicycleDAO().getTotalDistanceInMonthNoLive(pre_month, pre_year) != null) {
            pre_km = Db.getDb().bicycleDAO().getTotalDistanceInMonthNoLive(pre_month, pre_year);
            calculatorKm();
        } else {
            pre_km = 0;
            calculatorKm();
        }

        // This query runs on the io scheduler and is delivered after this method returns. Its text
        // replaces the Converter.toKm headline written above, and a null total ends the Maybe
        // empty and keeps that headline.
        Maybe<Double> behaviorCurrentMonth = Maybe.fromCallable(() -> Db.getDb().bicycleDAO().getTotalDistanceInMonthNoLive(current_month, current_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Prints the month total divided by 1000 with one decimal. For example, 12,300 shows
        // "12.3".
        behaviorCurrentMonth.subscribe(aDouble -> tvDataTrend.setText(String.format("%.1f", aDouble/1000)));

        Observable<List<Integer>> behaviorCurrent = Observable.just(Db.getDb().bicycleDAO().getDistanceWeekInMonth(current_month, current_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Weekly cycling sums are padded to four bars with trailing zeros.
        behaviorCurrent.subscribe(ints -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(ints!=null && !ints.isEmpty()) {
                for (Integer e : ints) {
                    arr.add((double) e);
                }
                if (arr.size() < 4) {
                    int missing = 4 - ints.size();
                    for (int i = 0; i < missing; i++) {
                        arr.add(0.0);
                    }
                }
            } else {
                for(int i = 0; i<4; i++) {
                    arr.add(0.0);
                }
            }
            // The monthly cycling chart scales the distance goal by 7.
            setTrendCurrent(arr,SharePreferenceUtil.getInstance().getInt("goal_bicycle_distance")*7);
        });

        Observable<List<Integer>> behaviorPre = Observable.just(Db.getDb().bicycleDAO().getDistanceWeekInMonth(pre_month, pre_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The previous month's cycling sums get leading zeros.
        behaviorPre.subscribe(ints -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(ints!=null && !ints.isEmpty()) {
                if (arr.size() < 4) {
                    int missing = 4 - ints.size();
                    for (int i = 0; i < missing; i++) {
                        arr.add(0.0);
                    }
                }
                for (Integer e : ints) {
                    arr.add((double) e);
                }
            } else {
                for(int i = 0; i<4; i++) {
                    arr.add(0.0);
                }
            }
            setTrendPre(arr,SharePreferenceUtil.getInstance().getInt("goal_bicycle_distance")*7);
        });
    }

    /**
     * Yearly cycling comparison, with twelve monthly distance sums for each year.
     */
    private void get_year_bicycle() {
        int current_year = DateUtils.getCurrentYear();
        int pre_year;

        pre_year = current_year -1;

        //data trend
        if (Db.getDb().bicycleDAO().getDistanceYear(current_year) != null) {
            cur_km = Db.getDb().bicycleDAO().getDistanceYear(current_year);
            tvDataTrend.setText(Converter.toKm(cur_km));

            // Divides by the step-row count from loadData, like the other yearly averages.
            double avg = cur_km/stepRowsInYear;
            tvData.setText("This year, you bicycle an average of " + String.format("%.1f", avg/1000) + " km perday.");
        } else {
            cur_km = 0;
            tvDataTrend.setText("0");
            tvData.setText("This year, you bicycle an average of 0 km perday.");
        }

        //delta
        if(Db.getDb().bicycleDAO().getDistanceYear(pre_year) != null) {
            pre_km = Db.getDb().bicycleDAO().getDistanceYear(pre_year);
            calculatorKm();
        } else {
            pre_km = 0;
            calculatorKm();
        }

        Observable<List<Integer>> behaviorCurrent = Observable.just(Db.getDb().bicycleDAO().getDistanceMonthInYear(DateUtils.getCurrentYear()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Monthly cycling sums padded to twelve by the current month. For example, month 5 with
        // five sums gives five values and seven zeros.
        behaviorCurrent.subscribe(ints -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(ints!=null && !ints.isEmpty()) {
                int monthCount = ints.size();
                int month_cur = DateUtils.getCurrentMonth();
                if (monthCount == 12) {
                    for (int i = 0; i < 12; i++) {
                        arr.add((double) ints.get(i));
                    }
                } else if ((month_cur - monthCount) == 0) {
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i < (12 - monthCount); i++) {
                        arr.add(0.0);
                    }
                } else if ((month_cur - monthCount) > 0) {
                    int add = (month_cur - monthCount);
                    for (int i = 0; i < add; i++) {
                        arr.add(0.0);
                    }
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i < (12 - month_cur); i++) {
                        arr.add(0.0);
                    }
                } else {
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i < (12 - monthCount); i++) {
                        arr.add(0.0);
                    }
                }
            } else {
                for(int i = 0; i<12; i++) {
                    arr.add(0.0);
                }
            }
            // The yearly cycling chart scales the distance goal by 35.
            setTrendCurrent(arr,SharePreferenceUtil.getInstance().getInt("goal_bicycle_distance")*35);
        });

        Observable<List<Integer>> behaviorPre = Observable.just(Db.getDb().bicycleDAO().getDistanceMonthInYear(pre_year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The previous year's cycling sums are padded with today's month as the reference, the
        // same as the current-year chart.
        behaviorPre.subscribe(ints -> {
            ArrayList<Double> arr = new ArrayList<>();
            if(ints!=null && !ints.isEmpty()) {
                int monthCount = ints.size();
                int month_cur = DateUtils.getCurrentMonth();
                if (monthCount == 12) {
                    for (int i = 0; i < 12; i++) {
                        arr.add((double) ints.get(i));
                    }
                } else if ((month_cur - monthCount) == 0) {
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i < (12 - monthCount); i++) {
                        arr.add(0.0);
                    }
                } else if ((month_cur - monthCount) > 0) {
                    int add = (month_cur - monthCount);
                    for (int i = 0; i < add; i++) {
                        arr.add(0.0);
                    }
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i < (12 - month_cur); i++) {
                        arr.add(0.0);
                    }
                } else {
                    for (int i = 0; i < monthCount; i++) {
                        arr.add((double) ints.get(i));
                    }
                    for (int i = 0; i < (12 - monthCount); i++) {
                        arr.add(0.0);
                    }
                }
            } else {
                for(int i = 0; i<12; i++) {
                    arr.add(0.0);
                }
            }
            setTrendPre(arr,SharePreferenceUtil.getInstance().getInt("goal_bicycle_distance")*35);
        });
    }
}
