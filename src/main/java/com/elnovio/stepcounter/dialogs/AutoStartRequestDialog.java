/*
 * Shows the auto-start request layout at 90% width with no enter or exit animation. Cancel only
 * dismisses the dialog. The OK view is public and gets no listener here, so whoever creates the
 * dialog attaches its action after init has found the views.
 */
package com.elnovio.stepcounter.dialogs;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.TextView;

import com.elnovio.stepcounter.R;

public class AutoStartRequestDialog extends BaseDialog {

    private TextView tvCancel;
    public TextView tvOK;

    public AutoStartRequestDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvOK = findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(view -> dismiss());

    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_autostart;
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
