/*
 * Lists every stored ride grouped by month and opens a ride's details when it is tapped. loadData
 * fetches all rows and groups them with dayListToMonthList, then either shows an empty notice or
 * sets a fresh adapter. A listener on the default shared preferences calls loadData again whenever
 * the "m_bicycle_change" key changes, the key BicycleDetailsFragment flips after clearing a ride.
 * The listener is registered when the view is created and removed in onDestroy.
 */
package com.elnovio.stepcounter.fragments.bicycleFragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.adapters.BicycleMonthAdapter;
import com.elnovio.stepcounter.adapters.OnItemAdapterClickListener;
import com.elnovio.stepcounter.base.BaseFragment;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.Bicycle;
import com.elnovio.stepcounter.models.MonthBicycleData;
import com.elnovio.stepcounter.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BicycleHistoryFragment extends BaseFragment implements OnItemAdapterClickListener<Bicycle> {
    RecyclerView rvBicycle;
    BicycleMonthAdapter adapter;
    /**
     * Held in a field because SharedPreferences keeps only a weak reference to registered
     * listeners, and an unreferenced listener could be collected and stop firing.
     */
    SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener;
    private TextView tvNotifi;
    private ImageView imgBack;

    public BicycleHistoryFragment() {
        // Required empty public constructor
    }

    public static BicycleHistoryFragment newInstance() {
        BicycleHistoryFragment fragment = new BicycleHistoryFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvBicycle = view.findViewById(R.id.rv_bicycle_history);
        tvNotifi = view.findViewById(R.id.tv_notifi);
        imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v -> {
            activity.onBackPressed();
        });
        loadData();

        sharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // Any write to this key triggers a reload, whatever value it now holds, so
                // flipping the boolean works as a signal.
                if (key.equals("m_bicycle_change")) {
                    loadData();
                }
            }
        };
        PreferenceManager.getDefaultSharedPreferences(activity)
                .registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PreferenceManager.getDefaultSharedPreferences(activity)
                .unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
    }

    private void loadData() {
        Observable.just(Db.getDb().bicycleDAO().getDataAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bicycles -> {
                    ArrayList<MonthBicycleData> monthList = dayListToMonthList((ArrayList<Bicycle>) bicycles);
                    // No rides gives no month groups, so the notice is shown in place of the list.
                    if (monthList.size() == 0) {
                        tvNotifi.setVisibility(View.VISIBLE);
                        rvBicycle.setVisibility(View.GONE);
                    } else {
                        tvNotifi.setVisibility(View.GONE);
                        rvBicycle.setVisibility(View.VISIBLE);
                        // Each reload builds a new adapter and hooks this fragment up again as its
                        // click listener.
                        adapter = new BicycleMonthAdapter(monthList);
                        adapter.setOnItemAdapterClickListener(BicycleHistoryFragment.this);
                        rvBicycle.setAdapter(adapter);
                    }
                });
    }

    /**
     * Groups rides by a key made of the year and month written side by side with no separator. The
     * HashMap only finds each month's bucket; dateList keeps months in the order they first appear
     * in dayList, and rides keep their input order within a month. Utils.keyToYearMonth turns each
     * key back into that month's label, and empty input gives an empty list.
     */
    private ArrayList<MonthBicycleData> dayListToMonthList(ArrayList<Bicycle> dayList) {
        ArrayList<MonthBicycleData> monthList = new ArrayList<>();
        Map<String, ArrayList<Bicycle>> groupedHashMap = new HashMap<>();
        ArrayList<String> dateList = new ArrayList<>();
        for (Bicycle bicycle : dayList) {
            if (!groupedHashMap.containsKey(bicycle.year + "" + bicycle.month)) {
                groupedHashMap.put(bicycle.year + "" + bicycle.month, new ArrayList<>());
                dateList.add(bicycle.year + "" + bicycle.month);
            }
            groupedHashMap.get(bicycle.year + "" + bicycle.month).add(bicycle);
        }
        for (int i = 0; i < dateList.size(); i++) {
            monthList.add(new MonthBicycleData(Utils.keyToYearMonth(dateList.get(i)), groupedHashMap.get(dateList.get(i))));
        }
        return monthList;
    }

    @Override
    public void onClick(int pos, Bicycle bicycle) {
        BicycleDetailsFragment bicycleDetailsFragment = BicycleDetailsFragment.newInstance();
        Bundle bundle = new Bundle();
        // BicycleDetailsFragment reads the ride back under this same "_bicycle" key.
        bundle.putSerializable("_bicycle", bicycle);
        bicycleDetailsFragment.setArguments(bundle);
        add(activity,bicycleDetailsFragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bicycle_history;
    }
}
