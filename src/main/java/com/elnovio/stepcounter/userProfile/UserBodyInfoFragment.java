/*
 * Second profile-setup screen: collects height in centimetres or in feet and inches, and weight in
 * kg or ibs, through number pickers, keeping a text label in step with them. Switching a unit
 * picker converts the current value into the other unit. On Next it stores both units of each
 * measure through Utils and derives a step length from the height. It also writes a dated weight
 * record to the database and may switch the app to imperial units before opening the permission
 * screen.
 */
package com.elnovio.stepcounter.userProfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.PermissionActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.WeightFlow;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.Utils;

import io.reactivex.schedulers.Schedulers;

public class UserBodyInfoFragment extends Fragment {


    private SetupProfileActivity activity;
    private ImageView imgBack;
    private TextView tvSkip, tvNext, tvHeight, tvWeight;
    private LinearLayout lnHeight, lnWeight, lnHeightAB;
    private NumberPicker heightCmPicker, heightUnitPicker, weightPicker, weightUnitPicker, heightFeetPicker, heightInchPicker;

    /**
     * Index 0 or 1 in each array matches the value of the corresponding unit picker, which the
     * labels use for lookup.
     */
    private String[] heightUnits = {"cm", "ft+in"};
    private String[] weightUnits = {"kg", "ibs"};
    private boolean isMetric = true;

    public static UserBodyInfoFragment newInstance() {
        return new UserBodyInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_body_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (SetupProfileActivity) getActivity();
        imgBack = view.findViewById(R.id.img_back);
        tvSkip = view.findViewById(R.id.tv_skip);
        tvNext = view.findViewById(R.id.tv_next);

        lnHeight = view.findViewById(R.id.ln_height);
        lnWeight = view.findViewById(R.id.ln_weight);
        tvHeight = view.findViewById(R.id.tv_height);
        tvWeight = view.findViewById(R.id.tv_weight);
        lnHeightAB = view.findViewById(R.id.ln_heightab);
        heightCmPicker = view.findViewById(R.id.numberpicker1);
        heightUnitPicker = view.findViewById(R.id.numberpicker2);
        weightPicker = view.findViewById(R.id.numberpicker3);
        weightUnitPicker = view.findViewById(R.id.numberpicker4);
        heightFeetPicker = view.findViewById(R.id.numberpicker1a);
        heightInchPicker = view.findViewById(R.id.numberpicker1b);

        // Ranges: 100–200 cm, 0–10 ft with 0–11 in, and 0–300 for weight until the unit switch
        // widens it.
        heightCmPicker.setMinValue(100);
        heightCmPicker.setMaxValue(200);


        heightFeetPicker.setMinValue(0);
        heightFeetPicker.setMaxValue(10);

        heightInchPicker.setMinValue(0);
        heightInchPicker.setMaxValue(11);

        heightUnitPicker.setMinValue(0);
        heightUnitPicker.setMaxValue(1);

        weightPicker.setMinValue(0);
        weightPicker.setMaxValue(300);

        weightUnitPicker.setMinValue(0);
        weightUnitPicker.setMaxValue(1);

        heightCmPicker.setValue(170);

        // The two labels fit the 0–1 range set above, and the picker shows them in place of the
        // numbers.
        heightUnitPicker.setDisplayedValues(heightUnits);

        weightPicker.setValue(70);
        weightUnitPicker.setDisplayedValues(weightUnits);
        heightCmPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                tvHeight.setText(newVal + " cm");
            }
        });

        heightUnitPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                tvHeight.setText(heightCmPicker.getValue() + heightUnits[heightUnitPicker.getValue()]);
                // Value 0 means cm: the cm picker is filled from the feet and inches shown.
                // Otherwise the feet and inch pickers are filled from the cm value, so the height
                // carries over either way.
                if (newVal == 0) {
                    heightCmPicker.setVisibility(View.VISIBLE);
                    lnHeightAB.setVisibility(View.GONE);
                    showHeightInCm(heightFeetPicker.getValue(), heightInchPicker.getValue());
                    tvHeight.setText(heightCmPicker.getValue() + " cm");
                } else {
                    heightCmPicker.setVisibility(View.GONE);
                    lnHeightAB.setVisibility(View.VISIBLE);
                    showHeightInFeet(heightCmPicker.getValue());
                    tvHeight.setText(heightFeetPicker.getValue() + "ft, " + heightInchPicker.getValue() + "in");

                }

            }
        });

        heightFeetPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                // Both the feet and inch listeners rebuild the whole label from both pickers,
                // since either value alone is not a full height.
                tvHeight.setText(heightFeetPicker.getValue() + "ft, " + heightInchPicker.getValue() + "in");
            }
        });
        heightInchPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                tvHeight.setText(heightFeetPicker.getValue() + "ft, " + heightInchPicker.getValue() + "in");
            }
        });
        weightPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                // The label takes its unit from the weight unit picker's current index.
                tvWeight.setText(newVal + " " + weightUnits[weightUnitPicker.getValue()]);
            }
        });

        weightUnitPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                // Converts the shown number with truncation: 70 kg becomes (int) 154.32 = 154 ibs,
                // and 154 ibs back to kg gives (int) 69.85 = 69.
                if (newVal == 0) {
                    int converted = (int) (weightPicker.getValue() / 2.20462262);
                    // The range goes back to 0–300 before setValue, so the kg number is placed
                    // inside the kg range.
                    weightPicker.setMaxValue(300);
                    weightPicker.setValue(converted);
                    tvWeight.setText(converted + " kg");
                } else {
                    int converted = (int) (weightPicker.getValue() * 2.20462262);
                    // The 300 kg top of the range is 661 ibs.
                    weightPicker.setMaxValue(661);
                    weightPicker.setValue(converted);
                    tvWeight.setText(converted + " ibs");
                }
            }
        });

        imgBack.setOnClickListener(v -> activity.onBackPressed());

        // Skip opens the main screen directly and finishes the host without saving height or
        // weight.
        tvSkip.setOnClickListener(v -> {
            startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        });

        tvNext.setOnClickListener(v -> {
            boolean weightImperial = false;
            boolean heightImperial = false;
            // Both units are always saved: the entered one as is and the other converted, e.g. 70
            // kg is stored together with 154 ibs.
            if (weightUnitPicker.getValue() == 0) {
                weightImperial = false;
                saveWeight(weightPicker.getValue(), (int) (weightPicker.getValue() * 2.20462262));
            } else {
                weightImperial = true;
                saveWeight((int) (weightPicker.getValue() / 2.20462262), weightPicker.getValue());
            }
            if (heightUnitPicker.getValue() == 0) {
                heightImperial = false;
                saveHeight(heightCmPicker.getValue());

            } else {
                heightImperial = true;
                saveHeight(heightFeetPicker.getValue(), heightInchPicker.getValue());
            }

            // imperial units only when both weight and height were entered in imperial units
            if (weightImperial && heightImperial) {
                // When either measure is metric the setting is not written, so it keeps whatever
                // value it already had.
                Utils.setUseMetric(false);
            }


            // Same exit as the gender screen's Skip: the permission screen opens with is_first,
            // and the host is finished.
            Intent intent = new Intent(activity, PermissionActivity.class);
            intent.putExtra("is_first", true);
            startActivity(intent);
            activity.finish();
        });
    }

    /**
     * Example for 170 cm: 170 / 30.48 = 5.58 gives 5 ft, and (170 − 152.4) / 2.54 = 6.93 gives 6
     * in. The step length is 170 × 0.4 = 68 cm, stored as 26 in.
     */
    private void saveHeight(int centimeters) {
        // this method saves and also converted user height to inches and feet.
        Utils.setHeight(centimeters);
        int feet = (int) (centimeters / 30.48);
        int inches = (int) ((centimeters - 30.48 * feet) / 2.54);
        Utils.saveHeightFtAndIn(feet, inches);
        int stepLength = (int) (centimeters * 0.4);
        Utils.setStepLength(stepLength);
        Utils.saveSteplengthInch((int) (stepLength / 2.54));
    }

    /**
     * Example for 5 ft 7 in: 152.4 + 17.78 = 170.18 truncates to 170 cm, and the step length then
     * follows the same 0.4 rule as the cm overload.
     */
    private void saveHeight(int feet, int inches) {

        Utils.saveHeightFtAndIn(feet, inches);
        int centimeters = (int) (feet * 30.48 + inches * 2.54);
        Utils.setHeight(centimeters);
        int stepLength = (int) (centimeters * 0.4);
        Utils.setStepLength(stepLength);
        Utils.saveSteplengthInch((int) (stepLength / 2.54));

    }

    /**
     * Stores the current weight in both units, then inserts a record stamped with today's date
     * parts.
     */
    private void saveWeight(int weightUnitKg, int weightUnitIbs) {
        Utils.setWeight(weightUnitKg);
        Utils.saveWeightIbs(weightUnitIbs);

        WeightFlow weightFlow = new WeightFlow(DateUtils.getThisDayDDMMYYYY()
                , DateUtils.getDayOfMonth()
                , DateUtils.getCurrentMonth()
                , DateUtils.getCurrentYear(), weightUnitKg, weightUnitIbs);
        // The insert runs on the RxJava io scheduler and is subscribed with no callbacks, so the
        // click handler does not wait for it and its result is not observed.
        Db.getDb().weightFlowDAO().insertWeightData(weightFlow)
                .subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Uses the same truncating split as saveHeight(int): 200 cm gives 6 ft (182.88 cm) and 6 in
     * ((200 − 182.88) / 2.54 = 6.74).
     */
    private void showHeightInFeet(int centimeters) {
        int feet = (int) (centimeters / 30.48);
        int inches = (int) ((centimeters - 30.48 * feet) / 2.54);
        heightFeetPicker.setValue(feet);
        heightInchPicker.setValue(inches);
    }

    /**
     * Reverse of showHeightInFeet, also truncated: 6 ft 6 in is 182.88 + 15.24 = 198.12, so the
     * picker shows 198 cm.
     */
    private void showHeightInCm(int feet, int inches) {

        int centimeters = (int) (feet * 30.48 + inches * 2.54);
        heightCmPicker.setValue(centimeters);
    }


}
