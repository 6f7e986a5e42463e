/*
 * Shows one stored ride passed in the arguments and lets the user clear it. The ride's date,
 * distance, calories and time are written once when the view is created. Delete zeroes the three
 * measures and saves the same row through the DAO off the main thread. On success it flips the
 * "m_bicycle_change" preference, the key BicycleHistoryFragment watches to reload, and then goes
 * back.
 */
package com.elnovio.stepcounter.fragments.bicycleFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.base.BaseFragment;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.Bicycle;
import com.elnovio.stepcounter.utils.Converter;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class BicycleDetailsFragment extends BaseFragment {
    private ImageView imgBack;
    private TextView tvStep, tvCalo, tvTime, tvDistance, tvDelete;
    private RelativeLayout rlStep;
    private CompositeDisposable disposable;

    public BicycleDetailsFragment() {
        // Required empty public constructor
    }

    public static BicycleDetailsFragment newInstance() {
        BicycleDetailsFragment fragment = new BicycleDetailsFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v -> {
            activity.onBackPressed();
        });
        TextView tvDate = view.findViewById(R.id.tv_date);
        tvStep = view.findViewById(R.id.tv_step);
        rlStep = view.findViewById(R.id.rl_step);
        rlStep.setVisibility(View.GONE);
        tvCalo = view.findViewById(R.id.tv_calo);
        tvDistance = view.findViewById(R.id.tv_distance);
        tvTime = view.findViewById(R.id.tv_time);
        tvDelete = view.findViewById(R.id.tv_delete);

        // Precondition: the fragment must be created with a bundle holding a Bicycle under
        // "_bicycle", as BicycleHistoryFragment.onClick does; without that bundle this line
        // throws.
        Bicycle bicycle = (Bicycle) getArguments().getSerializable("_bicycle");

        tvDate.setText(Converter.toDateTitle("Bicycle", bicycle.dayInMonth, bicycle.month));
        tvDistance.setText(Converter.toMet(bicycle.distance) + "");
        tvCalo.setText(Converter.toKcal(bicycle.calo) + "");
        tvTime.setText(Converter.toMinute(bicycle.time));

        tvDelete.setOnClickListener(v -> {
            // Created on the first tap and reused, so each later tap adds its update to the same
            // container.
            if (disposable == null) {
                disposable = new CompositeDisposable();
            }
            // Delete clears the values and updates the row instead of removing it, so the date
            // stays stored with zero totals.
            bicycle.calo = 0;
            bicycle.time = 0;
            bicycle.distance = 0;
            // The update emits once, and the callback gets either the updated row count or an
            // error, never both.
            disposable.add(Db.getDb().bicycleDAO().updateData(bicycle)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((updatedRows, throwable) -> {
                        // A failed update keeps the screen open, with nothing reported as done.
                        if (throwable != null) return;
                        // Toggle the flag so listeners reload their data
                        SharePreferenceUtil.getInstance().putBoolean("m_bicycle_change", !SharePreferenceUtil.getInstance().getBoolean("m_bicycle_change", false));
                        // Goes back only after the write and the flag flip have both happened.
                        Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
                        activity.onBackPressed();
                    }));
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bicycle_details;
    }
}
