/*
 * Shows achievement levels as cards. Achieved levels show their own image, white text and their
 * activation date. Locked levels show a placeholder image, gray text, their goal text and a lock
 * icon. Only achieved levels pass clicks on to the optional listener.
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
import com.elnovio.stepcounter.models.Level;

import java.util.ArrayList;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.LevelViewHolder> {
    private ArrayList<Level> arrayList;
    /**
     * Parsed once per adapter and used for the text of locked levels.
     */
    private final int colorGray = Color.parseColor("#676767");
    private OnItemAdapterClickListener onItemAdapterClickListener;

    public void setOnItemAdapterClickListener(OnItemAdapterClickListener onItemAdapterClickListener) {
        this.onItemAdapterClickListener = onItemAdapterClickListener;
    }

    public LevelAdapter(ArrayList<Level> lv) {
        this.arrayList = lv;
    }

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_level,null,false);
        return new LevelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LevelViewHolder holder, int position) {
        Level level = arrayList.get(position);
        // Both branches set every view, because holders are recycled and a row that held an
        // achieved level may later show a locked one. Without this, its image, colors, goal text
        // or date would be left over.
        if (level.isAchieve){
            holder.img.setImageResource(level.resource);
            holder.tvGoal.setVisibility(TextView.GONE);
            holder.tvLevel.setText(level.name);
            holder.tvLevel.setTextColor(Color.WHITE);
            holder.tvDesc.setText(level.desc);
            holder.tvDesc.setTextColor(Color.WHITE);
            holder.imgLock.setVisibility(View.GONE);
            // The activation date is shown only for achieved levels; the locked branch clears it.
            holder.tvDate.setText(level.dayActive);
        }else{
            holder.img.setImageResource(R.drawable.level_null);
            holder.tvGoal.setVisibility(View.VISIBLE);
            holder.tvGoal.setText(level.goalName);
            holder.tvLevel.setText(level.name);
            holder.tvLevel.setTextColor(colorGray);
            holder.tvDesc.setText(level.desc);
            holder.tvDesc.setTextColor(colorGray);
            holder.imgLock.setVisibility(View.GONE);
            holder.imgLock.setVisibility(View.VISIBLE);
            holder.tvDate.setText("");
        }
        // Clicks on locked levels are ignored, and so are all clicks when no listener is set.
        holder.itemView.setOnClickListener(view -> {
            if (onItemAdapterClickListener != null && level.isAchieve)
                onItemAdapterClickListener.onClick(position, level);
        });
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }
    /**
     * Caches the views of one level card so each bind avoids repeated lookups.
     */
    public class LevelViewHolder extends RecyclerView.ViewHolder {
        private final ImageView img;
        private final TextView tvGoal;
        private final TextView tvDate;
        private final TextView tvLevel;
        private final TextView tvDesc;
        private final ImageView imgLock;

        public LevelViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvGoal = itemView.findViewById(R.id.tv_goal);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvLevel = itemView.findViewById(R.id.tv_level);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            imgLock = itemView.findViewById(R.id.img_lock);
        }
    }
}
