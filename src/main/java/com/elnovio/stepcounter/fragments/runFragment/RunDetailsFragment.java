/*
 * Shows one stored run, passed in under the "_run" argument, and lets the user clear it. Clearing
 * zeroes the run's calories, time and distance and writes the row back on an I/O thread instead of
 * removing it. On success it flips the "m_run_change" preference, which the history list watches
 * in order to reload, and then closes the screen.
 */
package com.elnovio.stepcounter.fragments.runFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.base.BaseFragment;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.Run;
import com.elnovio.stepcounter.utils.Converter;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class RunDetailsFragment extends BaseFragment {
    private TextView tvDelete, tvCalo, tvDistance, tvTime, tvStep;
    private ImageView imgBack;
    private RelativeLayout rlStep;
    private CompositeDisposable disposable;

    public RunDetailsFragment() {
    }

    public static RunDetailsFragment newInstance() {
        return new RunDetailsFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v -> activity.onBackPressed());

        TextView tvDate = view.findViewById(R.id.tv_date);
        tvStep = view.findViewById(R.id.tv_step);
        rlStep = view.findViewById(R.id.rl_step);
        // Runs show no step count here, so the step row stays hidden.
        rlStep.setVisibility(View.GONE);
        tvCalo = view.findViewById(R.id.tv_calo);
        tvDistance = view.findViewById(R.id.tv_distance);
        tvTime = view.findViewById(R.id.tv_time);
        tvDelete = view.findViewById(R.id.tv_delete);
        // Filled in by RunHistoryFragment.onClick under the same key.
        Run run = (Run) getArguments().getSerializable("_run");
        tvDate.setText(Converter.toDateTitle("Run",run.dayInMonth, run.month));

        tvDistance.setText(""+ Converter.toMet(run.distance));
        tvCalo.setText(""+ Converter.toKcal(run.calo));
        tvTime.setText(Converter.toMinute(run.time));


        tvDelete.setOnClickListener(v -> {
            // Created on the first tap only. Each later tap adds another update to the same
            // container.
            if (disposable == null) {
                disposable = new CompositeDisposable();
            }
            // These fields are changed on the same object taken from the arguments, before the row
            // is written.
            run.calo = 0;
            run.time = 0;
            run.distance = 0;

            disposable.add(Db.getDb().runDAO().updateData(run)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((updatedRows, throwable) -> {
                        // A failed update keeps the screen open, with nothing reported as done.
                        if (throwable != null) return;
                        Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
                        // toggling the flag notifies listeners that run data changed
                        SharePreferenceUtil.getInstance().putBoolean("m_run_change", !SharePreferenceUtil.getInstance().getBoolean("m_run_change", false));
                        activity.onBackPressed();
                    }));
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_run_details;
    }
}
