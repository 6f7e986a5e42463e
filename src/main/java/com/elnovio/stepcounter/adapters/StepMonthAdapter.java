/*
 * Shows one expandable header per month of step data, each holding a nested list of that month's
 * days. Binding a header creates a new StepDataAdapter over monthListData and passes this
 * adapter's click listener down to it, so taps on day rows reach the caller's listener. Tapping a
 * header switches the nested list between VISIBLE and GONE and sets the arrow to right or down to
 * match.
 */
package com.elnovio.stepcounter.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.models.MonthStepData;

import java.util.ArrayList;

public class StepMonthAdapter extends RecyclerView.Adapter<MonthViewHolder> {
    private ArrayList<MonthStepData> monthStepDataList;
    private OnItemAdapterClickListener onItemAdapterClickListener;
    public StepMonthAdapter(ArrayList<MonthStepData> monthStepDataList) {
        this.monthStepDataList = monthStepDataList;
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
        MonthStepData monthStepData = monthStepDataList.get(position);
        holder.tvMonth.setText(monthStepData.month);
        StepDataAdapter stepDataAdapter = new StepDataAdapter(monthStepData.monthListData);
        // The child adapter gets whatever listener is set at bind time, so set the listener on
        // this adapter before the list is shown.
        stepDataAdapter.setOnItemAdapterClickListener(onItemAdapterClickListener);
        holder.rvMonthData.setAdapter(stepDataAdapter);
        holder.itemView.setOnClickListener(view -> {
            // The nested list's own visibility is the only record of whether a month is expanded.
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
        return monthStepDataList.size();
    }
}
