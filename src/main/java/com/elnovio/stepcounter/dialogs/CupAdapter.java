/*
 * Lists cup sizes in a RecyclerView, drawing the selected cup and its label in the highlight
 * colour and the rest in black. A tap on a row reports the row's position and millilitres to the
 * SelectCupListener. That listener is expected to call selectChange, which moves the select flag
 * and redraws only the two rows involved.
 */
package com.elnovio.stepcounter.dialogs;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.models.Cup;

import java.util.ArrayList;
import java.util.List;

public class CupAdapter extends RecyclerView.Adapter<CupAdapter.CupViewHolder> {

    /**
     * The caller's list is held by reference. The select flags on these Cup objects are the only
     * record of which row is highlighted.
     */
    private ArrayList<Cup> arrCup;

    public interface SelectCupListener {
        void onSelect(int pos, int ml);
    }

    public SelectCupListener selectCupListener;

    public void setSelectCupListener(SelectCupListener selectCupListener) {
        this.selectCupListener = selectCupListener;
    }

    public CupAdapter(ArrayList<Cup> arrCup) {
        this.arrCup = arrCup;
    }

    @Override
    public CupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cup, null);
        return new CupViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CupViewHolder holder, int position) {
        binddata(holder, position);
    }

    /**
     * A non-empty payload comes only from selectChange. Both paths end in binddata, but a payload
     * lets RecyclerView rebind the existing holder in place instead of treating the row as
     * replaced.
     */
    @Override
    public void onBindViewHolder(CupViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            binddata(holder, position);
        }
    }

    private void binddata(CupViewHolder holder, int pos) {
        holder.tvWater.setText(arrCup.get(pos).ml + " ml");
        if (arrCup.get(pos).select) {
            holder.tvWater.setTextColor(Color.parseColor("#AEDA00"));
            holder.imgCup.setColorFilter(Color.parseColor("#AEDA00"));
        } else {
            holder.tvWater.setTextColor(Color.BLACK);
            holder.imgCup.setColorFilter(Color.BLACK);
        }
    }

    /**
     * The old flag is cleared before the new one is set, so when oldPos equals newPos that row
     * ends up selected.
     */
    public void selectChange(int oldPos, int newPos) {
        arrCup.get(oldPos).select = false;
        arrCup.get(newPos).select = true;
        notifyItemChanged(oldPos, "change___");
        notifyItemChanged(newPos, "change___");
    }

    @Override
    public int getItemCount() {
        return arrCup.size();
    }

    public class CupViewHolder extends RecyclerView.ViewHolder {
        TextView tvWater;
        ImageView imgCup;

        public CupViewHolder(View itemView) {
            super(itemView);
            tvWater = itemView.findViewById(R.id.tv_water_xxx);
            imgCup = itemView.findViewById(R.id.img_cup);
            // The position is read when the click happens, not captured at bind time, so it
            // matches the row's place in the list at that moment.
            itemView.setOnClickListener(view -> {
                if (selectCupListener != null) {
                    selectCupListener.onSelect(getAdapterPosition(), arrCup.get(getAdapterPosition()).ml);
                }
            });
        }
    }
}
