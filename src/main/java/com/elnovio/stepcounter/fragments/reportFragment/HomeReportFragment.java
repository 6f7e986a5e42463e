/*
 * Shows the report screen as a two-page ViewPager, with an achievement page and a details page,
 * plus a menu button that opens the settings screen. Two text tabs, each with an indicator bar,
 * pick the page. A tab tap only moves the pager, and the pager's page-selected callback restyles
 * the tabs, so both kinds of navigation end in the same styling code. When the view is created, it
 * also reads the total step count on an IO thread. Back on the main thread, it stores today's date
 * under that total's level key, but only if no date is stored there yet.
 */
package com.elnovio.stepcounter.fragments.reportFragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnovio.stepcounter.PreferenceKeys;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.adapters.TabsAccessorAdapter;
import com.elnovio.stepcounter.base.BaseFragment;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.fragments.settingsFragment.MainSettingsFragment;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class HomeReportFragment extends BaseFragment {
    private static final String TAG = "HomeReportFragment";
    private ViewPager viewPager;
    private TextView tvAchievement;
    private TextView tvDetail;
    private View indicatorDetail;
    private View indicatorAchievement;
    private ImageView imgSetings;

    /**
     * Logs at error level and returns a new instance that has no arguments.
     */
    public static HomeReportFragment newInstance() {
        Log.e(TAG, "newInstance: ");
        return new HomeReportFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_report;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views must be bound before the listeners below are attached, because the listeners
        // touch them directly.
        tvAchievement = view.findViewById(R.id.tv_achievement);
        tvDetail = view.findViewById(R.id.tv_detail);
        indicatorDetail = view.findViewById(R.id.incaditor_detail);
        indicatorAchievement = view.findViewById(R.id.incaditor_achievement);
        viewPager = view.findViewById(R.id.viewpager);

        imgSetings = view.findViewById(R.id.img_menu);
        // Adds the settings fragment into fragment_holder on top of this one instead of replacing
        // it, and puts the transaction on the back stack so Back removes it again.
        // commitAllowingStateLoss lets the tap work even after the activity has saved its state.
        imgSetings.setOnClickListener(v -> {
            MainSettingsFragment fragment = MainSettingsFragment.newInstance();
            activity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r,R.anim.enter_r_l,R.anim.exit_r_l)
                        .addToBackStack(fragment.getTag())
                        .add(R.id.fragment_holder, fragment,fragment.getTag())
                        .commitAllowingStateLoss();
        });
        // The list order fixes the page indices: 0 is the achievement page and 1 is the details
        // page. The tab clicks and onPageSelected below depend on those indices.
        ArrayList<Fragment> arrayList = new ArrayList<>();
        arrayList.add(AchivementFragment.newInstance());
        arrayList.add(DetailsReportFragment.newInstance());
        // Uses the child fragment manager because the pages are nested inside this fragment rather
        // than owned by the activity.
        TabsAccessorAdapter adapter = new TabsAccessorAdapter(getChildFragmentManager(), arrayList);

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 bolds the achievement tab and colours its indicator green. Any other
                // position is treated as the details page, which covers the two pages in the list.
                if (position == 0) {
                    tvAchievement.setTypeface(null, Typeface.BOLD);
                    tvDetail.setTypeface(null, Typeface.NORMAL);
                    indicatorAchievement.setBackgroundColor(getResources().getColor(R.color.s_green));
                    indicatorDetail.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    tvDetail.setTypeface(null, Typeface.BOLD);
                    tvAchievement.setTypeface(null, Typeface.NORMAL);
                    indicatorDetail.setBackgroundColor(getResources().getColor(R.color.s_green));
                    indicatorAchievement.setBackgroundColor(Color.TRANSPARENT);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab clicks only change the current item, and the matching styling comes from
        // onPageSelected above.
        tvAchievement.setOnClickListener(v -> {
            viewPager.setCurrentItem(0);
        });
        tvDetail.setOnClickListener(v -> {
            viewPager.setCurrentItem(1);
        });
        // check the step levels reached
        checkTotalData();
    }

    /**
     * Queries the lifetime step total off the main thread and maps it to a level string with
     * PreferenceKeys.getLevelStep. That level names the preference key "_step" plus the level.
     */
    private void checkTotalData() {
        Maybe.fromCallable(() -> Db.getDb().stepDataDao().getTotalStep())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer total) throws Exception {
                        String level = PreferenceKeys.getLevelStep(total);
                        // The literal "null" is the sentinel default, so a date is written only
                        // the first time a total lands in a given level. Later visits in the same
                        // level keep the original date.
                        if (SharePreferenceUtil.getInstance().getString("_step" + level, "null").equals("null")) {
                            SharePreferenceUtil.getInstance().putString("_step" + level, DateUtils.getThisDayDDMMYYYY());
                        }
                    }
                });
    }
}
