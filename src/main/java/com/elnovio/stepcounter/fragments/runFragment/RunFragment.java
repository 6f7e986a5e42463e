/*
 * Hosts the run screens: a three-page pager for the day, week and month views, with tappable
 * labels above it and an indicator under the selected one. Tapping a label moves the pager, and
 * each page change restyles the labels through topTabSelected, so the two stay in step. The
 * history button adds the run history list. The share button loads today's run off the main thread
 * and, if one exists, opens the share screen with its distance, calories and time. Back defers to
 * the activity.
 */
package com.elnovio.stepcounter.fragments.runFragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.adapters.TabsAccessorAdapter;
import com.elnovio.stepcounter.base.BaseFragment;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.fragments.ShareFragment;
import com.elnovio.stepcounter.utils.DateUtils;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RunFragment extends BaseFragment {
    private MainActivity activity;
    private ImageView imgHistory, imgShare;
    private ViewPager viewPager;
    private ArrayList<View> indicatorTab;
    private ArrayList<TextView> topTab;
    private TextView tvDay, tvWeek, tvMonth;
    private View indicatorDay, indicatorWeek, indicatorMonth;

    public static RunFragment newInstance() {
        return new RunFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before initView, because its click listeners use it.
        activity = (MainActivity) getActivity();
        initView(view);
        initViewPager();
    }

    private void initView(View view) {
        imgHistory = view.findViewById(R.id.img_history);
        imgHistory.setOnClickListener(v -> add(activity, RunHistoryFragment.newInstance()));

        imgShare = view.findViewById(R.id.img_share);
        imgShare.setOnClickListener(v -> {
            // Shares today's run. With no run today there is nothing to share.
            Maybe.fromCallable(() -> Db.getDb().runDAO().getDataFromDate(DateUtils.getThisDayDDMMYYYY()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(run -> {
                        ShareFragment shareFragment = new ShareFragment();
                        Bundle bundle = new Bundle();
                        // The three values are copied as stored, with no unit conversion.
                        bundle.putString("share_type", "Run");
                        bundle.putDouble("share_distance", run.distance);
                        bundle.putDouble("share_calo", run.calo);
                        bundle.putLong("share_time", run.time);
                        shareFragment.setArguments(bundle);

                        activity.getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l)
                                .addToBackStack(shareFragment.getTag()).add(R.id.main, shareFragment, shareFragment.getTag())
                                .commitAllowingStateLoss();
                    });
        });

        ImageView imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v -> activity.onBackPressed());

        imgHistory = view.findViewById(R.id.img_history);
        viewPager = view.findViewById(R.id.viewpager_home_step);
        indicatorTab = new ArrayList<>();
        topTab = new ArrayList<>();
        tvDay = view.findViewById(R.id.tv_day);
        tvWeek = view.findViewById(R.id.tv_week);
        tvMonth = view.findViewById(R.id.tv_month);
        indicatorDay = view.findViewById(R.id.incaditor_day);
        indicatorWeek = view.findViewById(R.id.incaditor_week);
        indicatorMonth = view.findViewById(R.id.incaditor_month);
        topTab.add(tvDay);
        topTab.add(tvWeek);
        topTab.add(tvMonth);
        indicatorTab.add(indicatorDay);
        indicatorTab.add(indicatorWeek);
        indicatorTab.add(indicatorMonth);

        // Page indices match the order in initViewPager: 0 is day, 1 is week, 2 is month.
        tvDay.setOnClickListener(v1 -> viewPager.setCurrentItem(0));
        tvWeek.setOnClickListener(v1 -> viewPager.setCurrentItem(1));
        tvMonth.setOnClickListener(v1 -> viewPager.setCurrentItem(2));
    }

    private void initViewPager() {
        ArrayList<Fragment> lFragment = new ArrayList<>();
        lFragment.add(RunDayFragment.newInstance());
        lFragment.add(RunWeekFragment.newInstance());
        lFragment.add(RunMonthFragment.newInstance());
        TabsAccessorAdapter tabsAccessorAdapter = new TabsAccessorAdapter(getChildFragmentManager(), lFragment);
        viewPager.setAdapter(tabsAccessorAdapter);
        // With three pages, a limit of 3 keeps every page alive. Each page therefore keeps its
        // views and LiveData observers when the user swipes away.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs on every page change, whether it comes from a swipe or from a label tap.
                topTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void topTabSelected(final int pos) {
        // The bound of 2 assumes three tabs. topTab and indicatorTab must both hold them in page
        // order.
        for (int i = 0; i <= 2; i++) {
            if (i == pos) {
                topTab.get(i).setTypeface(null, Typeface.BOLD);
                // The selected tab gets a bold label and an s_green indicator. The others drop to
                // normal weight and a transparent indicator.
                indicatorTab.get(i).setBackgroundColor(getResources().getColor(R.color.s_green));
            } else {
                topTab.get(i).setTypeface(null, Typeface.NORMAL);
                indicatorTab.get(i).setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_run;
    }
}
