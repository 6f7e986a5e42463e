/*
 * Lets the user enter today's walking by hand. Step and time counters move with plus and minus
 * buttons, and every step change recomputes distance and calories from the step count. Save reads
 * the four texts back, writes them into today's database row and, once the update completes, flips
 * a preference flag, broadcasts a change and goes back. The text views are the only state, so
 * every value written to them must stay parseable by the Save handler.
 */
package com.elnovio.stepcounter.fragments.stepFragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.base.BaseFragment;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class MoreStepFragment extends BaseFragment {

    private ImageView imgBack;
    private TextView tvSave;
    private RelativeLayout rlWater;
    private TextView tvWaterGoal;
    private ImageView imgStepPlus;
    private ImageView imgTimePlus;
    private ImageView imgStepMinus;
    private ImageView imgTimeMinus;
    private TextView tvStep;
    private TextView tvDistance;
    private TextView tvCalo;
    private TextView tvTime;
    private CompositeDisposable disposable;
    private double METRIC_WALKING = 0.708;

    public static MoreStepFragment newInstance() {
        return new MoreStepFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);

        tvSave = view.findViewById(R.id.tv_save);
        // Fetches today's row by its day-month-year string and overwrites its steps, calories,
        // distance and time with the values on screen.
        tvSave.setOnClickListener(v -> {
            String today = DateUtils.getThisDayDDMMYYYY();
            StepDataDate stepDataDate = Db.getDb().stepDataDao().getDataFromDate(today);
            /** step*/
            int step = Integer.parseInt(tvStep.getText().toString());
            /** calo*/
            double calo = Double.parseDouble(tvCalo.getText().toString());
            /** distance*/
            double distance = Double.parseDouble(tvDistance.getText().toString());
            /** time */
            long minute = Long.parseLong(tvTime.getText().toString());
            // Converts minutes to milliseconds for the time field: 30 minutes gives 1,800 seconds
            // and 1,800,000 ms.
            long second = minute * 60;
            long millisecond = second * 1000;

            stepDataDate.steps = step;
            stepDataDate.calo = calo;
            stepDataDate.distance = distance;
            stepDataDate.time = millisecond;
            // The disposable set is created on the first save and reused for later ones.
            if (disposable == null) {
                disposable = new CompositeDisposable();
            }
            disposable.add(Db.getDb().stepDataDao().updateDateData(stepDataDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((integer, throwable) -> {
                        Toast.makeText(activity, "Update data today successful!", Toast.LENGTH_SHORT).show();
                        // Inverting the stored flag makes its value differ from before on every
                        // save, so listeners on that key see a change.
                        SharePreferenceUtil.getInstance().putBoolean("_user_change_value_step",
                                !SharePreferenceUtil.getInstance().getBoolean("_user_change_value_step", false));
                        Intent intent = new Intent("action_data_step_change");
                        activity.sendBroadcast(intent);
                        activity.onBackPressed();
                    }));
        });
    }

    private void initView(View view) {
        imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v -> activity.onBackPressed());
        rlWater = view.findViewById(R.id.rl_water);
        // Hides the water row on this screen and shows the four plus and minus buttons.
        rlWater.setVisibility(View.GONE);
        imgStepPlus = view.findViewById(R.id.img_step_plus);
        imgTimePlus = view.findViewById(R.id.img_time_plus);
        imgStepMinus = view.findViewById(R.id.img_step_minus);
        imgTimeMinus = view.findViewById(R.id.img_time_minus);
        imgStepMinus.setVisibility(View.VISIBLE);
        imgStepPlus.setVisibility(View.VISIBLE);
        imgTimeMinus.setVisibility(View.VISIBLE);
        imgTimePlus.setVisibility(View.VISIBLE);
        tvStep = view.findViewById(R.id.tv_step_xxx);
        tvDistance = view.findViewById(R.id.tv_distance_xxx);
        tvCalo = view.findViewById(R.id.tv_calo_xxx);
        tvTime = view.findViewById(R.id.tv_time_xxx);
        // Starts at 2000 steps and 30 minutes, with distance and calories derived from 2000 steps.
        tvStep.setText("2000");
        tvDistance.setText(distanceCalculator(2000) + "");
        tvCalo.setText(caloCalculator(2000) + "");
        tvTime.setText("30");
        imgStepPlus.setOnClickListener(v -> {
            int step = Integer.parseInt(tvStep.getText().toString());
            // Each press adds 500 steps, so 2000 becomes 2500, and recomputes distance and
            // calories.
            step += 500;
            tvStep.setText(step + "");
            tvDistance.setText(distanceCalculator(step) + "");
            tvCalo.setText(caloCalculator(step) + "");
        });
        imgStepMinus.setOnClickListener(v -> {
            int step = Integer.parseInt(tvStep.getText().toString());
            step -= 500;
            // Going to or below zero sets all three texts to 0, so 300 minus 500 shows 0 rather
            // than -200.
            if (step <= 0) {
                tvStep.setText("0");
                tvDistance.setText("0");
                tvCalo.setText("0");
            } else {
                tvStep.setText(step + "");
                tvDistance.setText(distanceCalculator(step) + "");
                tvCalo.setText(caloCalculator(step) + "");
            }

        });
        imgTimePlus.setOnClickListener(v -> {
            int time = Integer.parseInt(tvTime.getText().toString());
            time += 5;
            tvTime.setText(time + "");
        });
        imgTimeMinus.setOnClickListener(v -> {
            int time = Integer.parseInt(tvTime.getText().toString());
            time -= 5;
            // Time moves in 5-minute steps and stops at 0; 5 minus 5 and 0 minus 5 both show 0.
            if (time <= 0) {
                tvTime.setText("0");
            } else {
                tvTime.setText(time + "");
            }
        });
    }

    /**
     * Multiplies steps by the step length, truncates to int, then divides by 100 as an integer, so
     * the result is whole. For example, 2000 steps with a step length of 70 give 140000 / 100 =
     * 1400.
     */
    public int distanceCalculator(int step) {
        return (int) ((((double) step) * Utils.getStepLength())) / 100;
    }

    /**
     * Calories grow linearly with steps, weight and step length. For example, 2000 steps with
     * weight 60 and step length 70 give 2000 × 60 × 70 × 7.08e-06 = 59.472.
     */
    public double caloCalculator(int step) {
        return ((double) step) * Utils.getWeight() * Utils.getStepLength() * 7.08e-06;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_step;
    }

}
