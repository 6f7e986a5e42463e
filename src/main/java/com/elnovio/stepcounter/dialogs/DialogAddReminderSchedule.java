/*
 * Collects a reminder time from a TimePicker and a water amount from a text field. OK shows both
 * raw values in a toast, passes hour, minute and amount to the listener if one is set, then
 * dismisses. Cancel dismisses without calling the listener.
 */
package com.elnovio.stepcounter.dialogs;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.elnovio.stepcounter.R;

public class DialogAddReminderSchedule extends BaseDialog {

    private TextView tvOk;
    private TextView tvCancel;
    private TimePicker timePicker;
    private EditText edtWater;

    /**
     * Optional: when no listener is set, OK still shows the toast and closes the dialog.
     */
    private OnRemindScheduleAddedListerner onRemindScheduleAddedListerner;

    public void setOnRemindScheduleAddedListerner(OnRemindScheduleAddedListerner onRemindScheduleAddedListerner) {
        this.onRemindScheduleAddedListerner = onRemindScheduleAddedListerner;
    }

    public DialogAddReminderSchedule(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        tvOk = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_cancel);
        timePicker = findViewById(R.id.time_picker);
        edtWater = findViewById(R.id.edt_water);
        tvCancel.setOnClickListener(v -> dismiss());
        tvOk.setOnClickListener(v -> {
            // The numbers are joined without padding, so 9:05 appears as "9:5". This string only
            // feeds the toast.
            String time = timePicker.getCurrentHour() + ":" + timePicker.getCurrentMinute();
            String edtWaterAmount = edtWater.getText().toString();
            Toast.makeText(context, time + " /// " + edtWaterAmount, Toast.LENGTH_LONG).show();
            if (onRemindScheduleAddedListerner != null) {
                // Hour comes from the picker as 0–23 whatever the display mode, minute as 0–59.
                // An empty water field gives 2000 ml.
                onRemindScheduleAddedListerner.onAdded(timePicker.getCurrentHour(),
                        timePicker.getCurrentMinute(), edtWaterAmount.isEmpty() ? 2000 : Integer.parseInt(edtWaterAmount));
            }
            dismiss();
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_add_reminder_schedule;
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
     * Gets the hour in 0–23, the minute and the water amount. The dialog dismisses itself right
     * after this call returns.
     */
    public interface OnRemindScheduleAddedListerner {
        void onAdded(int hour, int minute, int water);
    }
}
