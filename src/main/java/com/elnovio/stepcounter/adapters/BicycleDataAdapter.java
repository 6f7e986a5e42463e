/*
 * Lists bicycle records, one row each, with a bike icon, the distance in km and a date formatted
 * from the record's year, month and day. A click hands the position and record to an optional
 * listener.
 */
package com.elnovio.stepcounter.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.models.Bicycle;
import com.elnovio.stepcounter.utils.Converter;
import com.elnovio.stepcounter.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class BicycleDataAdapter extends RecyclerView.Adapter<DateViewHolder> {
    private ArrayList<Bicycle> arrayList;
    private SimpleDateFormat simpleDateFormat;
    private Calendar calendar;
    private OnItemAdapterClickListener onItemAdapterClickListener;

    public void setOnItemAdapterClickListener(OnItemAdapterClickListener onItemAdapterClickListener) {
        this.onItemAdapterClickListener = onItemAdapterClickListener;
    }

    public BicycleDataAdapter(ArrayList<Bicycle> arrayList) {
        this.arrayList = arrayList;
        // One Calendar and one English "EEE, MMM d" formatter are created per adapter and reused
        // by each bind, instead of being built per row.
        calendar = Calendar.getInstance();
        simpleDateFormat = new SimpleDateFormat("EEE, MMM d", Locale.ENGLISH);
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_date, null);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        holder.imgActivity.setImageResource(R.drawable.ic_bike);
        Bicycle bicycle = arrayList.get(position);
        // Converter.toKm formats the stored distance, and the " Km" label is appended here.
        holder.tvData.setText(Converter.toKm(bicycle.distance) + " Km");
        holder.tvDate.setText(arrayList.get(position).date);
        holder.tvDate.setText(Utils.getDateFreeStyle(calendar, simpleDateFormat, bicycle.year, bicycle.month, bicycle.dayInMonth));
        // The listener is read at click time, so one set after binding still receives clicks. When
        // it is null, clicks are ignored.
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
