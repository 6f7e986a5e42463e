/*
 * Shows the edit-step layout at 90% width with no animations. init wires no views or listeners, so
 * nothing in the layout reacts to input from this class.
 */
package com.elnovio.stepcounter.dialogs;

import android.animation.AnimatorSet;
import android.content.Context;

import com.elnovio.stepcounter.R;

public class DialogEditStep extends BaseDialog {

    public DialogEditStep(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_edit_step;
    }

    @Override
    protected void init() {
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
