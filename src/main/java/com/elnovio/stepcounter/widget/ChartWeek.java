package com.elnovio.stepcounter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnovio.stepcounter.databinding.ChartWeekBinding;

import java.text.DateFormatSymbols;
import java.util.ArrayList;

/**
 * Seven day columns, Sunday first: a bar of value against the goal, the value, and a star on the
 * days that reach the goal.
 */
public class ChartWeek extends LinearLayout {
    private final TextView[] tvValues;
    private final View[] bars;
    private final ImageView[] stars;
    private final ImageView[] marks;
    /** Bar height at the goal: the column's (view_N's parent's) layout height, or 100dp when it has no fixed one. */
    private final int barHeight;
    /** One value a day; null for days without data. */
    private final Integer[] values = new Integer[7];
    private int goal;
    private int today = -1;

    public ChartWeek(Context context) {
        this(context, null);
    }

    public ChartWeek(Context context, AttributeSet attrs) {
        super(context, attrs);
        ChartWeekBinding b = ChartWeekBinding.inflate(LayoutInflater.from(context), this, true);
        tvValues = new TextView[]{b.tvStep1, b.tvStep2, b.tvStep3, b.tvStep4, b.tvStep5, b.tvStep6, b.tvStep7};
        bars = new View[]{b.view1, b.view2, b.view3, b.view4, b.view5, b.view6, b.view7};
        stars = new ImageView[]{b.star1, b.star2, b.star3, b.star4, b.star5, b.star6, b.star7};
        marks = new ImageView[]{b.imgDowm1, b.imgDowm2, b.imgDowm3, b.imgDowm4, b.imgDowm5, b.imgDowm6, b.imgDowm7};
        TextView[] days = {b.tvDayOfWeek1, b.tvDayOfWeek2, b.tvDayOfWeek3, b.tvDayOfWeek4,
                b.tvDayOfWeek5, b.tvDayOfWeek6, b.tvDayOfWeek7};
        int height = ((View) b.view1.getParent()).getLayoutParams().height;
        barHeight = height > 0 ? height : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                100, getResources().getDisplayMetrics());
        // getShortWeekdays() is indexed by Calendar.SUNDAY (1) .. Calendar.SATURDAY (7).
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            days[i].setText(names[i + 1]);
        }
        draw();
    }

    /** list.get(0) is Sunday; days past the end of the list show no data. */
    public void setListForChart(ArrayList<Integer> list, int goal) {
        for (int i = 0; i < 7; i++) {
            values[i] = list != null && i < list.size() ? list.get(i) : null;
        }
        this.goal = goal;
        draw();
    }

    /** Sets one day's value (0 Sunday .. 6 Saturday) and marks that day as today. */
    public void dataTodayChange(int day, int value, int goal) {
        if (day < 0 || day > 6) {
            return;
        }
        values[day] = value;
        today = day;
        this.goal = goal;
        draw();
    }

    private void draw() {
        // Without a goal the bars are scaled to the week's highest value.
        int scale = goal;
        if (scale <= 0) {
            for (Integer value : values) {
                if (value != null && value > scale) {
                    scale = value;
                }
            }
        }
        for (int i = 0; i < 7; i++) {
            int value = values[i] == null ? 0 : values[i];
            tvValues[i].setText(values[i] == null ? "" : String.valueOf(value));
            float ratio = scale > 0 ? Math.min(1f, Math.max(0f, (float) value / scale)) : 0f;
            bars[i].getLayoutParams().height = Math.round(barHeight * ratio);
            bars[i].requestLayout();
            stars[i].setVisibility(goal > 0 && value >= goal ? VISIBLE : INVISIBLE);
            marks[i].setVisibility(i == today ? VISIBLE : INVISIBLE);
        }
    }
}
