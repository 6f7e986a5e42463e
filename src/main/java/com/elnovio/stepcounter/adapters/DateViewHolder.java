/*
 * Holds the views of one dated row (date, value, activity icon and a more icon). The fields are
 * package-private, so adapters in this package set them directly.
 */
package com.elnovio.stepcounter.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;

public class DateViewHolder extends RecyclerView.ViewHolder {
    TextView tvDate;
    TextView tvData;
    ImageView imgMore;
    ImageView imgActivity;
    public DateViewHolder(@NonNull View itemView) {
        super(itemView);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvData = itemView.findViewById(R.id.tv_data);
        imgMore = itemView.findViewById(R.id.img_more);
        imgActivity = itemView.findViewById(R.id.img_activity);
    }
}
