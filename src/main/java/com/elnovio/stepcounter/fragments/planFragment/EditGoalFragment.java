/*
 * Lets the user view and change daily goals for five activities: walk, swim, run, bicycle and
 * water. onViewCreated binds views through initView, then actionSelected highlights a tab and
 * actionChangeFromPos sets CURRENT_ACTIVITY, shows the rows that activity uses and fills them from
 * SharePreferenceUtil. Plus and minus buttons, shown or hidden by editModeChange as inEditMode
 * flips, change a displayed value by a fixed step and store it at once under GOAL +
 * CURRENT_ACTIVITY + CURRENT_TYPE. Because those keys read CURRENT_ACTIVITY, a tab must be
 * selected before any button can save under the right key.
 */
package com.elnovio.stepcounter.fragments.planFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

import java.util.ArrayList;

public class EditGoalFragment extends Fragment {

    private ImageView imgBack,imgEdit,imgWalk,imgSwim,imgRun,imgBicycle,imgWater;
    private ImageView imgWaterPlus,imgWaterMinus,imgTimePlus,imgTimeMinus,imgCaloPlus,imgCaloMinus,imgDistacePlus,imgDistaceMinus,imgStepPlus,imgStepMinus;

    private TextView tvTitle,tvWalk,tvSwim,tvRun,tvBicycle,tvWater;
    /**
     * Tab labels in the order walk, swim, run, bicycle, water; index i matches the pos passed to
     * actionSelected.
     */
    private ArrayList<TextView> arrTextView;
    /**
     * arrImageView follows the same tab order as arrTextView, while arrPlus and arrMinus follow
     * the row order step, distance, calo, time, water; editModeChange treats those two only as a
     * set.
     */
    private ArrayList<ImageView> arrImageView,arrPlus,arrMinus;
    private LinearLayout lnStep,lnSwim,lnRun,lnBicycle,lnWater;
    private RelativeLayout rlStep, rlDistance, rlCalo, rlTime, rlWater;

    private TextView tvStepGoal, tvDistanceGoal, tvCaloGoal, tvTimeGoal, tvWaterGoal;
    /**
     * Records the last tab index passed to actionSelected; nothing in this class reads it back.
     */
    private int ACTION_POS = 0;
    /**
     * Both are key suffixes: CURRENT_ACTIVITY is one of "_walk", "_swim", "_run", "_bicycle" or
     * "_water", set by actionChangeFromPos, and CURRENT_TYPE is set by each plus or minus listener
     * just before it saves.
     */
    private String CURRENT_TYPE ,CURRENT_ACTIVITY;
    /**
     * Prefix of every goal key, e.g. "goal" + "_run" + "_calo" gives "goal_run_calo".
     */
    private String GOAL = "goal";
    private MainActivity activity;

    /**
     * Whether the plus and minus buttons are shown; only the edit and back listeners change it,
     * and each change is followed by editModeChange.
     */
    private Boolean inEditMode = false;
    public static EditGoalFragment newInstance() {
        EditGoalFragment fragment = new EditGoalFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_goal, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast succeeds only when this fragment is hosted by MainActivity; any other host
        // throws ClassCastException here.
        activity = (MainActivity) getActivity();
        initView(view);
        // Index of the tab to open with, in the order walk, swim, run, bicycle, water. With no
        // "goal_edit" value, or no arguments at all, the screen opens on walk.
        int pos = getArguments() != null ? getArguments().getInt("goal_edit",0) : 0;
        // Must run after initView, because it writes into views and lists that initView fills.
        actionSelected(pos);

        // These indexes must match the order of arrTextView and arrImageView and the cases in
        // actionChangeFromPos.
        lnStep.setOnClickListener(v -> actionSelected(0));
        lnSwim.setOnClickListener(v -> actionSelected(1));
        lnRun.setOnClickListener(v -> actionSelected(2));
        lnBicycle.setOnClickListener(v -> actionSelected(3));
        lnWater.setOnClickListener(v -> actionSelected(4));

        // Back first leaves edit mode; only a press outside edit mode goes back through the
        // activity.
        imgBack.setOnClickListener(v -> {
            if(inEditMode){
                inEditMode = false;
                editModeChange();
            }else {
                activity.onBackPressed();
            }
        });
        // Both branches end in editModeChange, so the icon colour and button visibility always
        // follow the flag.
        imgEdit.setOnClickListener(v -> {
            if(!inEditMode) {
                inEditMode = true;
                editModeChange();
            }else{
                inEditMode = false;
                editModeChange();
            }
        });
    }
    /**
     * Binds every view, groups them into the index-ordered lists, then attaches the ten plus and
     * minus listeners.
     */
    private void initView(View view) {
        imgBack =  view.findViewById(R.id.img_back);
        imgEdit = view.findViewById(R.id.img_edit);
        tvTitle =  view.findViewById(R.id.tv_title);
        tvWalk =  view.findViewById(R.id.tv_step);
        tvSwim =  view.findViewById(R.id.tv_swim);
        tvRun =  view.findViewById(R.id.tv_run);
        tvBicycle =  view.findViewById(R.id.tv_bicycle);
        tvWater =  view.findViewById(R.id.tv_water);
        arrTextView = new ArrayList<>();
        arrTextView.add(tvWalk);
        arrTextView.add(tvSwim);
        arrTextView.add(tvRun);
        arrTextView.add(tvBicycle);
        arrTextView.add(tvWater);

        imgWalk = view.findViewById(R.id.img_step);
        imgSwim = view.findViewById(R.id.img_swim);
        imgRun = view.findViewById(R.id.img_run);
        imgBicycle = view.findViewById(R.id.img_bicycle);
        imgWater = view.findViewById(R.id.img_water);
        arrImageView = new ArrayList<>();
        arrImageView.add(imgWalk);
        arrImageView.add(imgSwim);
        arrImageView.add(imgRun);
        arrImageView.add(imgBicycle);
        arrImageView.add(imgWater);

        lnStep =  view.findViewById(R.id.ln_step);
        lnSwim =  view.findViewById(R.id.ln_swim);
        lnRun =  view.findViewById(R.id.ln_run);
        lnBicycle =  view.findViewById(R.id.ln_bicycle);
        lnWater = view.findViewById(R.id.ln_water);

        imgStepPlus = view.findViewById(R.id.img_step_plus);
        imgDistacePlus = view.findViewById(R.id.img_distance_plus);
        imgCaloPlus = view.findViewById(R.id.img_calo_plus);
        imgTimePlus = view.findViewById(R.id.img_time_plus);
        imgWaterPlus = view.findViewById(R.id.img_water_plus);
        imgStepMinus = view.findViewById(R.id.img_step_minus);
        imgDistaceMinus = view.findViewById(R.id.img_distance_minus);
        imgCaloMinus = view.findViewById(R.id.img_calo_minus);
        imgTimeMinus = view.findViewById(R.id.img_time_minus);
        imgWaterMinus = view.findViewById(R.id.img_water_minus);

        arrPlus = new ArrayList<>();
        arrPlus.add(imgStepPlus);
        arrPlus.add(imgDistacePlus);
        arrPlus.add(imgCaloPlus);
        arrPlus.add(imgTimePlus);
        arrPlus.add(imgWaterPlus);

        arrMinus = new ArrayList<>();
        arrMinus.add(imgStepMinus);
        arrMinus.add(imgDistaceMinus);
        arrMinus.add(imgCaloMinus);
        arrMinus.add(imgTimeMinus);
        arrMinus.add(imgWaterMinus);

        tvStepGoal = view.findViewById(R.id.tv_step_xxx);
        tvDistanceGoal = view.findViewById(R.id.tv_distance_xxx);
        tvCaloGoal = view.findViewById(R.id.tv_calo_xxx);
        tvTimeGoal = view.findViewById(R.id.tv_time_xxx);
        tvWaterGoal = view.findViewById(R.id.tv_water_xxx);

        rlStep =  view.findViewById(R.id.rl_step);
        rlDistance =  view.findViewById(R.id.rl_distance);
        rlCalo =  view.findViewById(R.id.rl_calo);
        rlTime =  view.findViewById(R.id.rl_time);
        rlWater =  view.findViewById(R.id.rl_water);

        // Each plus adds a fixed step (500 for steps and distance, 10 for calo, 5 for time, 100
        // for water), shows it and saves it. The text is parsed back, so the displayed value is
        // the working value and must hold an integer or parseInt throws; e.g. walk steps at 5000
        // become 5500, saved under "goal_walk_step".
        imgStepPlus.setOnClickListener(v -> {
            CURRENT_TYPE = "_step";
            int tmp = Integer.parseInt(tvStepGoal.getText().toString()) + 500;
            tvStepGoal.setText(tmp + "");
            saveData(GOAL + CURRENT_ACTIVITY + CURRENT_TYPE, tmp);
        });

        imgStepMinus.setOnClickListener(v -> {
            CURRENT_TYPE = "_step";
            // Stops at exactly one step: a value of 500 stays 500 and nothing is saved.
            if( Integer.parseInt(tvStepGoal.getText().toString()) == 500){
                return;
            }
            int tmp = Integer.parseInt(tvStepGoal.getText().toString()) - 500;
            // Reached only from a value below 500 other than 500 itself, e.g. 300 - 500 = -200,
            // which is shown and saved as 0.
            if(tmp <= 0) {
                tvStepGoal.setText("0");
                saveData(GOAL + CURRENT_ACTIVITY + CURRENT_TYPE, 0);
            }else {
                tvStepGoal.setText(tmp + "");
                saveData(GOAL + CURRENT_ACTIVITY + CURRENT_TYPE, tmp);
            }
        });
        // Same pattern on the distance row, which swim, run and bicycle also use, each under its
        // own CURRENT_ACTIVITY.
        imgDistacePlus.setOnClickListener(v -> {
            CURRENT_TYPE = "_distance";
            int tmp = Integer.parseInt(tvDistanceGoal.getText().toString()) + 500;
            tvDistanceGoal.setText(tmp + "");
            saveData(GOAL + CURRENT_ACTIVITY + CURRENT_TYPE , tmp);
        });

        imgDistaceMinus.setOnClickListener(v -> {
            CURRENT_TYPE = "_distance";
            if( Integer.parseInt(tvDistanceGoal.getText().toString()) == 500){
                return;
            }
            int tmp = Integer.parseInt(tvDistanceGoal.getText().toString()) - 500;
            if(tmp <= 0) {
                tvDistanceGoal.setText("0");
                saveData(GOAL + CURRENT_ACTIVITY + CURRENT_TYPE , 0);
            }else {
                tvDistanceGoal.setText(tmp + "");
                saveData(GOAL + CURRENT_ACTIVITY + CURRENT_TYPE , tmp);
            }
        });
        // Calories change in steps of 10, and the minus side stops at 10.
        imgCaloPlus.setOnClickListener(v -> {
            CURRENT_TYPE = "_calo";
            int tmp = Integer.parseInt(tvCaloGoal.getText().toString()) + 10;
            tvCaloGoal.setText(tmp + "");
            saveData(GOAL + CURRENT_ACTIVITY + CURRENT_TYPE , tmp);
        });
        imgCaloMinus.setOnClickListener(v -> {
            CURRENT_TYPE = "_calo";
            if( Integer.parseInt(tvCaloGoal.getText().toString()) == 10){
                return;
            }
            int tmp = Integer.parseInt(tvCaloGoal.getText().toString()) - 10;
            if(tmp <= 0) {
                tvCaloGoal.setText("0");
                saveData(GOAL + CURRENT_ACTIVITY + CURRENT_TYPE , 0);
            }else {
                tvCaloGoal.setText(tmp + "");
                saveData(GOAL + CURRENT_ACTIVITY + CURRENT_TYPE , tmp);
            }
        });
        // Time changes in steps of 5, and the minus side stops at 5.
        imgTimePlus.setOnClickListener(v -> {
            CURRENT_TYPE = "_time";
            int tmp = Integer.parseInt(tvTimeGoal.getText().toString()) + 5;
            tvTimeGoal.setText(tmp + "");
            saveData(GOAL + CURRENT_ACTIVITY  + CURRENT_TYPE , tmp);
        });
        imgTimeMinus.setOnClickListener(v -> {
            CURRENT_TYPE = "_time";
            if( Integer.parseInt(tvTimeGoal.getText().toString()) == 5){
                return;
            }
            int tmp = Integer.parseInt(tvTimeGoal.getText().toString()) - 5;
            if(tmp <= 0) {
                tvTimeGoal.setText("0");
                saveData(GOAL + CURRENT_ACTIVITY  + CURRENT_TYPE , 0);
            }else {
                tvTimeGoal.setText(tmp + "");
                saveData(GOAL + CURRENT_ACTIVITY  + CURRENT_TYPE , tmp);
            }
        });
        // The water row appears only on the water tab, so its key is "goal_water_water".
        imgWaterPlus.setOnClickListener(v -> {
            CURRENT_TYPE = "_water";
            int tmp = Integer.parseInt(tvWaterGoal.getText().toString()) + 100;
            tvWaterGoal.setText(tmp + "");
            saveData(GOAL + CURRENT_ACTIVITY  + CURRENT_TYPE , tmp);
        });
        imgWaterMinus.setOnClickListener(v -> {
            CURRENT_TYPE = "_water";
            if( Integer.parseInt(tvWaterGoal.getText().toString()) == 100){
                return;
            }
            int tmp = Integer.parseInt(tvWaterGoal.getText().toString()) - 100;
            if(tmp <= 0) {
                tvWaterGoal.setText("0");
                saveData(GOAL + CURRENT_ACTIVITY  + CURRENT_TYPE , 0);
            }else {
                tvWaterGoal.setText(tmp + "");
                saveData(GOAL + CURRENT_ACTIVITY  + CURRENT_TYPE , tmp);
            }
        });
    }

    /**
     * Writes through on every press; there is no separate save step, so leaving the screen keeps
     * whatever was last shown.
     */
    private void saveData(String key, int value){
        SharePreferenceUtil.getInstance().putInt(key,value);
    }

    /**
     * A green edit icon marks edit mode. Hidden buttons become INVISIBLE rather than GONE, so the
     * rows keep their layout when the buttons hide.
     */
    private void editModeChange(){
        if(inEditMode){
            imgEdit.setColorFilter(getResources().getColor(R.color.s_green));
            // The bound 4 assumes exactly five entries in arrPlus and arrMinus.
            for(int i = 0; i <= 4; i ++){
                arrPlus.get(i).setVisibility(View.VISIBLE);
                arrMinus.get(i).setVisibility(View.VISIBLE);
            }
        }else{
            imgEdit.setColorFilter(Color.WHITE);
            for(int i = 0; i <= 4; i ++){
                arrPlus.get(i).setVisibility(View.INVISIBLE);
                arrMinus.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Highlights tab pos in green with the selected background and greys the other four, then
     * loads that tab's goals. A pos outside 0 to 4 highlights nothing, and actionChangeFromPos
     * then matches no case, leaving the previous rows and CURRENT_ACTIVITY as they were.
     */
    private void actionSelected(int pos) {
        ACTION_POS = pos;
        for(int i = 0; i <= 4; i++){
            if(i == pos){
                arrTextView.get(i).setTextColor(getResources().getColor(R.color.s_green));
                arrImageView.get(i).setBackgroundResource(R.drawable.bg_img_select);
                arrImageView.get(i).setColorFilter(Color.WHITE);
            }else{
                arrTextView.get(i).setTextColor(getResources().getColor(R.color.s_gray));
                arrImageView.get(i).setBackgroundResource(R.drawable.bg_img_unselect);
                arrImageView.get(i).setColorFilter(getResources().getColor(R.color.s_gray));
            }
        }
        actionChangeFromPos(pos);
    }

    // Positions: 0 walk, 1 swim, 2 run, 3 bicycle, 4 water
    private void actionChangeFromPos(int pos){
        switch (pos){
            case 0:
                CURRENT_ACTIVITY = "_walk";
                tvTitle.setText("Walk");
                rlStep.setVisibility(View.VISIBLE);
                // Defaults apply when nothing is saved yet: 5000 steps, 3000 distance, 100 calo,
                // 30 time and 2000 water. They are repeated in every case and in App.onCreate,
                // which stores them at start, so a change must be made in each one.
                tvStepGoal.setText(SharePreferenceUtil.getInstance().getInt(GOAL + CURRENT_ACTIVITY + "_step", 5000) + "");
                rlDistance.setVisibility(View.VISIBLE);
                tvDistanceGoal.setText(SharePreferenceUtil.getInstance().getInt(GOAL + CURRENT_ACTIVITY + "_distance", 3000) + "");
                rlCalo.setVisibility(View.VISIBLE);
                tvCaloGoal.setText(SharePreferenceUtil.getInstance().getInt(GOAL + CURRENT_ACTIVITY + "_calo", 100) + "");
                 rlTime.setVisibility(View.VISIBLE);
                tvTimeGoal.setText(SharePreferenceUtil.getInstance().getInt(GOAL + CURRENT_ACTIVITY + "_time", 30) + "");
                rlWater.setVisibility(View.GONE);
                break;
            // Swim, run and bicycle differ only in key suffix and title: steps and water are
            // hidden, and distance, calo and time are shown.
            case 1:
                CURRENT_ACTIVITY = "_swim";
                tvTitle.setText("Swim");
                rlStep.setVisibility(View.GONE);
                rlDistance.setVisibility(View.VISIBLE);
                tvDistanceGoal.setText(SharePreferenceUtil.getInstance().getInt(GOAL + CURRENT_ACTIVITY + "_distance", 3000) + "");
                rlCalo.setVisibility(View.VISIBLE);
                tvCaloGoal.setText(SharePreferenceUtil.getInstance().getInt(GOAL + CURRENT_ACTIVITY + "_calo", 100) + "");
                rlTime.setVisibility(View.VISIBLE);
                tvTimeGoal.setText(SharePreferenceUtil.getInstance().getInt(GOAL + CURRENT_ACTIVITY + "_time", 30) + "");
                rlWater.setVisibility(View.GONE);
                break;
            case 2:
                CURRENT_ACTIVITY = "_run";
                tvTitle.setText("Run");
                rlStep.setVisibility(View.GONE);
                rlDistance.setVisibility(View.VISIBLE);
                tvDistanceGoal.setText(SharePreferenceUtil.getInstance().getInt(GOAL + CURRENT_ACTIVITY + "_distance", 3000) + "");
                rlCalo.setVisibility(View.VISIBLE);
                tvCaloGoal.setText(SharePreferenceUtil.getInstance().getInt(GOAL + CURRENT_ACTIVITY + "_calo", 100) + "");
                rlTime.setVisibility(View.VISIBLE);
                tvTimeGoal.setText(SharePreferenceUtil.getInstance().getInt(GOAL + CURRENT_ACTIVITY + "_time", 30) + "");
                rlWater.setVisibility(View.GONE);
                break;
            case 3:
                CURRENT_ACTIVITY = "_bicycle";
                tvTitle.setText("Bicycle");
                rlStep.setVisibility(View.GONE);
                rlDistance.setVisibility(View.VISIBLE);
                tvDistanceGoal.setText(SharePreferenceUtil.getInstance().getInt(GOAL + CURRENT_ACTIVITY + "_distance", 3000) + "");
                rlCalo.setVisibility(View.VISIBLE);
                tvCaloGoal.setText(SharePreferenceUtil.getInstance().getInt(GOAL + CURRENT_ACTIVITY + "_calo", 100) + "");
                rlTime.setVisibility(View.VISIBLE);
                tvTimeGoal.setText(SharePreferenceUtil.getInstance().getInt(GOAL + CURRENT_ACTIVITY + "_time", 30) + "");
                rlWater.setVisibility(View.GONE);
                break;
            // Water is the only tab that hides the four activity rows and shows the water row.
            case 4:
                CURRENT_ACTIVITY = "_water";
                tvTitle.setText("Water");
                rlStep.setVisibility(View.GONE);
                rlDistance.setVisibility(View.GONE);
                rlCalo.setVisibility(View.GONE);
                rlTime.setVisibility(View.GONE);
                rlWater.setVisibility(View.VISIBLE);
                tvWaterGoal.setText(SharePreferenceUtil.getInstance().getInt(GOAL + CURRENT_ACTIVITY + "_water", 2000) + "");
                break;
        }
    }
}
