/*
 * Hosts the swim screen: a header with back, history and share actions sits above a three-page
 * ViewPager holding the day, week and month swim fragments. onViewCreated runs initView before
 * initViewPager, because initView finds the viewPager and builds the tab lists that initViewPager
 * and its page listener then use. Tapping a tab label moves the pager, and the pager's page-change
 * callback calls topTabSelected, which bolds the matching label and colours its indicator. Sharing
 * reads today's swim row off the main thread and adds a ShareFragment on top of the activity's
 * main container.
 */
package com.elnovio.stepcounter.fragments.swimFragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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

public class SwimMainFragment extends BaseFragment {

    private ImageView imgBack, imgHistory, imgShare;
    private View indicatorDay, indicatorWeek, indicatorMonth;
    private TextView tvDay, tvWeek, tvMonth;
    private ViewPager viewPager;
    /**
     * Tab labels in page order (day, week, month); topTabSelected reads this list and indicatorTab
     * at the same position, so both must hold three entries in the pager's page order.
     */
    private ArrayList<TextView> topTab;
    private ArrayList<View> indicatorTab;

    public static SwimMainFragment newInstance() {
        return new SwimMainFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swin_main;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initViewPager();
    }

    private void initView(View view) {

        //title
        imgHistory = view.findViewById(R.id.img_history);
        // History opens as a fragment added over the host activity through the base class helper,
        // so back returns to this screen.
        imgHistory.setOnClickListener(v -> add(activity, SwimHistoryFragment.newInstance()));

        imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v -> activity.onBackPressed());

        imgHistory = view.findViewById(R.id.img_history);

        imgShare = view.findViewById(R.id.img_share);
        // Shares today's swim totals. With no row for today nothing opens.
        imgShare.setOnClickListener(v -> Maybe.fromCallable(() -> Db.getDb().swimDataDAO().getDataFromDate(DateUtils.getThisDayDDMMYYYY()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(swimDataDate -> {
                    Fragment fragment = new ShareFragment();

                    Bundle data = new Bundle();
                    data.putString("share_type", "Swim");
                    // Swim shares carry no distance, so 0 is passed; only calories and time come
                    // from today's row.
                    data.putDouble("share_distance", 0);
                    data.putDouble("share_calo", swimDataDate.calo);
                    data.putLong("share_time", swimDataDate.time);

                    fragment.setArguments(data);

                    // The share screen is added over R.id.main and put on the back stack, so back
                    // returns here; commitAllowingStateLoss lets the commit go through even if the
                    // query result arrives after the activity saved its state.
                    activity.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l)
                            .addToBackStack(fragment.getTag())
                            .add(R.id.main, fragment, fragment.getTag())
                            .commitAllowingStateLoss();
                }));

        //viewpager
        topTab = new ArrayList<>();
        indicatorTab = new ArrayList<>();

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

        // Indices 0, 1 and 2 match the order in which initViewPager adds the day, week and month
        // fragments.
        tvDay.setOnClickListener(v -> viewPager.setCurrentItem(0));
        tvWeek.setOnClickListener(v -> viewPager.setCurrentItem(1));
        tvMonth.setOnClickListener(v -> viewPager.setCurrentItem(2));
    }

    //=========
    //= Set up viewpager ========
    //=========

    private void initViewPager() {
        ArrayList<Fragment> list = new ArrayList<>();

        DaySwimFragment daySwimFragment = DaySwimFragment.newInstance();
        SwimWeekFragment swimWeekFragment = SwimWeekFragment.newInstance();
        SwimMonthFragment swimMonthFragment = SwimMonthFragment.newInstance();

        list.add(daySwimFragment);
        list.add(swimWeekFragment);
        list.add(swimMonthFragment);


        TabsAccessorAdapter mAdapter = new TabsAccessorAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(mAdapter);
        // With only three pages, a limit of 3 keeps every page created, so switching tabs does not
        // rebuild the other fragments.
        viewPager.setOffscreenPageLimit(3);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This is the only place tab styling changes; a label click reaches here through
                // setCurrentItem on the pager.
                topTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void topTabSelected(int pos) {
        // The bound 2 is the last index of the three tabs; for example pos 1 makes the week label
        // bold with a green indicator, while day and month go normal with transparent indicators.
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


}
