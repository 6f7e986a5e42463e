// Stand-in for zcustomcalendar's CustomCalendar (not served by any registry here): only the members this app calls.
package org.naishadhparmar.zcustomcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A month grid: a header with previous and next buttons and the month, the weekdays from Sunday,
 * and each day inflated from the Property that its description maps to ("default" otherwise).
 */
public class CustomCalendar extends LinearLayout {

    public static final int PREVIOUS = -1;
    public static final int NEXT = 1;

    private final SparseArray<OnNavigationButtonClickedListener> listeners = new SparseArray<>();
    private final TextView title;
    private final LinearLayout grid;
    private Map<Object, Property> mapDescToProp = new HashMap<>();
    private Map<Integer, Object> mapDateToDesc = new HashMap<>();
    private Calendar month = Calendar.getInstance();

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.addView(navigationButton("<", PREVIOUS));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(navigationButton(">", NEXT));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout weekdays = new LinearLayout(context);
        String[] names = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays();
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(names[day]);
            weekdays.addView(name, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekdays, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        drawMonth();
    }

    public void setMapDescToProp(HashMap<Object, Property> mapDescToProp) {
        this.mapDescToProp = mapDescToProp;
        drawMonth();
    }

    public void setDate(Calendar calendar, HashMap<Integer, Object> mapDateToDesc) {
        month = (Calendar) calendar.clone();
        this.mapDateToDesc = mapDateToDesc == null ? new HashMap<>() : mapDateToDesc;
        drawMonth();
    }

    public void setOnNavigationButtonClickedListener(int whichButton, OnNavigationButtonClickedListener listener) {
        listeners.put(whichButton, listener);
    }

    private TextView navigationButton(String text, int whichButton) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        button.setOnClickListener(v -> navigate(whichButton));
        return button;
    }

    private void navigate(int whichButton) {
        Calendar newMonth = (Calendar) month.clone();
        newMonth.set(Calendar.DAY_OF_MONTH, 1);
        newMonth.add(Calendar.MONTH, whichButton);
        HashMap<Integer, Object> descriptions = new HashMap<>();
        OnNavigationButtonClickedListener listener = listeners.get(whichButton);
        if (listener != null) {
            Map<Integer, Object>[] maps = listener.onNavigationButtonClicked(whichButton, newMonth);
            if (maps != null && maps.length > 0 && maps[0] != null) {
                descriptions.putAll(maps[0]);
            }
        }
        setDate(newMonth, descriptions);
    }

    private void drawMonth() {
        title.setText(String.format(Locale.getDefault(), "%1$tB %1$tY", month));
        grid.removeAllViews();
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int cell = 0; cell < offset + days || cell % 7 != 0; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(getContext());
                grid.addView(week, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int day = cell - offset + 1;
            View view = day >= 1 && day <= days ? dayView(week, day) : new View(getContext());
            week.addView(view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private View dayView(ViewGroup week, int day) {
        Object desc = mapDateToDesc.get(day);
        Property property = desc == null ? null : mapDescToProp.get(desc);
        if (property == null) {
            property = mapDescToProp.get("default");
        }
        if (property == null) {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(String.valueOf(day));
            return text;
        }
        View view = LayoutInflater.from(getContext()).inflate(property.layoutResource, week, false);
        TextView text = view.findViewById(property.dateTextViewResource);
        if (text != null) {
            text.setText(String.valueOf(day));
        }
        return view;
    }
}
