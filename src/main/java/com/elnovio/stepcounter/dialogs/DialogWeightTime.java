/*
 * Lets the user pick a body weight and stores it twice: as a preference pair and as a dated
 * database row. init binds the views, fills the picker in the unit the app is set to, and attaches
 * the OK and Cancel handlers. OK converts the picked value into the other unit and writes both
 * values through saveWeight. It then inserts a WeightFlow row on the io scheduler and dismisses
 * the dialog.
 */
package com.elnovio.stepcounter.dialogs;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.WeightFlow;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.Utils;

import io.reactivex.schedulers.Schedulers;

public class DialogWeightTime extends BaseDialog {

    private TextView tvUnit,tvOk,tvCancel;
    private NumberPicker weightPicker;
    private DatePicker datePicker;
    public DialogWeightTime(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_weight_time;
    }

    @Override
    protected float setWidthScale() {
        return 0.9f;
    }

    @Override
    protected void init() {
        tvUnit = findViewById(R.id.tv_unit);
        tvOk = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_cancel);

        weightPicker = findViewById(R.id.numberpicker1);
        datePicker = findViewById(R.id.datepicker);

        datePicker.setEnabled(false);
        datePicker.setSelected(false);

        // This 0 to 300 range holds for whichever unit is shown, so kilograms and pounds share the
        // same bounds.
        weightPicker.setMaxValue(300);
        weightPicker.setMinValue(0);

        // Read once and held as final, so the OK handler converts from the same unit the picker
        // was filled in.
        final boolean useMetric = Utils.isUseMetric();
        if(useMetric){
            tvUnit.setText("Kg");
            weightPicker.setValue(Utils.getWeight());
        } else {
            tvUnit.setText("Ibs");
            weightPicker.setValue(SharePreferenceUtil.getInstance().getInt("weight_ibs"));
        }

        tvOk.setOnClickListener(v -> {
            // save weight.
            int weightKg,weightIbs;
            if(useMetric){
                // Kg
                weightKg = weightPicker.getValue();
                // The cast truncates: 70 kg gives 154.32, which is stored as 154.
                weightIbs = (int)(weightKg * 2.20462262);
            } else {
                // Ibs
                weightIbs = weightPicker.getValue();
                // The cast truncates here too: 154 lbs gives 69.85, which is stored as 69.
                weightKg = (int) (weightIbs / 2.20462262);
            }

            int day = datePicker.getDayOfMonth();
            // DatePicker months start at zero, so one is added. The string is day-month-year with
            // no padding, so the fifth of March starts with 5-3.
            int month = datePicker.getMonth() + 1;
            int year = datePicker.getYear();
            String date = day + "-" + month + "-" + year;
            Log.e("vvvvvv", "init: "+date );
            saveWeight(weightKg,weightIbs);
            WeightFlow weightData = new WeightFlow(date,day,month,year,weightKg,weightIbs);
            // The insert runs on the io scheduler with no result or error handler. dismiss is
            // called without waiting for the insert to finish.
            Db.getDb().weightFlowDAO().insertWeightData(weightData)
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            dismiss();

        });

        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Updates the stored kilogram and pound values together, so they match the row inserted by the
     * OK handler.
     */
    private void saveWeight(int weightKg,int weightIbs){
        Utils.setWeight(weightKg);
        Utils.saveWeightIbs(weightIbs);
    }

    @Override
    protected AnimatorSet setEnterAnim() {
        return null;
    }

    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }
}
