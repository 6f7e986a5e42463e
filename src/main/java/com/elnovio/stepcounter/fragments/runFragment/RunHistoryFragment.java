/*
 * Lists every stored run grouped by month, or shows a notice when there are none. loadData reads
 * all runs on an I/O thread, groups them with dayListToMonthList, and builds a fresh
 * RunMonthAdapter on the main thread. A preference listener reloads the list when "m_run_change"
 * changes, which RunDetailsFragment does after clearing a run. The listener is registered in
 * onViewCreated and removed in onDestroy. Tapping a run opens RunDetailsFragment with that run as
 * its argument.
 */
package com.elnovio.stepcounter.fragments.runFragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.adapters.OnItemAdapterClickListener;
import com.elnovio.stepcounter.adapters.RunMonthAdapter;
import com.elnovio.stepcounter.base.BaseFragment;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.MonthRunData;
import com.elnovio.stepcounter.models.Run;
import com.elnovio.stepcounter.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RunHistoryFragment extends BaseFragment implements OnItemAdapterClickListener<Run> {
    RecyclerView rvRun;
    RunMonthAdapter adapter;
    private TextView tvNotifi;
    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener;

    public RunHistoryFragment() {
    }

    public static RunHistoryFragment newInstance() {
        return new RunHistoryFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvRun = view.findViewById(R.id.rv_run_history);
        tvNotifi = view.findViewById(R.id.tv_notifi);
        ImageView imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v -> activity.onBackPressed());
        loadData();
        sharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // Changes to any other preference key are ignored.
                if (key.equals("m_run_change")) {
                    loadData();
                }
            }
        };
        PreferenceManager.getDefaultSharedPreferences(activity).registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PreferenceManager.getDefaultSharedPreferences(activity).unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
    }

    private void loadData() {
        Observable.fromCallable(() -> Db.getDb().runDAO().getDataAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(runs -> {
                    // An empty result gives an empty month list, which shows the notice and hides
                    // the list.
                    ArrayList<MonthRunData> monthList = dayListToMonthList((ArrayList) runs);
                    if (monthList.size() == 0) {
                        tvNotifi.setVisibility(View.VISIBLE);
                        rvRun.setVisibility(View.GONE);
                    } else {
                        tvNotifi.setVisibility(View.GONE);
                        rvRun.setVisibility(View.VISIBLE);
                        // A new adapter is built on every load, so the list always shows the
                        // latest query instead of patching the old one.
                        adapter = new RunMonthAdapter(monthList);
                        adapter.setOnItemAdapterClickListener(this);
                        rvRun.setAdapter(adapter);
                    }
                });
    }

    // Groups the runs by year and month, keeping the order in which months first appear
    private ArrayList<MonthRunData> dayListToMonthList(ArrayList<Run> dayList) {
        ArrayList<MonthRunData> monthData = new ArrayList<>();
        // The key is the year's digits followed by the month's digits, with no padding. A
        // four-digit year with month 3 gives a five-character key, and with month 12 a
        // six-character one.
        Map<String, ArrayList<Run>> map = new HashMap<String, ArrayList<Run>>();
        // Holds each key once, in first-seen order, because the HashMap on its own keeps no order.
        ArrayList<String> list = new ArrayList<>();

        for (Run run : dayList) {
            if (!map.containsKey("" + run.year + run.month)) {
                map.put("" + run.year + run.month, new ArrayList<>());
                list.add("" + run.year + run.month);
            }
            // Inside each month, runs keep their query order.
            map.get("" + run.year + run.month).add(run);
        }

        for (int i = 0; i < list.size(); i++) {
            monthData.add(new MonthRunData(Utils.keyToYearMonth(list.get(i)), map.get(list.get(i))));
        }
        return monthData;
    }

    @Override
    public void onClick(int pos, Run run) {
        RunDetailsFragment runDetailsFragment = RunDetailsFragment.newInstance();
        Bundle bundle = new Bundle();
        // This is the same key that RunDetailsFragment reads its run from.
        bundle.putSerializable("_run", run);
        runDetailsFragment.setArguments(bundle);
        add(activity, runDetailsFragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_run_history;
    }
}
