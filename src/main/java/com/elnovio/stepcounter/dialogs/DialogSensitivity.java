/*
 * Edits a stored sensitivity value between 4 and 40 with a seek bar. init reads the saved value
 * and maps it to a progress position; each progress change maps back and updates the label. Only
 * OK writes the value back to preferences; Cancel leaves it unchanged.
 */
package com.elnovio.stepcounter.dialogs;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

public class DialogSensitivity extends BaseDialog {

    private SeekBar seekBar;
    TextView tvOK;
    TextView tvCancel;
    private TextView tvSensitivity;

    public DialogSensitivity(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        tvOK = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_cancel);
        seekBar = findViewById(R.id.seekbar);
        tvSensitivity = findViewById(R.id.tv_sensi);
        tvCancel.setOnClickListener(v -> dismiss());

        // Defaults to 10 when no value is stored.
        sensitivity = SharePreferenceUtil.getInstance().getFloat("_sensiti", 10f);
        tvSensitivity.setText("Sensitivity " + String.format("%.1f", sensitivity));
        // A linear map onto progress 0–100, truncated to an int. For example, 10 gives 100 * 6 /
        // 36 = 16.67, which becomes 16.
        int progress = (int)(100 * (sensitivity - min) / (max - min));
        seekBar.setProgress(progress);
        // The listener is attached after setProgress, so the initial position does not overwrite
        // sensitivity. If the user never moves the bar, OK saves the stored value exactly rather
        // than the rounded one.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The inverse of the map above: progress 16 gives 4 + 36 * 16 / 100 = 9.76, shown
                // as "9.8".
                sensitivity = (min + (max - min) * progress / 100);
                tvSensitivity.setText("Sensitivity " + String.format("%.1f", sensitivity));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        tvOK.setOnClickListener(view -> {
            SharePreferenceUtil.getInstance().putFloat("_sensiti", sensitivity);
            dismiss();
        });
    }



    float max = 40.0f;
    float min = 4.0f;
    float sensitivity;

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_sensitivity;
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
}
