/*
 * Lists the day records returned by the database, grouped by month. setData reads the rows off the
 * main thread, turns them into MonthStepData items with dayListToMonthList, and then shows either
 * the RecyclerView or the notice text when there are none. The same load runs again whenever the
 * preference key _user_change_value_step changes, through a listener registered in onViewCreated
 * and removed in onDestroy. Tapping a day opens StepDetailsFragment with that record in its
 * arguments, and the header buttons either go back or open MoreStepFragment.
 */
package com.elnovio.stepcounter.fragments.stepFragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.adapters.OnItemAdapterClickListener;
import com.elnovio.stepcounter.adapters.StepMonthAdapter;
import com.elnovio.stepcounter.base.BaseFragment;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.MonthStepData;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the adapter's click callback so StepMonthAdapter can report a tapped day back to
 * onClick.
 */
public class WalkHistoryFragment extends BaseFragment implements OnItemAdapterClickListener<StepDataDate> {
    private ImageView imgBack;
    private ImageView imgMore;
    private RecyclerView rvStepHistory;
    private TextView tvNotifi;
    private StepMonthAdapter adapter;
    private SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener;

    public static WalkHistoryFragment newInstance() {
        return new WalkHistoryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_walk_history;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v -> activity.onBackPressed());

        tvNotifi = view.findViewById(R.id.tv_notifi);
        imgMore = view.findViewById(R.id.img_more);
        imgMore.setOnClickListener(v -> {
            // MoreStepFragment is stacked on top through BaseFragment's add, so this list stays
            // underneath and is still there on back.
            add(activity, MoreStepFragment.newInstance());
        });

        rvStepHistory = view.findViewById(R.id.rv_step_history);

        // Loads once right away. The listener below reloads only when its one key is written, so
        // writes to other preferences leave the list as it is.
        setData();

        sharedPreferenceChangeListener = (sharedPreferences, key) -> {
            if (key.equals("_user_change_value_step")) {
                setData();
            }
        };
        // Registration and removal both go through the activity field from BaseFragment, so the
        // same preference instance is used for each.
        PreferenceManager.getDefaultSharedPreferences(activity).registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PreferenceManager.getDefaultSharedPreferences(activity).unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
    }

    private void setData() {
        // The database read runs on the io scheduler and the subscriber runs on the main thread,
        // so the view changes below happen on the UI thread.
        Observable.fromCallable(() -> Db.getDb().stepDataDao().getData100day())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    ArrayList<MonthStepData> monthList = dayListToMonthList((ArrayList<StepDataDate>) list);
                    // An empty result hides the list and shows the notice. Otherwise every call
                    // builds a new adapter, sets this fragment as its click listener and replaces
                    // the old adapter.
                    if (monthList.size() == 0) {
                        tvNotifi.setVisibility(View.VISIBLE);
                        rvStepHistory.setVisibility(View.GONE);
                    } else {
                        tvNotifi.setVisibility(View.GONE);
                        rvStepHistory.setVisibility(View.VISIBLE);
                        adapter = new StepMonthAdapter(monthList);
                        adapter.setOnItemAdapterClickListener(this);
                        rvStepHistory.setAdapter(adapter);
                    }
                });
    }

    // Groups the days by year and month, keeping the order in which each month first appears
    private ArrayList<MonthStepData> dayListToMonthList(ArrayList<StepDataDate> dayList) {
        ArrayList<MonthStepData> monthList = new ArrayList<>();
        Map<String, ArrayList<StepDataDate>> map = new HashMap<>();
        ArrayList<String> monthKeys = new ArrayList<>();
        for (StepDataDate day : dayList) {
            // The key is year and month written together as digits. The HashMap alone would lose
            // order, so monthKeys records each key the first time it appears, and the second loop
            // walks it in that order.
            if (!map.containsKey("" + day.year + day.month)) {

                map.put("" + day.year + day.month, new ArrayList<>());
                monthKeys.add("" + day.year + day.month);
            }
            map.get("" + day.year + day.month).add(day);
        }

        for (int i = 0; i < monthKeys.size(); i++) {
            monthList.add(
                    new MonthStepData(
                            Utils.keyToYearMonth(monthKeys.get(i)), map.get(monthKeys.get(i))
                    )
            );
        }
        return monthList;
    }

    @Override
    public void onClick(int pos, StepDataDate object) {
        StepDetailsFragment fragment = StepDetailsFragment.newInstance();
        Bundle bundle = new Bundle();
        // The tapped record goes into the arguments under this key, so StepDetailsFragment must
        // read the same key and StepDataDate must stay Serializable.
        bundle.putSerializable("_stepdatadate", object);
        fragment.setArguments(bundle);
        add(activity, fragment);
    }
}
