/*
 * Lists every saved swim day grouped into months, shows a notice when there are none, and opens
 * the details screen for a tapped day. loadData reads the history off the main thread, groups it
 * with dayListToMonthList and swaps in a new SwimMonthAdapter. A listener on the default shared
 * preferences reruns loadData when m_swim_change changes, which SwimDetailsFragment toggles after
 * a delete. The listener is registered in onViewCreated and removed in onDestroy.
 */
package com.elnovio.stepcounter.fragments.swimFragment;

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
import com.elnovio.stepcounter.adapters.OnItemAdapterClickListener;
import com.elnovio.stepcounter.adapters.SwimMonthAdapter;
import com.elnovio.stepcounter.base.BaseFragment;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.MonthSwimData;
import com.elnovio.stepcounter.models.SwimDataDate;
import com.elnovio.stepcounter.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class SwimHistoryFragment extends BaseFragment implements OnItemAdapterClickListener<SwimDataDate> {

    private RecyclerView rvSwimHistory;
    private SwimMonthAdapter adapter;
    private TextView tvNotifi;
    private SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener;

    public static SwimHistoryFragment newInstance() {
        return new SwimHistoryFragment();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvSwimHistory = view.findViewById(R.id.rv_swim_history);
        tvNotifi = view.findViewById(R.id.tv_notifi);
        ImageView imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v-> activity.onBackPressed());

        loadData();
        // Kept in a field because SharedPreferences holds its listeners only weakly, and because
        // onDestroy needs the same instance to unregister it.
        sharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                if (key.equals("m_swim_change")){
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
        Observable.fromCallable(() -> Db.getDb().swimDataDAO().getDataSwimHistory())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataList -> {
                    // The cast requires the DAO to return an ArrayList.
                    ArrayList<MonthSwimData> monthSwimData = dayListToMonthList((ArrayList<SwimDataDate>) dataList);
                    if (monthSwimData.size() == 0) {
                        tvNotifi.setVisibility(View.VISIBLE);
                        rvSwimHistory.setVisibility(View.GONE);
                    } else {
                        tvNotifi.setVisibility(View.GONE);
                        rvSwimHistory.setVisibility(View.VISIBLE);
                        // A new adapter is built on every load, so a reload after a delete
                        // replaces the whole list.
                        adapter = new SwimMonthAdapter(monthSwimData);
                        adapter.setOnItemAdapterClickListener(this);
                        rvSwimHistory.setAdapter(adapter);
                    }
                });

    }

    // groups the days by year and month, keeping the order in which months first appear
    private ArrayList<MonthSwimData> dayListToMonthList(ArrayList<SwimDataDate> swimDataList) {
        ArrayList<MonthSwimData> monthList = new ArrayList<>();
        ArrayList<String> keys;
        HashMap<String, ArrayList<SwimDataDate>> hashMap = new HashMap<>();
        keys = new ArrayList<>();
        for (SwimDataDate dataDate : swimDataList) {
            // The key is the year digits followed directly by the month digits. The entry added to
            // keys is built as "" + year + month, which gives the same string, so the lookups in
            // the second loop match.
            if (!hashMap.containsKey(dataDate.year + "" + dataDate.month)) {
                hashMap.put(dataDate.year + "" + dataDate.month, new ArrayList<>());
                keys.add("" + dataDate.year + dataDate.month);
            }
            hashMap.get(dataDate.year + "" + dataDate.month).add(dataDate);
        }
        // Months come out in the order their first day appears in the query result, and the days
        // within a month keep that order too.
        for (int k = 0; k < keys.size(); k++) {
            monthList.add(
                    new MonthSwimData(Utils.keyToYearMonth(keys.get(k)),
                            hashMap.get(keys.get(k)))
            );
        }
        return monthList;
    }

    @Override
    public void onClick(int pos, SwimDataDate swimDataDate) {
        SwimDetailsFragment fragment = new SwimDetailsFragment();
        Bundle bundle = new Bundle();
        // SwimDetailsFragment reads this date string back to load the row; add comes from
        // BaseFragment.
        bundle.putString("swim_date", swimDataDate.date);
        fragment.setArguments(bundle);
        add(activity, fragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swim_history;
    }
}
