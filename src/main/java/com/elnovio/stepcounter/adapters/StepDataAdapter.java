/*
 * Shows one row per day of step data: the step count as plain text and a date built from the
 * entry's year, month and day. The adapter keeps a reference to the caller's list rather than a
 * copy. Row clicks go to an optional listener, which receives the bound position and its entry.
 */
package com.elnovio.stepcounter.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class StepDataAdapter extends RecyclerView.Adapter<DateViewHolder> {
    private ArrayList<StepDataDate> arrayList ;
    private Calendar calendar;
    private SimpleDateFormat simpleDateFormat;
    private OnItemAdapterClickListener onItemAdapterClickListener;
    public void setOnItemAdapterClickListener(OnItemAdapterClickListener onItemAdapterClickListener) {
        this.onItemAdapterClickListener = onItemAdapterClickListener;
    }

    public StepDataAdapter(ArrayList<StepDataDate> arrayList) {
        this.arrayList = arrayList;
        this.calendar = Calendar.getInstance();
        // Each adapter reuses one Calendar and one English "EEE, MMM d" formatter for all rows,
        // giving dates such as "Mon, Jan 5".
        this.simpleDateFormat = new SimpleDateFormat("EEE, MMM d", Locale.ENGLISH);
    }
    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_date, null);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        StepDataDate stepDataDate = arrayList.get(position);
        // Concatenating with an empty string turns the count into text, so 4520 becomes "4520".
        holder.tvData.setText("" + stepDataDate.steps);
        holder.tvDate.setText(Utils.getDateFreeStyle(calendar, simpleDateFormat, stepDataDate.year, stepDataDate.month, stepDataDate.dayInMonth));
        // While no listener is set, a click does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (onItemAdapterClickListener != null) {
                onItemAdapterClickListener.onClick(position, arrayList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
