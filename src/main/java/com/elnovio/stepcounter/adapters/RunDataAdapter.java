/*
 * Shows one row per Run from a caller-supplied list, each with a walking icon, the distance from
 * Converter.toKm followed by " Km", and a date built from the run's year, month and day. The
 * adapter keeps a reference to the caller's list rather than a copy, so the row count and contents
 * follow that list whenever RecyclerView asks for them. Row clicks go to an optional listener,
 * which receives the row's position and its Run.
 */
package com.elnovio.stepcounter.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.models.Run;
import com.elnovio.stepcounter.utils.Converter;
import com.elnovio.stepcounter.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class RunDataAdapter extends RecyclerView.Adapter<DateViewHolder> {
    private ArrayList<Run> arrayList;
    private OnItemAdapterClickListener onItemAdapterClickListener;
    public void setOnItemAdapterClickListener(OnItemAdapterClickListener onItemAdapterClickListener) {
        this.onItemAdapterClickListener = onItemAdapterClickListener;
    }
    /**
     * The adapter creates one Calendar and one formatter and reuses them for every row's date,
     * rather than building new ones on each bind.
     */
    private Calendar calendar;
    private SimpleDateFormat simpleDateFormat;
    public RunDataAdapter(ArrayList<Run> arrayList) {
        this.arrayList = arrayList;
        this.calendar = Calendar.getInstance();
        // The pattern "EEE, MMM d" with Locale.ENGLISH gives text such as "Mon, Jan 5", whatever
        // the device language is.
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
        Run run = arrayList.get(position);

        holder.imgActivity.setImageResource(R.drawable.ic_walk);
        holder.tvData.setText(Converter.toKm(run.distance) + " Km");

        holder.tvDate.setText(Utils.getDateFreeStyle(calendar, simpleDateFormat, run.year, run.month, run.dayInMonth));
        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks. While it is null, a click does nothing.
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
