/*
 * Shows one row per month, each holding a collapsible nested list of that month's bicycle records.
 * Tapping a row shows or hides the nested list and swaps the arrow icon. A single click listener
 * is passed down so clicks on days in any month reach the same handler.
 */
package com.elnovio.stepcounter.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.models.MonthBicycleData;

import java.util.ArrayList;

public class BicycleMonthAdapter extends RecyclerView.Adapter<MonthViewHolder> {
    private ArrayList<MonthBicycleData> monBicycleDataList;
    private OnItemAdapterClickListener onItemAdapterClickListener;

    public BicycleMonthAdapter(ArrayList<MonthBicycleData> monBicycleDataList) {
        this.monBicycleDataList = monBicycleDataList;
    }
    /**
     * Must be set before rows are bound: each bind copies the current listener into a new nested
     * adapter, and rows bound earlier keep the old one.
     */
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
        MonthBicycleData data = monBicycleDataList.get(position);
        holder.tvMonth.setText(data.month);
        // A new nested adapter is built on each bind, so a recycled row always shows the list for
        // its current month.
        BicycleDataAdapter adapter = new BicycleDataAdapter(data.monthListData);
        adapter.setOnItemAdapterClickListener(onItemAdapterClickListener);
        holder.rvMonthData.setAdapter(adapter);
        // Expanded or collapsed state is held only by the nested list's visibility, not in the
        // month data.
        holder.itemView.setOnClickListener(view -> {
            if (holder.rvMonthData.getVisibility() == View.VISIBLE){
                holder.rvMonthData.setVisibility(View.GONE);
                holder.imgExpand.setImageResource(R.drawable.ic_arrow_right);
            }else{
                holder.rvMonthData.setVisibility(View.VISIBLE);
                holder.imgExpand.setImageResource(R.drawable.ic_arrow_down);
            }
        });
    }

    @Override
    public int getItemCount() {
        return monBicycleDataList.size();
    }
}
