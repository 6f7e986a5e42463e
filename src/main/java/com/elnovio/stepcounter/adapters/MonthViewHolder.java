/*
 * Caches the month title, the expand arrow and the nested list for one month row, and marks the
 * nested list as fixed-size.
 */
package com.elnovio.stepcounter.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;

public class MonthViewHolder extends RecyclerView.ViewHolder {
    TextView tvMonth;
    ImageView imgExpand;
    RecyclerView rvMonthData;
    public MonthViewHolder(@NonNull View itemView) {
        super(itemView);
        tvMonth = itemView.findViewById(R.id.tv_month);
        imgExpand = itemView.findViewById(R.id.img_expand);
        rvMonthData = itemView.findViewById(R.id.rv_swim_month);
        // Tells the nested RecyclerView that adapter changes do not alter its own size.
        rvMonthData.setHasFixedSize(true);
    }
}
