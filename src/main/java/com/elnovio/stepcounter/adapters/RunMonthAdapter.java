/*
 * Shows one expandable header per month, each holding a nested list of that month's runs. Binding
 * a header builds a fresh RunDataAdapter over the month's monthListData and gives it this
 * adapter's click listener, so taps on day rows reach the listener the caller set here. Tapping a
 * header toggles the nested list between shown and hidden and swaps the arrow icon to match.
 */
package com.elnovio.stepcounter.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.models.MonthRunData;

import java.util.ArrayList;

public class RunMonthAdapter extends RecyclerView.Adapter<MonthViewHolder> {
    private ArrayList<MonthRunData> monRunDataList;
    private OnItemAdapterClickListener onItemAdapterClickListener;
    public RunMonthAdapter(ArrayList<MonthRunData> monRunDataList) {
        this.monRunDataList = monRunDataList;
    }
    public void setOnItemAdapterClickListener(OnItemAdapterClickListener onItemAdapterClickListener) {
        this.onItemAdapterClickListener = onItemAdapterClickListener;
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_month, null);
        return new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        MonthRunData monRunData = monRunDataList.get(position);
        holder.tvMonth.setText(monRunData.month);

        RunDataAdapter runDataAdapter = new RunDataAdapter(monRunData.monthListData);
        // The listener is copied into the child adapter at bind time, so it must be set here
        // before headers are bound. Headers that were bound earlier keep the value they were
        // given.
        runDataAdapter.setOnItemAdapterClickListener(onItemAdapterClickListener);
        holder.rvMonthData.setAdapter(runDataAdapter);

        holder.itemView.setOnClickListener(view -> {
            // The expanded state is read from the nested list's current visibility and is not
            // stored per month.
            if (holder.rvMonthData.getVisibility() == View.VISIBLE) {
                holder.rvMonthData.setVisibility(View.GONE);
                holder.imgExpand.setImageResource(R.drawable.ic_arrow_right);
            } else {
                holder.rvMonthData.setVisibility(View.VISIBLE);
                holder.imgExpand.setImageResource(R.drawable.ic_arrow_down);
            }
        });
    }

    @Override
    public int getItemCount() {
        return monRunDataList.size();
    }
}
