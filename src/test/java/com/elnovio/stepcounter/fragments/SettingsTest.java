/*
 * Robolectric tests for the settings screens. setUp starts the main activity through Sync and taps
 * the menu icon. Each test then clicks rows of the page held in R.id.fragment_holder, or of the
 * dialogs and sub-pages those rows open. It checks what SharePreferenceUtil stored, what the views
 * show, or which intent was started. Any preference value a test needs is written before the
 * screen that reads it opens.
 */
package com.elnovio.stepcounter.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.elnovio.stepcounter.Sync.text;
import static com.elnovio.stepcounter.Sync.res;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.PermissionActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.Sync;
import com.elnovio.stepcounter.fragments.settingsFragment.MainSettingsFragment;
import com.elnovio.stepcounter.fragments.settingsFragment.ReminderSettingsFragment;
import com.elnovio.stepcounter.fragments.settingsFragment.UserSettingsFragment;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Sync.install();
        // Opening the menu here is what puts MainSettingsFragment into fragment_holder for every
        // test.
        activity = Sync.startMain();
        activity.findViewById(R.id.img_menu).performClick();
        Sync.idle();
    }

    /**
     * When the fragment found is not of the expected type, the failure message shows it; otherwise
     * its view is returned.
     */
    private <F extends Fragment> View screen(Class<F> type) {
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        assertTrue(String.valueOf(f), type.isInstance(f));
        return f.getView();
    }

    @Test
    public void imperialUnitsShowStepLengthInInches() {
        // 27 is stored before the unit switch, so the body page can show 27 in only by reading it
        // under imperial units.
        SharePreferenceUtil.getInstance().putInt("steplength_inch", 27);
        View settings = screen(MainSettingsFragment.class);
        // The tap saves use_metric_unit as false at once, with no idle, and gives the imperial
        // option the selected background.
        settings.findViewById(R.id.tv_imperial).performClick();
        assertFalse(SharePreferenceUtil.getInstance().getBoolean("use_metric_unit", true));
        assertEquals(R.drawable.bg_gender_selected, shadowOf(settings.findViewById(R.id.tv_imperial).getBackground()).getCreatedFromResId());
        settings.findViewById(R.id.rl_body_measurements).performClick();
        Sync.idle();
        assertEquals("27 in", text(screen(UserSettingsFragment.class), R.id.tv_steplength));
    }

    @Test
    public void imperialHeightAndWeightAboveTheOldPickerTopsAreShownAndSavedAsTheyAre() {
        SharePreferenceUtil.getInstance().putInt("height_ft", 5);
        SharePreferenceUtil.getInstance().putInt("height_in", 10);
        SharePreferenceUtil.getInstance().putInt("weight_ibs", 220);
        View settings = screen(MainSettingsFragment.class);
        settings.findViewById(R.id.tv_imperial).performClick();
        settings.findViewById(R.id.rl_body_measurements).performClick();
        Sync.idle();
        View user = screen(UserSettingsFragment.class);
        // Opening the height row and saving straight away must store 10 in and 220 exactly as they
        // were.
        user.findViewById(R.id.ln_height).performClick();
        user.findViewById(R.id.tv_save).performClick();
        Sync.idle();
        assertEquals(10, SharePreferenceUtil.getInstance().getInt("height_in"));
        assertEquals(220, SharePreferenceUtil.getInstance().getInt("weight_ibs"));
    }

    @Test
    public void sensitivityMovedAndSavedIsStored() {
        screen(MainSettingsFragment.class).findViewById(R.id.rl_sensitivity).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The seek bar's size is read only after Sync.idle. A zero width would drag from 0 to 0
        // and leave the bar where it was.
        Sync.idle();
        SeekBar seekBar = dialog.findViewById(R.id.seekbar);
        float y = seekBar.getHeight() / 2f;
        // Press at the left end, drag to the right end and release, all at mid height. The dialog
        // then reads Sensitivity 40.0, the value at the bar's right end.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, seekBar.getWidth(), y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, seekBar.getWidth(), y, 0));
        assertEquals("Sensitivity 40.0", ((TextView) dialog.findViewById(R.id.tv_sensi)).getText().toString());
        // OK stores the value under _sensiti and closes the dialog; the 0f default makes a missing
        // key fail the check.
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(40.0f, SharePreferenceUtil.getInstance().getFloat("_sensiti", 0f), 0.001f);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void permissionRowOpensThePermissionScreenNotAsFirstRun() {
        screen(MainSettingsFragment.class).findViewById(R.id.rL_permission).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), intent.getComponent().getClassName());
        // The default of true makes a missing is_first extra fail, so the screen must be started
        // with it set to false.
        assertFalse(intent.getBooleanExtra("is_first", true));
    }

    @Test
    public void rateOpensTheStoreListing() {
        screen(MainSettingsFragment.class).findViewById(R.id.rl_rate).performClick();
        // Rate starts an ACTION_VIEW intent whose data is the app's store listing link.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ezt.activity.tracker", intent.getDataString());
    }

    @Test
    public void shareAppSendsTheStoreLink() {
        screen(MainSettingsFragment.class).findViewById(R.id.rl_share).performClick();
        // Share sends that same listing link as plain text in EXTRA_TEXT.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.ezt.activity.tracker", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reminderHourAndSwitchesAreStored() {
        // The step reminder starts on, so one click on its switch must turn it off.
        SharePreferenceUtil.getInstance().putBoolean("reminder_step", true);
        screen(MainSettingsFragment.class).findViewById(R.id.rl_reminder).performClick();
        Sync.idle();
        View reminders = screen(ReminderSettingsFragment.class);
        reminders.findViewById(R.id.rl_time).performClick();
        Sync.idle();
        NumberPicker picker = reminders.findViewById(R.id.numberpicker1);
        float x = picker.getWidth() / 2f;
        float y = picker.getHeight() / 2f;
        long t = 0;
        // The picker is dragged upward by 20, 50 and then 80 px in 100 ms steps, then released
        // 1000 ms after the last move at the same spot. The result expected is hour 1, saved as
        // _reminder_time_daily and shown as 01:00.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (float dy : new float[] {20, 50, 80}) {
            t += 100;
            picker.dispatchTouchEvent(MotionEvent.obtain(0, t, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        }
        t += 1000;
        picker.dispatchTouchEvent(MotionEvent.obtain(0, t, MotionEvent.ACTION_UP, x, y - 80, 0));
        Sync.idle();
        assertEquals(1, SharePreferenceUtil.getInstance().getInt("_reminder_time_daily"));
        assertEquals("01:00", text(reminders, R.id.tv_time));
        ImageView step = reminders.findViewById(R.id.img_state_step);
        // The click saves reminder_step as false and swaps the switch image to sw_off; the true
        // default makes a missing key fail.
        step.performClick();
        assertFalse(SharePreferenceUtil.getInstance().getBoolean("reminder_step", true));
        assertEquals(R.drawable.sw_off, res(step));
    }
}
