/*
 * Shows a collapsible header for each month of swim data, above a nested list of that month's
 * days. Each bind builds a new SwimDataAdapter on monthListData and gives it this adapter's
 * listener, so taps on swim day rows are reported to the listener the caller set here. Tapping a
 * header flips the nested list between VISIBLE and GONE and shows a matching right or down arrow.
 */
package com.elnovio.stepcounter.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.models.MonthSwimData;

import java.util.ArrayList;

public class SwimMonthAdapter extends RecyclerView.Adapter<MonthViewHolder> {
    private ArrayList<MonthSwimData> monthSwimDataList;
    private OnItemAdapterClickListener onItemAdapterClickListener;
    public SwimMonthAdapter(ArrayList<MonthSwimData> monthSwimDataList) {
        this.monthSwimDataList = monthSwimDataList;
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
        MonthSwimData monthSwimData = monthSwimDataList.get(position);
        holder.tvMonth.setText(monthSwimData.month);
        SwimDataAdapter swimDataAdapter = new SwimDataAdapter(monthSwimData.monthListData);
        // The listener is handed over when the header is bound, so setting it later does not reach
        // child adapters that already exist.
        swimDataAdapter.setOnItemAdapterClickListener(onItemAdapterClickListener);
        holder.rvMonthData.setAdapter(swimDataAdapter);
        holder.itemView.setOnClickListener(view -> {
            // Whether a month is open is read back from the nested list's visibility rather than
            // kept in the data.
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
        return monthSwimDataList.size();
    }
}
