/*
 * Robolectric tests for layouts. The first inflates every generated view binding class found among
 * the compiled classes and walks each view tree, requiring every ImageView to have a drawable or a
 * background. The second lays out a ChartWeek and checks its day columns, stars and labels against
 * a goal.
 */
package com.elnovio.stepcounter.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.elnovio.stepcounter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * Themed with AppTheme so that theme attributes in the layouts resolve during inflation.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The path is relative to the working directory. File.list returns null when the directory
        // is missing, and Arrays.sort then throws. Sorting fixes the order in which failures
        // appear.
        String[] bindings = new File("target/classes/com/elnovio/stepcounter/databinding").list();
        Arrays.sort(bindings);
        int count = 0;
        for (String file : bindings) {
            // Names containing $ are nested classes, not bindings, so they are skipped.
            if (file.contains("$")) {
                continue;
            }
            Class<?> binding = Class.forName("com.elnovio.stepcounter.databinding." + file.replace(".class", ""));
            try {
                // Each binding's static inflate gets a FrameLayout parent for layout parameters
                // and attachToParent false.
                Object inflated = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, LayoutInflater.from(context), new FrameLayout(context), false);
                assertNotNull(file, inflated);
                assertEveryImageShows(file, (View) binding.getMethod("getRoot").invoke(inflated));
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Unwraps the reflective exception so the failure names the binding file and its
                // real cause.
                throw new AssertionError(file + ": " + e.getCause(), e.getCause());
            }
            count++;
        }
        // The exact count catches bindings that vanish or appear; adding or removing a layout
        // means changing it.
        assertEquals(94, count);
    }

    private static void assertEveryImageShows(String file, View view) {
        // An ImageView passes with either a source drawable or a background. Only ViewGroups are
        // descended into.
        if (view instanceof ImageView) {
            assertTrue(file + ": " + view.getResources().getResourceEntryName(view.getId()) + " shows nothing",
                    ((ImageView) view).getDrawable() != null || view.getBackground() != null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertEveryImageShows(file, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void chartWeekDrawsEachDayAgainstTheGoal() {
        ChartWeek chart = new ChartWeek(context);
        // With a goal of 5000, the day of 5000 fills its column and the day of 4000 gets 4000/5000
        // = 4/5 of it. The day of 12000 is capped at full height.
        chart.setListForChart(new ArrayList<>(Arrays.asList(5000, 4000, 12000)), 5000);
        // An exact 320 px width and a free height, followed by layout, give the columns real
        // heights to compare.
        chart.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        chart.layout(0, 0, 320, chart.getMeasuredHeight());
        View full = chart.findViewById(R.id.view_1);
        View fourFifths = chart.findViewById(R.id.view_2);
        View over = chart.findViewById(R.id.view_3);
        int column = ((View) full.getParent()).getHeight();
        assertEquals(column, full.getHeight());
        assertEquals(column * 4 / 5, fourFifths.getHeight());
        assertEquals(column, over.getHeight());
        // Star 1 shows for the day that reached the goal, and star 2 stays hidden for the day
        // below it. The fourth day has no value yet, so its label is empty.
        assertEquals(View.VISIBLE, chart.findViewById(R.id.star1).getVisibility());
        assertEquals(View.INVISIBLE, chart.findViewById(R.id.star2).getVisibility());
        assertEquals("", ((TextView) chart.findViewById(R.id.tv_step_4)).getText().toString());

        // Sets the fourth day (index 3) to 6000 against a goal of 5000, which fills its label and
        // shows its star.
        chart.dataTodayChange(3, 6000, 5000);
        assertEquals("6000", ((TextView) chart.findViewById(R.id.tv_step_4)).getText().toString());
        assertEquals(View.VISIBLE, chart.findViewById(R.id.star4).getVisibility());
    }
}
