/*
 * Entry screen where the user picks one of six swim types and a duration in five minute steps,
 * sees the estimated calories, and saves them into today's row. initView pairs the six icons and
 * labels by index and wires the type and time buttons. Each change recomputes currentCalo from the
 * minutes in tvTime and the MET of the selected type. Save reads today's row and either inserts a
 * new one or adds onto the existing one, then shows a toast and goes back. The stored type is the
 * text of the selected label, which SwimDetailsFragment matches back to an index.
 */
package com.elnovio.stepcounter.fragments.swimFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.base.BaseFragment;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.SwimDataDate;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MoreSwimFragment extends BaseFragment {

    private TextView tv1, tv2, tv3, tv4, tv5, tv6, tvTime, tvCalo, tvSave;
    private ImageView img1, img2, img3, img4, img5, img6, imgTimePlus, imgTimeMinus, imgBack;
    private ArrayList<ImageView> arrImg;
    private ArrayList<TextView> arrTv;
    /**
     * Index 0 to 5 into arrImg and arrTv, which also picks the MET; it starts at the first type.
     */
    private int selected = 0;
    /**
     * Last computed calories for the minutes shown. This is the value saved; tvCalo is never
     * parsed back.
     */
    private double currentCalo;
    /**
     * Created on the first save and holds that write's subscription.
     */
    private CompositeDisposable disposable;

    public MoreSwimFragment() {
        arrImg = new ArrayList<>();
        arrTv = new ArrayList<>();
    }

    public static MoreSwimFragment newInstance() {
        return new MoreSwimFragment();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because it sets tvTime and arrTv, which the save handler reads.
        initView(view);

        tvSave = view.findViewById(R.id.tv_save);
        tvSave.setOnClickListener(v -> {
            String thisDay = DateUtils.getThisDayDDMMYYYY();
            SwimDataDate dataFromDate = Db.getDb().swimDataDAO().getDataFromDate(thisDay);
            // insert a new row when there is none yet
            if (dataFromDate == null) {

                // tvTime holds whole minutes, and multiplying by 60,000 gives the milliseconds the
                // time column uses, so 30 becomes 1,800,000.
                int time = Integer.parseInt(tvTime.getText().toString()) * 60 * 1000;
                SwimDataDate swimDataDate = new SwimDataDate(DateUtils.getThisDayDDMMYYYY()
                        , DateUtils.getDayOfMonth(), DateUtils.getCurrentWeek(), DateUtils.getCurrentMonth(), DateUtils.getCurrentYear()
                        , currentCalo,
                        time,
                        arrTv.get(selected).getText().toString());
                if (disposable == null) {
                    disposable = new CompositeDisposable();
                }
                // The insert runs on the io scheduler; the toast and back navigation run on the
                // main thread once the write completes.
                disposable.add(Db.getDb().swimDataDAO().insertSwimData(swimDataDate).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                            Toast.makeText(activity, "Add succesful", Toast.LENGTH_SHORT).show();
                            activity.onBackPressed();
                        }));
            } else {
                // An existing row accumulates: calories and time are added to what is stored,
                // while the swim type is replaced by the latest choice.
                dataFromDate.calo += currentCalo;
                dataFromDate.time += Integer.parseInt(tvTime.getText().toString()) * 60 * 1000;
                dataFromDate.swimType = arrTv.get(selected).getText().toString();
                if (disposable == null) {
                    disposable = new CompositeDisposable();
                }
                disposable.add(Db.getDb().swimDataDAO().updateSwimData(dataFromDate).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe((integer, throwable) -> {
                            Toast.makeText(activity, "Update successful", Toast.LENGTH_SHORT).show();
                            activity.onBackPressed();
                        }));
            }
        });
    }

    private void initView(View view) {

        imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v -> activity.onBackPressed());

        imgTimePlus = view.findViewById(R.id.img_time_plus);
        imgTimeMinus = view.findViewById(R.id.img_time_minus);
        tvTime = view.findViewById(R.id.tv_time_xxx);
        tvCalo = view.findViewById(R.id.tv_calo_xxx);
        img1 = view.findViewById(R.id.img1);
        img2 = view.findViewById(R.id.img2);
        img3 = view.findViewById(R.id.img3);
        img4 = view.findViewById(R.id.img4);
        img5 = view.findViewById(R.id.img5);
        img6 = view.findViewById(R.id.img6);

        tv1 = view.findViewById(R.id.tv1);
        tv2 = view.findViewById(R.id.tv2);
        tv3 = view.findViewById(R.id.tv3);
        tv4 = view.findViewById(R.id.tv4);
        tv5 = view.findViewById(R.id.tv5);
        tv6 = view.findViewById(R.id.tv6);

        arrImg.add(img1);
        arrImg.add(img2);
        arrImg.add(img3);
        arrImg.add(img4);
        arrImg.add(img5);
        arrImg.add(img6);
        arrTv.add(tv1);
        arrTv.add(tv2);
        arrTv.add(tv3);
        arrTv.add(tv4);
        arrTv.add(tv5);
        arrTv.add(tv6);

        // Runs only after both lists are filled, so it can highlight the first type and show its
        // calories for the starting minutes.
        selectSwimType(selected);

        // The bound 5 matches the six views added above. Adding a type means changing this loop,
        // selectSwimType and getMetFromPos together.
        for (int i = 0; i <= 5; i++) {
            final int pos = i;
            arrImg.get(pos).setOnClickListener(v -> selectSwimType(pos));
            arrTv.get(pos).setOnClickListener(v -> selectSwimType(pos));
        }

        imgTimePlus.setOnClickListener(v -> {
            // Each press adds five minutes. The calorie text and currentCalo are recomputed from
            // the new total, passed in seconds as swimmingCaloCalculator expects.
            int timePlus = Integer.parseInt(tvTime.getText().toString()) + 5;
            tvTime.setText(timePlus + "");
            tvCalo.setText(swimmingCaloCalculator(timePlus * 60) + "");
            currentCalo = swimmingCaloCalculator(timePlus * 60);
        });
        imgTimeMinus.setOnClickListener(v -> {
            int timeMinus = Integer.parseInt(tvTime.getText().toString()) - 5;
            // Going to zero or below clamps to 0 minutes and 0 calories, so the count never goes
            // negative.
            if (timeMinus <= 0) {
                tvTime.setText(0 + "");
                tvCalo.setText(0 + "");
                currentCalo = 0;
            } else {
                tvTime.setText(timeMinus + "");
                tvCalo.setText(swimmingCaloCalculator(timeMinus * 60) + "");
                currentCalo = swimmingCaloCalculator(timeMinus * 60);
            }
        });
    }

    private void selectSwimType(int position) {
        // selected is set before the calculation because swimmingCaloCalculator reads its MET
        // through this field.
        this.selected = position;
        for (int i = 0; i <= 5; i++) {
            if (i == position) {
                arrImg.get(i).setColorFilter(Color.parseColor("#AEDA00"));
                arrTv.get(i).setBackgroundResource(R.drawable.bg_swimtype_selected);
            } else {
                arrImg.get(i).setColorFilter(Color.WHITE);
                arrTv.get(i).setBackgroundResource(R.drawable.bg_swimtype_unselect);
            }
        }
        int time = Integer.parseInt(tvTime.getText().toString()) * 60;
        tvCalo.setText(swimmingCaloCalculator(time) + "");
        currentCalo = swimmingCaloCalculator(time);

    }

    /**
     * Calories are minutes × MET × weight × 3.5 / 200. Seconds are divided by 60 in integer maths,
     * so only whole minutes count. With 1800 seconds, MET 9.5 and a weight of 70 this is 30 ×
     * 2327.5 / 200 = 349.125.
     */
    public float swimmingCaloCalculator(int timeUnitSecond) {
        return (float) ((timeUnitSecond / 60) * (getMetFromPos(selected) * Utils.getWeight() * 3.5) / 200);
    }

    // MET value of the selected swim type
    private float getMetFromPos(int pos) {
        // Cases follow the label order tv1 to tv6. Types 3 and 4 share the same value, and any
        // index outside 0 to 5 falls back to 1.0.
        switch (pos) {
            case 0:
                return 9.5f;

            case 1:
                return 13.8f;

            case 2:
                return 7.0f;

            case 3:
                return 10.3f;

            case 4:
                return 10.3f;

            case 5:
                return 6.8f;

            default:
                return 1.0f;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_swim;
    }
}
