/*
 * Shows and edits the user's gender, height, weight and step length, in metric or imperial units
 * depending on the setting read when the view is created. onViewCreated finds the views, wires the
 * listeners, paints the gender buttons and then loads stored values into the pickers and summary
 * texts. Tapping a row opens or closes its picker panel and shows Save, and moving a picker
 * updates the summary text at once. Save writes each value in both unit systems and records a
 * dated weight row in the database. Gender taps only write the preference; a SharedPreferences
 * listener registered in onViewCreated and removed in onDestroy repaints the buttons.
 */
package com.elnovio.stepcounter.fragments.settingsFragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.base.SettingsBaseFragment;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.WeightFlow;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.Utils;

import io.reactivex.schedulers.Schedulers;

public class UserSettingsFragment extends SettingsBaseFragment {

    private ImageView imgBack;
    private TextView tvFemale;
    private TextView tvMale;
    private RelativeLayout lnHeight;
    private RelativeLayout lnWeight;
    private RelativeLayout lnStepLength;
    private TextView tvHeight;
    private TextView tvWeight;
    private TextView tvStepLength;
    private ImageView imgGoHeight;
    private ImageView imgGoWeight;
    private ImageView imgGoStepLength;
    private LinearLayout lnWeightExpand;
    private RelativeLayout rlHeightExpand;
    private LinearLayout lnStepLengthExpand;
    private NumberPicker numberPicker1;
    private NumberPicker numberPicker3;
    private NumberPicker numberPicker5;
    /**
     * Read once per view creation and never refreshed, so it fixes which pickers, labels and
     * stored values this screen uses until the view is rebuilt.
     */
    private boolean isMetric;
    private TextView tvSave;
    private RelativeLayout rlTime;
    private NumberPicker numberPicker1a;
    private NumberPicker numberPicker1b;
    private LinearLayout lnHeightAB;
    private boolean heightChange;
    private boolean weightChange;
    private boolean stepLengthChange;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; a lambda
     * passed inline could be garbage collected and silently stop firing.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener
            sharedPreferenceListener;

    public static UserSettingsFragment newInstance() {
        return new UserSettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initView, because the weight picker's maximum depends on the unit
        // system.
        isMetric = Utils.isUseMetric();
        // initView has to come first, since initAction and loadData both use the view fields it
        // fills.
        initView();
        initAction();
        if (Utils.isMale()) {
            tvMale.setBackgroundResource(R.drawable.bg_gender_selected);
            tvFemale.setBackgroundResource(R.drawable.bg_gender_unselected);
        } else {
            tvFemale.setBackgroundResource(R.drawable.bg_gender_selected);
            tvMale.setBackgroundResource(R.drawable.bg_gender_unselected);
        }
        // Reacts only to the gender key; the tap handlers do not touch the buttons themselves and
        // rely on this callback to repaint them.
        sharedPreferenceListener = (prefs, key) -> {
            if (key.equals("GENDER_MALE_FEMALE")) {
                if (Utils.isMale()) {
                    tvMale.setBackgroundResource(R.drawable.bg_gender_selected);
                    tvFemale.setBackgroundResource(R.drawable.bg_gender_unselected);
                } else {
                    tvFemale.setBackgroundResource(R.drawable.bg_gender_selected);
                    tvMale.setBackgroundResource(R.drawable.bg_gender_unselected);
                }
            }
        };
        PreferenceManager.getDefaultSharedPreferences(activity).registerOnSharedPreferenceChangeListener(sharedPreferenceListener);
        // Runs after the picker ranges are set, because NumberPicker.setValue clamps to the
        // current min and max; a stored 250 cm height would show as 200.
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_settings;
    }

    private void initView() {
        imgBack = view.findViewById(R.id.img_back);
        tvFemale = view.findViewById(R.id.tv_female);
        tvMale = view.findViewById(R.id.tv_male);
        lnHeight = view.findViewById(R.id.ln_height);
        lnWeight = view.findViewById(R.id.ln_weight);
        lnStepLength = view.findViewById(R.id.ln_step_length);
        tvHeight = view.findViewById(R.id.tv_height);
        tvWeight = view.findViewById(R.id.tv_weight);
        tvStepLength = view.findViewById(R.id.tv_steplength);
        imgGoHeight = view.findViewById(R.id.img_go_height);
        imgGoWeight = view.findViewById(R.id.img_go_weight);
        imgGoStepLength = view.findViewById(R.id.img_go_steplength);
        lnWeightExpand = view.findViewById(R.id.ln_weight_expand);
        rlHeightExpand = view.findViewById(R.id.rl_height_expand);
        lnStepLengthExpand = view.findViewById(R.id.ln_step_length_expand);
        lnHeightAB = view.findViewById(R.id.ln_heightab);
        tvSave = view.findViewById(R.id.tv_save);
        numberPicker1 = view.findViewById(R.id.numberpicker1);
        numberPicker3 = view.findViewById(R.id.numberpicker3);
        numberPicker5 = view.findViewById(R.id.numberpicker5);

        // Height in centimetres runs 0 to 200, and stride runs 0 to 100 in whichever unit is
        // active.
        numberPicker1.setMinValue(0);
        numberPicker1.setMaxValue(200);
        numberPicker3.setMinValue(0);
        // The setup stores up to 300 kg, which is 661 ibs.
        numberPicker3.setMaxValue(isMetric ? 300 : 661);
        numberPicker5.setMinValue(0);
        numberPicker5.setMaxValue(100);

        numberPicker1a = view.findViewById(R.id.numberpicker1a);
        numberPicker1b = view.findViewById(R.id.numberpicker1b);

        // Feet 0 to 10 and inches 0 to 11, so the inch part never reaches a full foot.
        numberPicker1a.setMinValue(0);
        numberPicker1a.setMaxValue(10);
        numberPicker1b.setMinValue(0);
        numberPicker1b.setMaxValue(11);
    }

    private void initAction() {
        imgBack.setOnClickListener(v -> {
            activity.onBackPressed();
        });

        lnHeight.setOnClickListener(v -> {
            // One panel serves both unit systems; the branch below hides the pickers of the unused
            // unit, leaving ft/in in imperial mode and cm in metric mode.
            if (rlHeightExpand.getVisibility() == View.GONE) {
                rlHeightExpand.setVisibility(View.VISIBLE);
                imgGoHeight.setImageResource(R.drawable.ic_arrow_down);
                if (isMetric) {
                    lnHeightAB.setVisibility(View.GONE);
                } else {
                    numberPicker1.setVisibility(View.GONE);
                }
            } else {
                rlHeightExpand.setVisibility(View.GONE);
                imgGoHeight.setImageResource(R.drawable.ic_arrow_right);
            }
            // Save appears on every tap, including a tap that collapses the panel.
            tvSave.setVisibility(View.VISIBLE);
        });

        lnWeight.setOnClickListener(v -> {
            if (lnWeightExpand.getVisibility() == View.GONE) {
                lnWeightExpand.setVisibility(View.VISIBLE);
                imgGoWeight.setImageResource(R.drawable.ic_arrow_down);
            } else {
                lnWeightExpand.setVisibility(View.GONE);
                imgGoWeight.setImageResource(R.drawable.ic_arrow_right);
            }
            tvSave.setVisibility(View.VISIBLE);
        });

        lnStepLength.setOnClickListener(v -> {
            if (lnStepLengthExpand.getVisibility() == View.GONE) {
                lnStepLengthExpand.setVisibility(View.VISIBLE);
                imgGoStepLength.setImageResource(R.drawable.ic_arrow_down);
            } else {
                lnStepLengthExpand.setVisibility(View.GONE);
                imgGoStepLength.setImageResource(R.drawable.ic_arrow_right);
            }
            tvSave.setVisibility(View.VISIBLE);
        });

        tvMale.setOnClickListener(v -> {
            // Only stores the choice; the preference listener registered in onViewCreated updates
            // the highlight.
            Utils.genderIsMale(true);
        });

        tvFemale.setOnClickListener(v -> {
            Utils.genderIsMale(false);
        });

        // Both imperial height listeners rebuild the text from both pickers, because a change to
        // feet must still show the current inches and the other way round.
        numberPicker1a.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                tvHeight.setText(numberPicker1a.getValue() + "ft, " + numberPicker1b.getValue() + "in");
            }
        });

        numberPicker1b.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                tvHeight.setText(numberPicker1a.getValue() + "ft, " + numberPicker1b.getValue() + "in");
            }
        });

        numberPicker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                tvHeight.setText(newVal + " cm");
                heightChange = true;
            }
        });

        numberPicker3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The label follows the unit fixed at view creation, and the same picker range is
                // read as kg or lb accordingly.
                if (isMetric) {
                    tvWeight.setText(newVal + " kg");
                } else {
                    tvWeight.setText(newVal + " ibs");
                }
                weightChange = true;
            }
        });

        numberPicker5.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (isMetric) {
                    tvStepLength.setText(numberPicker5.getValue() + " cm");
                } else {
                    tvStepLength.setText(numberPicker5.getValue() + " in");
                }
                stepLengthChange = true;
            }
        });

        // Every value is saved on each press, whether or not its picker was moved, so each stored
        // metric and imperial pair is rewritten together.
        tvSave.setOnClickListener(v -> {
            if (isMetric) {
                // Casts truncate toward zero. For example, 70 kg gives 154.32 and is stored as 154
                // lb, while 70 cm of stride gives 27.56 and is stored as 27 in.
                saveWeight(numberPicker3.getValue(), (int) (numberPicker3.getValue() * 2.20462262));
                saveHeight(numberPicker1.getValue());
                saveStepLength(numberPicker5.getValue(), (int) (numberPicker5.getValue()/2.54));
            } else {
                // Imperial input is converted the other way, also truncated. For example, 154 lb
                // gives 69.85 and is stored as 69 kg, and 27 in of stride gives 68.58 and is
                // stored as 68 cm, so a round trip from 70 kg or 70 cm can end one lower.
                saveWeight((int)(numberPicker3.getValue()/2.20462262), numberPicker3.getValue());
                saveHeight(numberPicker1a.getValue(), numberPicker1b.getValue());
                saveStepLength((int) (numberPicker5.getValue() * 2.54), numberPicker5.getValue());
            }
            // Closes any open panel and resets its arrow; the picker values stay as they are,
            // ready for the next opening.
            if (lnWeightExpand.getVisibility() == View.VISIBLE) {
                lnWeightExpand.setVisibility(View.GONE);
                imgGoWeight.setImageResource(R.drawable.ic_arrow_right);
            }
            if (rlHeightExpand.getVisibility() == View.VISIBLE) {
                rlHeightExpand.setVisibility(View.GONE);
                imgGoHeight.setImageResource(R.drawable.ic_arrow_right);
            }
            if (lnStepLengthExpand.getVisibility() == View.VISIBLE) {
                lnStepLengthExpand.setVisibility(View.GONE);
                imgGoStepLength.setImageResource(R.drawable.ic_arrow_right);
            }
            // Hidden again until a row is tapped.
            tvSave.setVisibility(View.GONE);
        });
    }

    /**
     * Programmatic setValue does not call the change listeners, so each summary text is set here
     * directly as well as each picker.
     */
    private void loadData() {
        if (isMetric) {
            int heightCm = Utils.getHeight();
            int weightKg = Utils.getWeight();
            int stepLengthCm = Utils.getStepLength();

            tvHeight.setText(heightCm + " cm");
            tvWeight.setText(weightKg + " kg");
            tvStepLength.setText(stepLengthCm + " cm");

            numberPicker1.setValue(heightCm);
            numberPicker3.setValue(weightKg);
            numberPicker5.setValue(stepLengthCm);
        } else {
            // Imperial mode reads its own stored values rather than converting the metric ones, so
            // the two sets only agree as far as the last save made them.
            int heightFt = SharePreferenceUtil.getInstance().getInt("height_ft");
            int heightIn = SharePreferenceUtil.getInstance().getInt("height_in");
            int weightIbs = SharePreferenceUtil.getInstance().getInt("weight_ibs");
            int stepLengthInch = SharePreferenceUtil.getInstance().getInt("steplength_inch");

            tvHeight.setText(heightFt + " ft, " + heightIn + " in");
            tvWeight.setText(weightIbs + " ibs");
            tvStepLength.setText(stepLengthInch + " in");

            numberPicker1a.setValue(heightFt);
            numberPicker1b.setValue(heightIn);
            numberPicker3.setValue(weightIbs);
            numberPicker5.setValue(stepLengthInch);
        }
    }

    /**
     * Converts whole centimetres to feet plus leftover inches, truncating each part. For example,
     * 170 cm gives ft = (int)(170/30.48) = 5, and inch = (int)((170 - 152.4)/2.54) = (int)6.93 =
     * 6. So it is saved as 5 ft 6 in.
     */
    private void saveHeight (int numberCm) {
        // The centimetre value is stored unchanged; only the derived feet and inches carry the
        // truncation.
        Utils.setHeight(numberCm);
        int ft = (int) (numberCm/30.48);
        int inch = (int) ((numberCm - ft * 30.48)/2.54);
        Utils.saveHeightFtAndIn(ft, inch);
    }

    /**
     * Converts the other way with the same factors, truncating the sum. For example, 5 ft 7 in
     * gives 152.4 + 17.78 = 170.18, saved as 170 cm.
     */
    private void saveHeight (int numberFT, int numberIN) {
        Utils.saveHeightFtAndIn(numberFT, numberIN);
        int heightCM = (int) (numberFT * 30.48 + numberIN * 2.54);
        Utils.setHeight(heightCM);
    }

    /**
     * Both units are stored as given, with no conversion here; the caller supplies the derived
     * one.
     */
    private void saveWeight (int kg, int lb) {
        Utils.setWeight(kg);
        Utils.saveWeightIbs(lb);
        // Each save adds a row stamped with today's date parts, giving a history of weight entries
        // as well as the current value.
        WeightFlow newWeight = new WeightFlow(DateUtils.getThisDayDDMMYYYY(),
                DateUtils.getDayOfMonth(),
                DateUtils.getCurrentMonth(),
                DateUtils.getCurrentYear(), kg, lb);
        // Runs on the RxJava io scheduler and is not awaited, so the UI continues before the
        // insert finishes.
        Db.getDb().weightFlowDAO().insertWeightData(newWeight).subscribeOn(Schedulers.io()).subscribe();
    }

    private void saveStepLength (int strideCm, int strideIn) {
        // Stride is stored in both units, like weight, so either unit system can read its own
        // value without converting.
        Utils.setStepLength(strideCm);
        Utils.saveSteplengthInch(strideIn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated, passing the same listener instance that
        // the field still holds.
        PreferenceManager.getDefaultSharedPreferences(activity).unregisterOnSharedPreferenceChangeListener(sharedPreferenceListener);
    }
}
