/*
 * Dialog built on BaseDialog from the dialog_select_time layout, at 90% of the screen width, with
 * no enter or exit animations. init looks up both buttons and makes Cancel dismiss the dialog.
 */
package com.elnovio.stepcounter.dialogs;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.TextView;

import com.elnovio.stepcounter.R;

public class SelectTimeDialog extends BaseDialog{

    private TextView tvOk,tvCancel;
    public SelectTimeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_select_time;
    }

    @Override
    protected float setWidthScale() {
        return 0.9f;
    }

    @Override
    protected void init() {
        tvOk = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(v -> {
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
