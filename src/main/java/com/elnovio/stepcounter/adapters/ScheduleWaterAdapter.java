/*
 * Lists water alarms as a time label and an on/off switch image, and writes each switch tap back
 * to the database. The adapter owns its list, and setList copies alarms into it and redraws every
 * row. Binding with or without payloads both end in bindData, which fills the row and attaches a
 * tap handler that flips the alarm's active flag and saves it on an IO thread.
 */
package com.elnovio.stepcounter.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.WaterAlarm;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ScheduleWaterAdapter extends RecyclerView.Adapter<ScheduleWaterAdapter.ScheduleWaterViewHolder> {
    private ArrayList<WaterAlarm> arrayList = new ArrayList<>();
    /**
     * Clearing and then adding copies the caller's alarms, so later changes to the caller's list
     * are not shown until setList is called again.
     */
    public void setList(ArrayList<WaterAlarm> arr) {
        arrayList.clear();
        arrayList.addAll(arr);
        notifyDataSetChanged();
    }

    public ScheduleWaterAdapter() {
    }

    @NonNull
    @Override
    public ScheduleWaterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_1, null);
        return new ScheduleWaterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleWaterViewHolder holder, int position) {
        bindData(holder, position);
    }
    @Override
    public void onBindViewHolder(@NonNull ScheduleWaterViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payloads, the base class falls back to the two-argument onBindViewHolder,
            // which also calls bindData, so both paths draw the row the same way.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            bindData(holder, position);
        }
    }
    private void bindData(ScheduleWaterViewHolder holder, int position) {
        WaterAlarm alarm = arrayList.get(position);
        holder.tvTime.setText(alarm.getStringTime());

        if (alarm.active) {
            holder.imgState.setImageResource(R.drawable.sw_on);
        } else {
            holder.imgState.setImageResource(R.drawable.sw_off);
        }

        // A tap flips the same WaterAlarm object held in the list and then queues the database
        // update. The switch image is set only in bindData, so it changes when the row is bound
        // again.
        holder.imgState.setOnClickListener(view -> {
            if (alarm.active) {
                alarm.active = false;
            } else {
                alarm.active = true;
            }
            new CompositeDisposable().add(Db.getDb().waterAlarmDAO().updateAlarm(alarm).subscribeOn(Schedulers.io()).subscribe());
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ScheduleWaterViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private ImageView imgState;
        public ScheduleWaterViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            imgState = itemView.findViewById(R.id.img_state_check);
        }
    }
}
