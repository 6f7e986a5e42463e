/*
 * Shows one row per swim day: a swim icon, the calories rounded to one decimal followed by "
 * kcal", and a date built by Utils.getDateFreeStyle from the entry's year, month and day. The
 * adapter keeps a reference to the caller's list rather than a copy. Row clicks go to an optional
 * listener, which receives the bound position and its entry.
 */
package com.elnovio.stepcounter.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.models.SwimDataDate;
import com.elnovio.stepcounter.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class SwimDataAdapter extends RecyclerView.Adapter<DateViewHolder>{
    private ArrayList<SwimDataDate> arrayList;
    private Calendar calendar;
    private SimpleDateFormat simpleDateFormat;
    private OnItemAdapterClickListener onItemAdapterClickListener;
    public SwimDataAdapter(ArrayList<SwimDataDate> arrayList) {
        this.arrayList = arrayList;
        // The Calendar and the English "EEE, MMM d" formatter are created once and shared by every
        // row this adapter binds.
        calendar = Calendar.getInstance();
        this.simpleDateFormat = new SimpleDateFormat("EEE, MMM d", Locale.ENGLISH);
    }
    public void setOnItemAdapterClickListener(OnItemAdapterClickListener onItemAdapterClickListener) {
        this.onItemAdapterClickListener = onItemAdapterClickListener;
    }
    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_date, null);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        SwimDataDate swimDataDate = arrayList.get(position);
        holder.tvDate.setText(Utils.getDateFreeStyle(calendar, simpleDateFormat, swimDataDate.year, swimDataDate.month, swimDataDate.dayInMonth));
        // "%.1f" rounds to one decimal, so 123.456 becomes "123.5 kcal". The decimal separator
        // follows the device's default locale.
        holder.tvData.setText(String.format("%.1f", swimDataDate.calo) + " kcal");
        holder.imgActivity.setImageResource(R.drawable.ic_swim);
        // Clicks are ignored while no listener is set.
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
