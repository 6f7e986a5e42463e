/*
 * Confirmation dialog built on BaseDialog from the dialog_battery layout, at 90% of the screen
 * width, with no enter or exit animation. Only Cancel is handled here, and it dismisses. tvOK is
 * public so the code that shows the dialog can attach its own action.
 */
package com.elnovio.stepcounter.dialogs;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.TextView;

import com.elnovio.stepcounter.R;

public class PermissonRequestDialog extends BaseDialog{

    private TextView tvCancel;
    public TextView tvOK;
    public PermissonRequestDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_battery;
    }

    @Override
    protected float setWidthScale() {
        return 0.9f;
    }

    @Override
    protected void init() {

        tvCancel = findViewById(R.id.tv_cancel);
        tvOK = findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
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
