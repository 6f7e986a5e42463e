/*
 * Hosts the cycling screen: a three-page pager for day, week and month, with text tabs and
 * indicator bars that follow the selected page. topTab and indicatorTab are parallel lists whose
 * indexes 0 to 2 match the pager positions, and tapping a tab's text moves the pager to that page.
 * The header buttons go back, open the ride history, or load today's ride off the main thread and
 * open a share screen over the activity's main container with that ride's numbers.
 */
package com.elnovio.stepcounter.fragments.bicycleFragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class BicycleFragment extends BaseFragment {
    private ImageView imgHistory, imgShare, imgBack;
    private TextView tvDay, tvWeek, tvMonth;
    private ArrayList<TextView> topTab;
    private ArrayList<View> indicatorTab;
    private View indicatorDay, indicatorWeek, indicatorMonth;
    private ViewPager viewPager;
    private MainActivity activity;

    public BicycleFragment() {
        // Required empty public constructor
    }

    public static BicycleFragment newInstance() {
        BicycleFragment fragment = new BicycleFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A host that is not MainActivity throws ClassCastException here.
        activity = (MainActivity) getActivity();
        initView(view);
        initViewPager();
    }

    private void initView(View view) {
        imgHistory = view.findViewById(R.id.img_history);
        imgHistory.setOnClickListener(v -> {
            add(activity, BicycleHistoryFragment.newInstance());
        });
        imgShare = view.findViewById(R.id.img_share);
        // Maybe.fromCallable completes without a value when the DAO returns null, so the subscribe
        // lambda, and with it the share screen, runs only when today has a row.
        imgShare.setOnClickListener(v -> {
            //get data today; with no ride today there is nothing to share
            Maybe.fromCallable(() -> Db.getDb().bicycleDAO()
                    .getDataFromDate(DateUtils.getThisDayDDMMYYYY()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bicycle -> {
                        ShareFragment shareFragment = new ShareFragment();
                        Bundle args = new Bundle();
                        // ShareFragment reads these keys: distance and calories go as doubles,
                        // time as a long in the row's own unit.
                        args.putString("share_type", "Bicycle");
                        args.putDouble("share_distance", bicycle.distance);
                        args.putDouble("share_calo", bicycle.calo);
                        args.putLong("share_time", bicycle.time);
                        shareFragment.setArguments(args);
                        // Adds the screen on top of R.id.main rather than replacing it, and pushes
                        // a back-stack entry so that back removes it. The tag is read before the
                        // fragment is attached, so it is null here; commitAllowingStateLoss lets
                        // the commit go ahead even after the activity's state has been saved.
                        activity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l)
                                .addToBackStack(shareFragment.getTag())
                                .add(R.id.main, shareFragment, shareFragment.getTag())
                                .commitAllowingStateLoss();
                    });
        });

        imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v -> {
            activity.onBackPressed();
        });
        imgHistory = view.findViewById(R.id.img_history);
        indicatorTab = new ArrayList<>();
        topTab = new ArrayList<>();

        viewPager = view.findViewById(R.id.viewpager_home_step);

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

        // Tab taps only move the pager; the styling changes through onPageSelected.
        tvDay.setOnClickListener(v -> viewPager.setCurrentItem(0));
        tvWeek.setOnClickListener(v -> viewPager.setCurrentItem(1));
        tvMonth.setOnClickListener(v -> viewPager.setCurrentItem(2));
    }

    private void initViewPager() {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(BicycleDayFragment.newInstance());
        fragmentArrayList.add(BicycleWeekFragment.newInstance());
        fragmentArrayList.add(BicycleMonthFragment.newInstance());

        TabsAccessorAdapter tabsAccessorAdapter = new TabsAccessorAdapter(getChildFragmentManager(), fragmentArrayList);
        viewPager.setAdapter(tabsAccessorAdapter);
        // A limit of 3 is more than the two neighbours any of the three pages can have, so all
        // pages stay created and their observers keep running while off screen.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Called only when the page changes, not for the first page at start.
                topTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void topTabSelected(int pos) {
        // Fixed to indexes 0 to 2, so both lists must hold exactly the three entries added in
        // initView, in day, week, month order.
        for (int i = 0; i <= 2; i++) {
            if (i == pos) {
                topTab.get(i).setTypeface(null, Typeface.BOLD);
                indicatorTab.get(i).setBackgroundColor(getResources().getColor(R.color.s_green));
            } else {
                topTab.get(i).setTypeface(null, Typeface.NORMAL);
                indicatorTab.get(i).setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bicycle;
    }
}
