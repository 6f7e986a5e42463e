/*
 * Lists water alarms with their time, an icon and an on/off switch image, and highlights the alarm
 * flagged as the next one. setList copies alarms into the adapter's own list and redraws all rows.
 * Tapping the switch flips the alarm's active flag in place and saves the alarm to the database on
 * an IO thread.
 */
package com.elnovio.stepcounter.adapters;

import android.graphics.Color;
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

public class WaterAlarmAdapter extends RecyclerView.Adapter<WaterAlarmAdapter.WaterAlamrViewHolder> {
    private ArrayList<WaterAlarm> arrayList = new ArrayList<>();

    public WaterAlarmAdapter() {

    }
    /**
     * The adapter's list is cleared and refilled rather than replaced, so it never becomes the
     * caller's list object.
     */
    public void setList(ArrayList<WaterAlarm> arr) {
        arrayList.clear();
        arrayList.addAll(arr);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WaterAlamrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_water_alarm, null);
        return new WaterAlamrViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WaterAlamrViewHolder holder, int position) {
        WaterAlarm alarm = arrayList.get(position);
        // A next-time alarm gets a "Next time " prefix and a #AEDA00 tint on both its text and its
        // icon, while other alarms are white. Both branches set the text, color and tint, so a
        // recycled row never keeps the previous alarm's highlight.
        if (alarm.isNextTime) {
            holder.tvTime.setText("Next time " + alarm.getStringTime());
            holder.tvTime.setTextColor(Color.parseColor("#AEDA00"));
            holder.imgIcon.setColorFilter(Color.parseColor("#AEDA00"));

        } else {
            holder.tvTime.setText(alarm.getStringTime());
            holder.tvTime.setTextColor(Color.WHITE);
            holder.imgIcon.setColorFilter(Color.WHITE);
        }

        // The switch image is chosen from active on every bind, so a recycled row shows the state
        // of its current alarm.
        if (alarm.active) {
            holder.imgMore.setImageResource(R.drawable.sw_on);
        } else {
            holder.imgMore.setImageResource(R.drawable.sw_off);
        }

        // A click changes only the in-memory alarm and its database row. The switch image updates
        // the next time this row is bound.
        holder.imgMore.setOnClickListener(view -> {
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

    class WaterAlamrViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgIcon;
        private ImageView imgMore;
        private TextView tvTime;
        public WaterAlamrViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.img_icon);
            imgMore = itemView.findViewById(R.id.img_state);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
