/*
 * Hosts the plan section: a ViewPager with three child pages (water, body, goals) under a row of
 * text tabs with indicator views, plus a settings icon. Tapping a tab only moves the pager; the
 * pager's onPageSelected callback then restyles the tabs through topTabSelected, so styling
 * follows the pager rather than the taps. The settings icon stacks MainSettingsFragment over the
 * current screen in the activity's fragment_holder.
 */
package com.elnovio.stepcounter.fragments.planFragment;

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
import com.elnovio.stepcounter.fragments.settingsFragment.MainSettingsFragment;

import java.util.ArrayList;

public class HomePlanFragment extends BaseFragment {
    private TextView tvGoals;
    private TextView tvWater;
    private TextView tvBody;
    private View indicatorGoals;
    private View indicatorBody;
    private View indicatorWater;

    private ImageView imgSettings;
    private ViewPager viewPager;

    /**
     * Index i in topTab and indicatorTab must be page i of the pager: water, body, goals.
     * topTabSelected relies on this.
     */
    private ArrayList<TextView> topTab;
    private ArrayList<View> indicatorTab;

    public static HomePlanFragment newInstance() {
        HomePlanFragment fragment = new HomePlanFragment();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.viewpager_plan);
        imgSettings = view.findViewById(R.id.img_menu);

        indicatorTab = new ArrayList<>();
        topTab = new ArrayList<>();
        viewPager = view.findViewById(R.id.viewpager_plan);
        tvGoals = view.findViewById(R.id.tv_goals);
        tvWater = view.findViewById(R.id.tv_water);
        tvBody = view.findViewById(R.id.tv_body);
        indicatorGoals = view.findViewById(R.id.incaditor_goals);
        indicatorBody = view.findViewById(R.id.incaditor_body);
        indicatorWater = view.findViewById(R.id.incaditor_water);
        // Both lists are filled before initViewPager, whose page listener reads them through
        // topTabSelected.
        topTab.add(tvWater);
        topTab.add(tvBody);
        topTab.add(tvGoals);
        indicatorTab.add(indicatorWater);
        indicatorTab.add(indicatorBody);
        indicatorTab.add(indicatorGoals);
        initViewPager();
        initAction();
        // getBoolean returns false when the key is absent, so only an explicit true moves the
        // pager; page 0 is water.
        if (getArguments() != null && getArguments().getBoolean("open_tab_water")) viewPager.setCurrentItem(0);
    }
    private void initViewPager(){
            // This page order fixes the indices that initAction and the tab lists rely on.
            ArrayList<Fragment> arrayList = new ArrayList<>();
            arrayList.add(WaterPlanFragment.newInstance());
            arrayList.add(BodyPlanFragment.newInstance());
            arrayList.add(SetGoalFragment.newInstance());
            // The child fragment manager ties the pages to this fragment's lifecycle rather than
            // the activity's.
            TabsAccessorAdapter tabAD = new TabsAccessorAdapter(getChildFragmentManager(),arrayList);
            viewPager.setAdapter(tabAD);
            // With three pages, a limit of 3 keeps every page alive once created, so switching
            // tabs does not rebuild them.
            viewPager.setOffscreenPageLimit(3);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageSelected(int position) {
                    topTabSelected(position);
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
    }

    /**
     * Tab styling is changed only here, so it reflects the page last reported by onPageSelected;
     * the bound 2 assumes three entries in each list.
     */
    private void topTabSelected(int pos) {
        for (int i = 0; i <=2; i++) {
            if(i == pos){
                topTab.get(i).setTypeface(null, Typeface.BOLD);
                indicatorTab.get(i).setBackgroundColor(getResources().getColor(R.color.s_green));
            }else{
                topTab.get(i).setTypeface(null, Typeface.NORMAL);
                indicatorTab.get(i).setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    private void initAction(){
        tvWater.setOnClickListener(v -> {
            viewPager.setCurrentItem(0);
        });
        tvBody.setOnClickListener(v -> {
            viewPager.setCurrentItem(1);
        });
        tvGoals.setOnClickListener(v -> {
            viewPager.setCurrentItem(2);
        });
        // add, not replace, keeps this screen beneath settings, and the back stack entry lets back
        // remove it; the four animations are enter, exit, pop enter and pop exit.
        // commitAllowingStateLoss lets the commit go ahead even after the activity's state is
        // saved.
        imgSettings.setOnClickListener(v -> {
            MainSettingsFragment fragment = MainSettingsFragment.newInstance();
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l)
                    .addToBackStack(fragment.getTag()).add(R.id.fragment_holder, fragment, fragment.getTag())
                    .commitAllowingStateLoss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_plan;
    }
}
