package com.elnovio.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.fragments.stepFragments.DayStepFragment;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void setUp() throws Exception {
        Sync.install();
    }

    @Test
    public void dayPageOpensAtStartWithTodaysSteps() {
        Db.getDb().stepDataDao().insertDateData(new StepDataDate(DateUtils.getThisDayDDMMYYYY(), DateUtils.getDayOfMonth(),
                DateUtils.getCurrentWeek(), DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(),
                4321L, 150.0, 3.2, 1800000L)).blockingAwait();
        MainActivity activity = Sync.startMain();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.main_counter);
        assertTrue(String.valueOf(page), page instanceof DayStepFragment);
        assertEquals("4321", ((TextView) page.getView().findViewById(R.id.tv_step)).getText().toString());
    }
}
