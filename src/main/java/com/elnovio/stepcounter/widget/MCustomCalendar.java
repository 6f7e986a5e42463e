package com.elnovio.stepcounter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnovio.stepcounter.databinding.MCustomCalendarBinding;

import org.naishadhparmar.zcustomcalendar.OnNavigationButtonClickedListener;
import org.naishadhparmar.zcustomcalendar.Property;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A month of days in week rows, Sunday first. Each day is drawn from the Property of its
 * description ("default" when it has none); days of the months around it use "disabled".
 * but_left (-1) and but_right (1) move a month and ask their listener for the new descriptions.
 */
public class MCustomCalendar extends LinearLayout {
    private final MCustomCalendarBinding binding;
    private final Map<Integer, OnNavigationButtonClickedListener> listeners = new HashMap<>();
    private Map<Object, Property> mapDescToProp = new HashMap<>();
    private Map<Integer, Object> mapDateToDesc = new HashMap<>();
    private Calendar month = Calendar.getInstance();

    public MCustomCalendar(Context context) {
        this(context, null);
    }

    public MCustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = MCustomCalendarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.llWeeks.setOrientation(VERTICAL);
        TextView[] header = {binding.tvDayOfWeek0, binding.tvDayOfWeek1, binding.tvDayOfWeek2,
                binding.tvDayOfWeek3, binding.tvDayOfWeek4, binding.tvDayOfWeek5, binding.tvDayOfWeek6};
        // getShortWeekdays() is indexed by Calendar.SUNDAY (1) .. Calendar.SATURDAY (7).
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            header[i].setText(names[i + 1]);
        }
        binding.butLeft.setOnClickListener(v -> navigate(-1));
        binding.butRight.setOnClickListener(v -> navigate(1));
        draw();
    }

    public void setMapDescToProp(Map<Object, Property> mapDescToProp) {
        this.mapDescToProp = mapDescToProp != null ? mapDescToProp : new HashMap<>();
        draw();
    }

    /** Shows the month of date, each day of month with its description in mapDateToDesc. */
    public void setDate(Calendar date, Map<Integer, Object> mapDateToDesc) {
        month = (Calendar) date.clone();
        this.mapDateToDesc = mapDateToDesc != null ? mapDateToDesc : new HashMap<>();
        draw();
    }

    /** whichButton: -1 for the previous month button, 1 for the next month button. */
    public void setOnNavigationButtonClickedListener(int whichButton, OnNavigationButtonClickedListener listener) {
        listeners.put(whichButton, listener);
    }

    private void navigate(int whichButton) {
        Calendar newMonth = (Calendar) month.clone();
        newMonth.set(Calendar.DAY_OF_MONTH, 1);
        newMonth.add(Calendar.MONTH, whichButton);
        month = (Calendar) newMonth.clone();
        Map<Integer, Object> descriptions = null;
        OnNavigationButtonClickedListener listener = listeners.get(whichButton);
        if (listener != null) {
            Map<Integer, Object>[] result = listener.onNavigationButtonClicked(whichButton, newMonth);
            if (result != null && result.length > 0) {
                descriptions = result[0];
            }
        }
        mapDateToDesc = descriptions != null ? descriptions : new HashMap<>();
        draw();
    }

    private void draw() {
        binding.tvMonthYear.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        binding.llWeeks.removeAllViews();
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int lead = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar previous = (Calendar) first.clone();
        previous.add(Calendar.MONTH, -1);
        int previousDays = previous.getActualMaximum(Calendar.DAY_OF_MONTH);
        int cells = (lead + days + 6) / 7 * 7;
        LinearLayout row = null;
        for (int i = 0; i < cells; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                binding.llWeeks.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int day = i - lead + 1;
            View cell;
            if (day < 1) {
                cell = cell(row, previousDays + day, mapDescToProp.get("disabled"), false);
            } else if (day > days) {
                cell = cell(row, day - days, mapDescToProp.get("disabled"), false);
            } else {
                Property property = mapDescToProp.get(mapDateToDesc.get(day));
                cell = cell(row, day, property != null ? property : mapDescToProp.get("default"), true);
            }
            row.addView(cell);
        }
    }

    /** A day cell from property; without one, the bare number for inMonth days, else a blank. */
    private View cell(LinearLayout row, int day, Property property, boolean inMonth) {
        View cell;
        if (property != null) {
            cell = LayoutInflater.from(getContext()).inflate(property.layoutResource, row, false);
            TextView date = cell.findViewById(property.dateTextViewResource);
            if (date != null) {
                date.setText(String.valueOf(day));
            }
        } else if (inMonth) {
            TextView date = new TextView(getContext());
            date.setGravity(Gravity.CENTER);
            date.setText(String.valueOf(day));
            cell = date;
        } else {
            cell = new View(getContext());
        }
        ViewGroup.LayoutParams source = cell.getLayoutParams();
        LayoutParams params = new LayoutParams(0, source != null ? source.height
                : ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        if (source instanceof MarginLayoutParams) {
            params.setMargins(((MarginLayoutParams) source).leftMargin, ((MarginLayoutParams) source).topMargin,
                    ((MarginLayoutParams) source).rightMargin, ((MarginLayoutParams) source).bottomMargin);
        }
        params.gravity = Gravity.CENTER;
        cell.setLayoutParams(params);
        return cell;
    }
}
