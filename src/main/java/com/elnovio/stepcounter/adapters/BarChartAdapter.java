/*
 * Draws a simple bar chart as a list of column views, one per value, with heights scaled against a
 * given maximum. The color is applied as a background resource to non-zero bars.
 */
package com.elnovio.stepcounter.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;

import java.util.ArrayList;

public class BarChartAdapter extends RecyclerView.Adapter<BarChartAdapter.BarChartViewHolder> {
    ArrayList<Double> arrayList;
    private double max;
    private double scale;
    private int color;

    public BarChartAdapter(ArrayList<Double> arrayList, double max, double scale, int color) {
        this.arrayList = arrayList;
        this.max = max;
        this.scale = scale;
        this.color = color;
    }

    @NonNull
    @Override
    public BarChartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bar_chart, null);
        return new BarChartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BarChartViewHolder holder, int position) {
        holder.bindData(arrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class BarChartViewHolder extends RecyclerView.ViewHolder {
        View column;

        public BarChartViewHolder(@NonNull View itemView) {
            super(itemView);
            column = itemView.findViewById(R.id.column);
        }

        /**
         * Zero values get a gray column of 12 × scale. Values above max get 120 × scale. Values
         * below a tenth of max are raised to 12 × scale, and the rest scale linearly: with max
         * 1000 and scale 2, a value of 500 gives 120 and a value of 50 gives 24. When max is 0,
         * any positive value takes the full-height branch, so the division is never reached.
         */
        public void bindData(double d) {
            if (d == 0) {
                column.setBackgroundResource(R.drawable.column_gray);
                column.getLayoutParams().height = (int) (12 * scale);
            } else if (d > max) {
                column.setBackgroundResource(color);
                column.getLayoutParams().height = (int) (120 * scale);
            } else {
                if (d < max / 10) {
                    column.setBackgroundResource(color);
                    column.getLayoutParams().height = (int) (12 * scale);
                } else {
                    column.setBackgroundResource(color);
                    column.getLayoutParams().height = (int) (120 * scale * d / max);
                }
            }
        }
    }
}
