/*
 * Shows a four-column grid of weeks 1 to 52 and tracks one selected week. Weeks up to the current
 * one from DateUtils can be selected; later ones are grey and only show a toast when tapped. A tap
 * on a valid week calls notifichange, which moves the highlight in the adapter and updates
 * currentSelect. tvOk is public and gets no listener here, so the caller reads currentSelect when
 * wiring it.
 */
package com.elnovio.stepcounter.dialogs;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectWeek  extends BaseDialog{

    private RecyclerView rvWeek;
    /**
     * A zero-based list index, one less than the week number. The constructor converts the week
     * number, so week 12 is stored as 11.
     */
    public int currentSelect;
    public TextView tvCancel;
    public TextView tvOk;
    WeekAdapter weekAdapter;

    public DialogSelectWeek(Context context, int currentSelect) {
        super(context);
        this.currentSelect = currentSelect - 1;
    }

    @Override
    protected void init() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> dismiss());
        tvOk = findViewById(R.id.tv_ok);
        rvWeek = findViewById(R.id.rv);
        GridLayoutManager glm = new GridLayoutManager(context, 4);
        rvWeek.setLayoutManager(glm);
        rvWeek.setHasFixedSize(true);

        int currentWeek = DateUtils.getCurrentWeek();

        // Weeks 1..52; only weeks up to the current one can be selected
        ArrayList<MWeek> arrWeek = new ArrayList<>();
        // Index 0 is skipped, so the list holds 52 entries and week w sits at index w - 1. With a
        // current week of 10, weeks 1 to 10 are valid and 11 to 52 are not.
        for (int i = 0; i < 53; i++) {
            if(i >= 1) {
                if (i <= currentWeek) {
                    arrWeek.add(new MWeek(i, true));
                }else {
                    arrWeek.add(new MWeek(i, false));
                }
            }
        }
        // Both lookups use the index week - 1. For example, a current week of 10 marks index 9 as
        // current, which bindData shows in red.
        arrWeek.get(currentSelect).isSelected = true;
        arrWeek.get(currentWeek - 1).current = true;
        weekAdapter = new WeekAdapter(arrWeek, currentWeek);
        rvWeek.setAdapter(weekAdapter);
        rvWeek.scrollToPosition(currentSelect);
    }

    /**
     * Must run while currentSelect still holds the old index, because changeSelected uses it to
     * clear the previous highlight. currentSelect is updated only afterwards.
     */
    public void notifichange(int newPos) {
        weekAdapter.changeSelected(currentSelect, newPos);
        currentSelect = newPos;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_select_week;
    }

    @Override
    protected AnimatorSet setEnterAnim() {
        return null;
    }

    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }

    @Override
    protected float setWidthScale() {
        return 0.9f;
    }

    /**
     * Holds the state of one row: isValidate marks weeks that can be chosen, current marks the
     * present week and isSelected the chosen one.
     */
    public class MWeek {
        public int week;
        public boolean isValidate;
        public boolean isSelected;
        public boolean current;
        public MWeek(int week, boolean isValidate) {
            this.week = week;
            this.isValidate = isValidate;
            isSelected = false;
            current = false;
        }
        public String getWeek() {
            return "Week "+ week;
        }

    }

    public class WeekAdapter extends RecyclerView.Adapter<WeekViewHolder> {
        private ArrayList<MWeek> arrWeek;
        public WeekAdapter(ArrayList<MWeek> arrWeek, int currentWeek) {
            this.arrWeek = arrWeek;
        }
        @Override
        public WeekViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_week, null);
            return new WeekViewHolder(v);
        }

        @Override
        public void onBindViewHolder(WeekViewHolder holder, int position) {
            bindData(holder, position);

        }
        @Override
        public void onBindViewHolder(WeekViewHolder holder, int position, List<Object> payloads) {
            if(payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads);
            }else {
                bindData(holder, position);
            }
        }

        /**
         * Later checks override earlier ones. Validity sets black or grey text on a clear
         * background, the current week then turns red, and a selected week then gets the bg_week
         * background. Both validity branches reset the background, so a recycled row never keeps
         * another week's highlight.
         */
        protected void bindData(WeekViewHolder holder, int position) {

            MWeek week = arrWeek.get(position);
            holder.tvWeek.setText(week.getWeek());
            if(week.isValidate) {
                holder.tvWeek.setTextColor(Color.BLACK);
                holder.tvWeek.setBackgroundColor(Color.TRANSPARENT);
            }else {
                holder.tvWeek.setTextColor(Color.GRAY);
                holder.tvWeek.setBackgroundColor(Color.TRANSPARENT);
            }
            if(week.current) {
                holder.tvWeek.setTextColor(Color.RED);
                holder.tvWeek.setBackgroundColor(Color.TRANSPARENT);
            }
            if(week.isSelected) {
                holder.tvWeek.setBackgroundResource(R.drawable.bg_week);
            }
            // The click handler captures the MWeek from this bind, and week.week - 1 converts it
            // back to the list index.
            holder.itemView.setOnClickListener(view -> {
                if(week.isValidate) {
                    notifichange(week.week - 1);
                } else {
                    Toast.makeText(context, "Week invalidate!", Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * The old flag is cleared before the new one is set, so choosing the same week again
         * leaves it selected. The payload lets both rows rebind in place.
         */
        private void changeSelected(int oldPos, int newPos) {
            arrWeek.get(oldPos).isSelected = false;
            arrWeek.get(newPos).isSelected = true;
            notifyItemChanged(oldPos, "change_selected");
            notifyItemChanged(newPos, "change_selected");
        }

        @Override
        public int getItemCount() {
            return arrWeek.size();
        }
    }



    public class WeekViewHolder extends RecyclerView.ViewHolder {
        TextView tvWeek;
        public WeekViewHolder(View itemView) {
            super(itemView);
            tvWeek = itemView.findViewById(R.id.tv_weekxxx);
        }
    }
}
