/*
 * Lets the user pick one of four activities (walk, swim, run or bike), starting from the value
 * passed in. Tapping a row updates currentAction and redraws every check icon and background
 * through setCheck. OK reports currentAction to the listener and dismisses; Cancel drops the
 * choice. The ACTIVITY_ constants double as indexes into the two image lists, so the order in
 * which init fills those lists must match the constants.
 */
package com.elnovio.stepcounter.dialogs;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnovio.stepcounter.R;

import java.util.ArrayList;

public class DialogChooseActivity extends BaseDialog {

    private TextView tvOk;
    private TextView tvCancel;
    private ImageView imgSwim;
    private ImageView imgRun;
    private ImageView imgWalk;
    private ImageView imgBiCycle;
    private ImageView imgWalkView;
    private ImageView imgSwimView;
    private ImageView imgRunView;
    private ImageView imgBiCycleView;
    private RelativeLayout rlWalk;
    private RelativeLayout rlSwim;
    private RelativeLayout rlRun;
    private RelativeLayout rlBike;

    /**
     * The values 0 to 3 are both the activity codes reported to the listener and the positions in
     * arrImageCheck and arrImageView.
     */
    public static final int ACTIVITY_WALK = 0;
    public static final int ACTIVITY_SWIM = 1;
    public static final int ACTIVITY_RUN = 2;
    public static final int ACTIVITY_BIKE_CYCLE = 3;

    private OnActivityChangeListener onActivityChangeListener;

    public void setOnActivityChangeListener(OnActivityChangeListener onActivityChangeListener) {
        this.onActivityChangeListener = onActivityChangeListener;
    }

    /**
     * Starts as the constructor value and changes on each row tap. Only OK passes it on.
     */
    private int currentAction;

    /**
     * Holds the check icons and their background views, each list filled in walk, swim, run, bike
     * order so it lines up with the constants.
     */
    private ArrayList<ImageView> arrImageCheck;
    private ArrayList<ImageView> arrImageView;

    public DialogChooseActivity(Context context, int currentAction) {
        super(context);
        this.currentAction = currentAction;
        arrImageCheck = new ArrayList<>();
         arrImageView = new ArrayList<>();
    }

    @Override
    protected void init() {
        tvOk = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_cancel);
        imgWalk = findViewById(R.id.img_wakl);
        imgSwim = findViewById(R.id.img_swim);
        imgBiCycle = findViewById(R.id.img_bicycle);
        imgRun = findViewById(R.id.img_run);
        imgWalkView = findViewById(R.id.img_waklview);
        imgSwimView = findViewById(R.id.img_swimview);
        imgRunView = findViewById(R.id.img_runview);
        imgBiCycleView = findViewById(R.id.img_bicycleview);
        arrImageCheck.add(imgWalk);
        arrImageCheck.add(imgSwim);
        arrImageCheck.add(imgRun);
        arrImageCheck.add(imgBiCycle);

        arrImageView.add(imgWalkView);
        arrImageView.add(imgSwimView);
        arrImageView.add(imgRunView);
        arrImageView.add(imgBiCycleView);

        rlWalk = findViewById(R.id.rl_walk);
        rlSwim = findViewById(R.id.rl_swim);
        rlBike = findViewById(R.id.rl_bike);
        rlRun = findViewById(R.id.rl_run);
        // Runs after both lists are filled, because setCheck indexes them by activity code.
        setCheck(currentAction);

        rlWalk.setOnClickListener(l -> {
            currentAction = ACTIVITY_WALK;
            setCheck(ACTIVITY_WALK);
        });
        rlSwim.setOnClickListener(l -> {
            currentAction = ACTIVITY_SWIM;
            setCheck(ACTIVITY_SWIM);
        });
        rlRun.setOnClickListener(l -> {
            currentAction = ACTIVITY_RUN;
            setCheck(ACTIVITY_RUN);
        });
        rlBike.setOnClickListener(l -> {
            currentAction = ACTIVITY_BIKE_CYCLE;
            setCheck(ACTIVITY_BIKE_CYCLE);
        });

        tvCancel.setOnClickListener(view -> dismiss());
        tvOk.setOnClickListener(view -> {
            // The listener is called before dismiss, so the choice is reported first and the
            // dialog closes afterwards.
            onActivityChangeListener.onUserActivityChange(currentAction);
            dismiss();
        });
    }

    /**
     * Goes through all four codes, giving the chosen one the check icon and select background and
     * resetting the other three, so no earlier highlight survives a change. A value outside 0–3
     * leaves all four unchecked.
     */
    private void setCheck(int choose) {
        for (int i = ACTIVITY_WALK; i <= ACTIVITY_BIKE_CYCLE; i++) {
            if(i==choose) {
                arrImageCheck.get(i).setImageResource(R.drawable.ic_check);
                arrImageView.get(i).setBackgroundResource(R.drawable.bg_img_select);
            } else {
                arrImageCheck.get(i).setImageResource(R.drawable.ic_uncheck);
                arrImageView.get(i).setBackgroundResource(R.drawable.bg_img_unselect);
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_choose_activity;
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
        return 0;
    }

    public interface OnActivityChangeListener {
        void onUserActivityChange(int newActivity);
    }
}
