/*
 * Only declares a nested ViewHolder that hands its item view to RecyclerView.ViewHolder and binds
 * no data.
 */
package com.elnovio.stepcounter.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StepsChartAdapter {
    public class StepsChartViewHolder extends RecyclerView.ViewHolder {
        public StepsChartViewHolder(View itemView) {
            super(itemView);
        }
    }
}
