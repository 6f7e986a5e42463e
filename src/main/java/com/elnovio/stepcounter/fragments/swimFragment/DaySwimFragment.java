/*
 * Shows today's swim totals, a weekly calorie average and a week chart, and opens the entry screen
 * from the add button. onViewCreated finds the views, then initData binds two DAO LiveData queries
 * to the view lifecycle. Today's row drives loadSwim and a chart refresh, and the week's calorie
 * total drives the average text. The calorie and time goals are read from the goal_swim_calo and
 * goal_swim_time preferences on each refresh, so a changed goal shows on the next update. The add
 * button stacks a MoreSwimFragment over the main container, and its save changes today's row,
 * which fires the observer again.
 */
package com.elnovio.stepcounter.fragments.swimFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.SwimDataDate;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.ViewUtils;
import com.elnovio.stepcounter.widget.ChartWeek;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class DaySwimFragment extends Fragment {

    private ImageView imgAdd;
    private TextView tvCalorie, tvTime, tvGoal, tvType, tvSwimAvg;
    private CircularProgressBar caloProgress, timeProgress;
    private ChartWeek chartWeek;
    private MainActivity activity;
    private CompositeDisposable disposable;

    public DaySwimFragment() {
    }

    public static DaySwimFragment newInstance() {
        return new DaySwimFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_day_swim, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData and initAction use the views and the activity field that
        // initView sets.
        initView(view);
        initData();
        initAction();

    }

    private void initView(@NonNull View view) {
        // The host must be a MainActivity, because initAction uses its fragment manager through
        // this field.
        activity = (MainActivity) getActivity();
        imgAdd = view.findViewById(R.id.img_add);

        tvCalorie = view.findViewById(R.id.tv_calo);
        tvTime = view.findViewById(R.id.tv_time);
        tvGoal = view.findViewById(R.id.tv_goal);
        caloProgress = view.findViewById(R.id.caloProgressBar);
        chartWeek = view.findViewById(R.id.chart_week);

        timeProgress = view.findViewById(R.id.timeProgressBar);
        tvType = view.findViewById(R.id.tv_type);

        tvSwimAvg = view.findViewById(R.id.tv_swim_avg);
    }

    private void initData() {
        tvGoal.setText("Goal " + SharePreferenceUtil.getInstance().getInt("goal_swim_calo")+ " Kcal");
        // Observed with the view as lifecycle owner, so each change to today's row refreshes
        // both the figures and the week chart. Until today's row exists the figures keep their
        // layout values.
        Db.getDb().swimDataDAO().getLiveDataFromDate(DateUtils.getThisDayDDMMYYYY()).observe(getViewLifecycleOwner(), swimDataDate -> {
            if (swimDataDate != null) loadSwim(swimDataDate);
            setChartWeek();
        });

        // average daily calories over the current week
        Db.getDb().swimDataDAO().getTotalCaloInWeek(DateUtils.getCurrentWeek(), DateUtils.getCurrentYear()).observe(getViewLifecycleOwner(), totalSwimCaloInWeek -> {
            // The week total is always divided by 7, whatever day it is, so mid-week the figure
            // counts the days not yet reached. A week with no rows yet gives null, counted as 0.
            tvSwimAvg.setText(String.format("%.1f", (totalSwimCaloInWeek != null ? totalSwimCaloInWeek : 0.0) / 7) + " Kcal");
        });

        // Draws the chart once straight away, so it appears before the first LiveData delivery.
        setChartWeek();
    }

    private void initAction() {
        // MoreSwimFragment is added on top rather than replacing this screen, and its back stack
        // entry lets back remove it; commitAllowingStateLoss lets the commit go through even after
        // the activity has saved its state.
        imgAdd.setOnClickListener(view -> {
            MoreSwimFragment fragment = MoreSwimFragment.newInstance();
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l)
                    .addToBackStack(fragment.getTag())
                    .add(R.id.main, fragment, fragment.getTag())
                    .commitAllowingStateLoss();
        });
    }

    /**
     * calo is in kilocalories and time in milliseconds; the two progress rings compare them
     * against goals converted to the same units.
     */
    private void loadSwim(SwimDataDate swimDataDate) {

        tvCalorie.setText(String.format("%.1f", swimDataDate.calo) + " Kcal");
        // Dividing milliseconds by 1000 gives the seconds that formatElapsedTime expects, so
        // 5,400,000 ms shows as 1:30:00.
        tvTime.setText(android.text.format.DateUtils.formatElapsedTime(new StringBuilder("HH:MM:SS"), swimDataDate.time / 1000));
        tvType.setText(swimDataDate.swimType);
        ViewUtils.setProgress(caloProgress, swimDataDate.calo, SharePreferenceUtil.getInstance().getInt("goal_swim_calo"));
        // The time goal is stored in minutes and converted to milliseconds to match
        // swimDataDate.time, so a 30 minute goal becomes 1,800,000.
        ViewUtils.setProgress(timeProgress, swimDataDate.time, SharePreferenceUtil.getInstance().getInt("goal_swim_time") * 60 * 1000);
    }

    /**
     * Builds one bar value per day from Sunday up to today and hands them to chartWeek along with
     * the calorie goal.
     */
    private void setChartWeek() {
        int dayOfWeek = getDayOfWeek();
        io.reactivex.Observable.just(Db.getDb().swimDataDAO().getDataForChartWeek(DateUtils.getCurrentWeek()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(arrData -> {
            // The list length is today's DAY_OF_WEEK (1 for Sunday to 7 for Saturday), so on a
            // Wednesday it holds four zeros for indexes 0 to 3.
            ArrayList<Integer> arrCalo = new ArrayList<>(Collections.nCopies(dayOfWeek, 0));
            // Each row goes under its own weekday, taken from its date (0 Sunday to 6
            // Saturday); the days still to come stay empty.
            for (int i = arrData.size() - 1; i >= 0; i--) {
                int day = DateUtils.formatDDMMYYYY.parse(arrData.get(i).date).getDay();
                // The check keeps the index inside the list: on a Wednesday dayOfWeek is 4, so
                // rows for days 0 to 3 fit. Calories are cut to an int for the bar, so 349.9
                // becomes 349.
                if (day < dayOfWeek) arrCalo.set(day, (int) arrData.get(i).calo);
            }
            chartWeek.setListForChart(arrCalo, SharePreferenceUtil.getInstance().getInt("goal_swim_calo"));
        });
    }

    private int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK numbers Sunday as 1 whatever the first day is set to, so the result always
        // runs from 1 to 7.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        return calendar.get(Calendar.DAY_OF_WEEK);

    }

}
