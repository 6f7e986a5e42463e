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

/**
 * Second setup step. It collects height and weight in metric or imperial units, stores them
 * through Utils and adds a row to the weight history.
 */
public class UserBodyInfoFragment extends Fragment {


    private SetupProfileActivity activity;
    private ImageView imgBack;
    private TextView tvSkip, tvNext, tvHeight, tvWeight;
    private LinearLayout lnHeight, lnWeight, lnHeightAB;
    /**
     * 1 is height in cm, 1a and 1b are feet and inches, 2 is the height unit, 3 is the weight
     * value and 4 is the weight unit.
     */
    private NumberPicker numberPicker1, numberPicker2, numberPicker3, numberPicker4, numberPicker1a, numberPicker1b;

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
        numberPicker1 = view.findViewById(R.id.numberpicker1);
        numberPicker2 = view.findViewById(R.id.numberpicker2);
        numberPicker3 = view.findViewById(R.id.numberpicker3);
        numberPicker4 = view.findViewById(R.id.numberpicker4);
        numberPicker1a = view.findViewById(R.id.numberpicker1a);
        numberPicker1b = view.findViewById(R.id.numberpicker1b);

        numberPicker1.setMinValue(100);
        numberPicker1.setMaxValue(200);


        numberPicker1a.setMinValue(0);
        numberPicker1a.setMaxValue(10);

        numberPicker1b.setMinValue(0);
        numberPicker1b.setMaxValue(11);

        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(1);

        numberPicker3.setMinValue(0);
        numberPicker3.setMaxValue(300);

        numberPicker4.setMinValue(0);
        numberPicker4.setMaxValue(1);

        numberPicker1.setValue(170);

        // The 0..1 range must already be set here. NumberPicker rejects a displayed-values array
        // shorter than its range.
        numberPicker2.setDisplayedValues(heightUnits);

        numberPicker3.setValue(70);
        numberPicker4.setDisplayedValues(weightUnits);
        numberPicker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                tvHeight.setText(i1 + " cm");
            }
        });

        numberPicker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                tvHeight.setText(numberPicker1.getValue() + heightUnits[numberPicker2.getValue()]);
                // Index 0 is cm. The height held by the pickers being hidden is converted into the
                // ones being shown. For example, 5 ft 7 in becomes 170 cm, and 170 cm becomes 5 ft
                // 6 in.
                if (i1 == 0) {
                    numberPicker1.setVisibility(View.VISIBLE);
                    lnHeightAB.setVisibility(View.GONE);
                    setData1(numberPicker1a.getValue(), numberPicker1b.getValue());
                    tvHeight.setText(numberPicker1.getValue() + " cm");
                } else {
                    numberPicker1.setVisibility(View.GONE);
                    lnHeightAB.setVisibility(View.VISIBLE);
                    setData1a1b(numberPicker1.getValue());
                    tvHeight.setText(numberPicker1a.getValue() + "ft, " + numberPicker1b.getValue() + "in");

                }

            }
        });

        numberPicker1a.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                tvHeight.setText(numberPicker1a.getValue() + "ft, " + numberPicker1b.getValue() + "in");
            }
        });
        numberPicker1b.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                tvHeight.setText(numberPicker1a.getValue() + "ft, " + numberPicker1b.getValue() + "in");
            }
        });
        numberPicker3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                tvWeight.setText(i1 + " " + weightUnits[numberPicker4.getValue()]);
            }
        });

        numberPicker4.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                // Converts the current number in place and truncates each way. 70 kg becomes 154
                // ibs, and 154 ibs converted back becomes 69 kg.
                if (i1 == 0) {
                    int k = (int) (numberPicker3.getValue() / 2.20462262);
                    numberPicker3.setMaxValue(300);
                    numberPicker3.setValue(k);
                    tvWeight.setText(k + " kg");
                } else {
                    int k = (int) (numberPicker3.getValue() * 2.20462262);
                    // The 300 kg top of the range is 661 ibs.
                    numberPicker3.setMaxValue(661);
                    numberPicker3.setValue(k);
                    tvWeight.setText(k + " ibs");
                }
            }
        });

        imgBack.setOnClickListener(v -> activity.onBackPressed());

        // Unlike next, skip saves nothing and opens MainActivity directly instead of the
        // permission screen.
        tvSkip.setOnClickListener(v -> {
            startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        });

        tvNext.setOnClickListener(v -> {
            // true means the value was entered in imperial units.
            boolean weight = false;
            boolean height = false;
            if (numberPicker4.getValue() == 0) {
                weight = false;
                // Both units are always stored. The unit that was not entered is derived from the
                // other and truncated.
                saveWeight(numberPicker3.getValue(), (int) (numberPicker3.getValue() * 2.20462262));
            } else {
                weight = true;
                saveWeight((int) (numberPicker3.getValue() / 2.20462262), numberPicker3.getValue());
            }
            if (numberPicker2.getValue() == 0) {
                height = false;
                saveHeight(numberPicker1.getValue());

            } else {
                height = true;
                saveHeight(numberPicker1a.getValue(), numberPicker1b.getValue());
            }

            // imperial units only when both weight and height were entered in imperial units
            if (weight && height) {
                // When either value is metric, the stored setting is left as it was. It is never
                // set to true here.
                Utils.setUseMetric(false);
            }


            Intent intent = new Intent(activity, PermissionActivity.class);
            intent.putExtra("is_first", true);
            startActivity(intent);
            activity.finish();
        });
    }

    /**
     * Example: 170 cm stores 5 ft 6 in, a step length of 68 and 26 as the step length in inches.
     * The step length is always 0.4 of the height in cm.
     */
    private void saveHeight(int centimet) {
        // this method saves and also converted user height to inches and feet.
        Utils.setHeight(centimet);
        int ftz = (int) ((double) centimet / (double) 30.48);
        int inz = (int) (((double) centimet - 30.48 * (double) ftz) / 2.54);
        Utils.saveHeightFtAndIn(ftz, inz);
        int value = (int) (centimet * 0.4);
        Utils.settStepLength(value);
        Utils.saveSteplengthInch((int) (value / 2.54));
    }

    /**
     * Example: 5 ft 7 in stores 170 cm and a step length of 68.
     */
    private void saveHeight(int ftz, int inz) {

        Utils.saveHeightFtAndIn(ftz, inz);
        int value = (int) ((double) ftz * (double) 30.48 + (double) inz * (double) 2.54);
        Utils.setHeight(value);
        int value1 = (int) (value * 0.4);
        Utils.settStepLength(value1);
        Utils.saveSteplengthInch((int) (value1 / 2.54));

    }

    private void saveWeight(int weightUnitKg, int weightUnitIbs) {
        Utils.setWeight(weightUnitKg);
        Utils.saveWeightIbs(weightUnitIbs);

        // Each save adds one history row, dated with today's day, month and year.
        WeightFlow weightFlow = new WeightFlow(DateUtils.getThisDayDDMMYYYY()
                , DateUtils.getDayOfMonth()
                , DateUtils.getCurrentMonth()
                , DateUtils.getCurrentYear(), weightUnitKg, weightUnitIbs);
        // The insert runs on the io scheduler and nothing waits for it. The method returns before
        // the row is written, and the outcome is not observed.
        Db.getDb().weightFlowDAO().insertWeightData(weightFlow)
                .subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Uses the same split as saveHeight(int), applied to the feet and inch pickers.
     */
    private void setData1a1b(int centimet) {
        int ftz = (int) ((double) centimet / (double) 30.48);
        int inz = (int) (((double) centimet - 30.48 * (double) ftz) / 2.54);
        numberPicker1a.setValue(ftz);
        numberPicker1b.setValue(inz);
    }

    /**
     * Uses the same conversion as saveHeight(int, int), with the result shown in the cm picker.
     */
    private void setData1(int ftz, int inz) {

        int value = (int) ((double) ftz * (double) 30.48 + (double) inz * (double) 2.54);
        numberPicker1.setValue(value);
    }


}
