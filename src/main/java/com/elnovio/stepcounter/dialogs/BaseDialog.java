/*
 * Subclasses supply the layout, the share of the screen width and the enter and exit animators.
 * onCreate sizes the transparent window and then calls init. show starts the enter animation after
 * the window is up. dismiss plays the exit animation first and closes the window when it ends. The
 * exiting flag stops a second dismiss during that animation from starting another one or closing
 * the dialog early.
 */
package com.elnovio.stepcounter.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog on a transparent window, setWidthScale() of the screen wide; init() runs on the first
 * show(), once the content view is set.
 */
public abstract class BaseDialog extends Dialog {
    protected Context context;
    /**
     * True from the start of the exit animation until it ends.
     */
    private boolean exiting;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    protected abstract int getContentViewId();

    protected abstract void init();

    protected abstract AnimatorSet setEnterAnim();

    protected abstract AnimatorSet setExitAnim();

    /** The part of the screen width the dialog takes; 0 or less wraps the content. */
    protected abstract float setWidthScale();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentViewId());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            float scale = setWidthScale();
            // Example: on a screen 1080 px wide, a scale of 0.85 gives (int) 918.0 = 918 px.
            int width = scale > 0
                    ? (int) (context.getResources().getDisplayMetrics().widthPixels * scale)
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // init comes after setContentView, so it can look up views; onCreate only runs on the
        // first show.
        init();
    }

    @Override
    public void show() {
        // On the first call super.show runs onCreate, so the views exist before the enter
        // animation starts.
        super.show();
        AnimatorSet enter = setEnterAnim();
        if (enter != null) {
            enter.start();
        }
    }

    @Override
    public void dismiss() {
        // An exit animation is only asked for while the dialog is visible and not already leaving.
        AnimatorSet exit = isShowing() && !exiting ? setExitAnim() : null;
        if (exit == null) {
            // With no animation the dialog closes at once; a repeat call during an exit animation
            // returns and does nothing.
            if (!exiting) {
                super.dismiss();
            }
            return;
        }
        exiting = true;
        exit.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                exiting = false;
                // This calls Dialog.dismiss directly. Calling this class's dismiss would start the
                // exit animation again, because exiting was just cleared.
                BaseDialog.super.dismiss();
            }
        });
        exit.start();
    }
}
