/*
 * Shows the stored daily water totals in a list, one row per day with a reformatted date, the
 * amount in ml, and a cup icon when that day met the saved water goal. The observed history query
 * pushes each new list into the adapter, which replaces its own copy and redraws. The adapter and
 * holder are inner classes so that rows can use the fragment's dateConverter and its shared
 * formatter.
 */
package com.elnovio.stepcounter.fragments.waterFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.base.BaseFragment;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.WaterDay;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WaterHistoryFragment extends BaseFragment {
    private ImageView imgBack;
    private RecyclerView rv;
    /**
     * Output pattern for row dates, giving text such as "Mon, Jan 5"; the English locale keeps day
     * and month names fixed whatever the device language.
     */
    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM d", Locale.ENGLISH);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_water_history;
    }

    public static WaterHistoryFragment newInstance() {
        WaterHistoryFragment fragment = new WaterHistoryFragment();

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(clickedView -> {
            activity.onBackPressed();
        });

        rv = view.findViewById(R.id.rv_water_history);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        WaterHistoryAdapter adapter = new WaterHistoryAdapter();
        rv.setAdapter(adapter);

        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed
        // and start again with a new view.
        Db.getDb().waterDayDAO().getWaterHistory().observe(getViewLifecycleOwner(), new Observer<List<WaterDay>>() {
            @Override
            public void onChanged(List<WaterDay> waterDays) {
                adapter.setList((ArrayList<WaterDay>) waterDays);
            }
        });
    }

    /**
     * Parses the stored string with DateUtils.formatDDMMYYYY and reformats it with
     * simpleDateFormat; if parsing fails the input is returned unchanged, so a bad date still
     * shows as raw text.
     */
    public String dateConverter(String dateIn) {
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = DateUtils.formatDDMMYYYY.parse(dateIn);
            calendar.setTime(date);
            return simpleDateFormat.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateIn;
    }

    public class WaterHistoryAdapter extends RecyclerView.Adapter<WaterHistoryViewHolder> {
        private ArrayList<WaterDay> arrayList = new ArrayList<>();

        /**
         * Read once when the adapter is built, so a goal changed while this screen is open takes
         * effect only once the fragment builds a new adapter.
         */
        private int WATER_GOAL = SharePreferenceUtil.getInstance().getInt("goal_water_water"); //ml

        public void setList(ArrayList<WaterDay> arrayList) {
            // Copies the given items into the adapter's own list, so later changes to the caller's
            // list do not reach the rows until setList is called again.
            this.arrayList.clear();
            this.arrayList.addAll(arrayList);
            notifyDataSetChanged();
        }

        @Override
        public WaterHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_water_history, null);
            return new WaterHistoryViewHolder(v);
        }

        @Override
        public void onBindViewHolder(WaterHistoryViewHolder holder, int position) {
            WaterDay wd = arrayList.get(position);
            holder.tvDate.setText(dateConverter(wd.date));
            holder.tvWater.setText(wd.water + " ml");
            // A day at or above the goal shows the cup: with a goal of 2000, 2000 ml shows it and
            // 1999 ml hides it. GONE rather than INVISIBLE lets the row collapse the icon's space.
            if (wd.water >= WATER_GOAL) {
                holder.imgCup.setVisibility(View.VISIBLE);
            } else {
                holder.imgCup.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }
    }

    public class WaterHistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDate, tvWater;
        private ImageView imgCup;

        public WaterHistoryViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvWater = itemView.findViewById(R.id.tv_water);
            imgCup = itemView.findViewById(R.id.img_cup);
        }
    }
}
