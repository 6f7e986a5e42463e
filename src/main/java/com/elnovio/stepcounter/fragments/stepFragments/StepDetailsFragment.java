/*
 * Shows one day's saved steps, distance, calories and time, taken from the StepDataDate passed in
 * the fragment arguments, and offers a delete action. Deleting does not remove the row. It zeroes
 * the four values on the same object and writes it back, then flips the shared change flag and
 * returns to the previous screen.
 */
package com.elnovio.stepcounter.fragments.stepFragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.base.BaseFragment;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.utils.Converter;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class StepDetailsFragment extends BaseFragment {

    private TextView tvStep;
    private TextView tvCalo;
    private TextView tvDistance;
    private TextView tvTime;
    private CompositeDisposable disposable;

    private ImageView imgBack;
    private TextView tvDelete;

    public static StepDetailsFragment newInstance() {
        return new StepDetailsFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v -> activity.onBackPressed());

        TextView tvDate = view.findViewById(R.id.tv_date);
        tvStep = view.findViewById(R.id.tv_step);
        tvCalo = view.findViewById(R.id.tv_calo);
        tvDistance = view.findViewById(R.id.tv_distance);
        tvTime = view.findViewById(R.id.tv_time);
        tvDelete = view.findViewById(R.id.tv_delete);

        // The arguments must hold a StepDataDate under "_stepdatadate". The delete handler later
        // changes and saves this same object.
        final StepDataDate stepDataDate = (StepDataDate) getArguments().getSerializable("_stepdatadate");
        tvDate.setText(Converter.toDateTitle("Step", stepDataDate.dayInMonth, stepDataDate.month));
        tvStep.setText(stepDataDate.steps + "");
        // Distance, calories and time go through Converter before display, while steps are shown
        // as stored.
        tvDistance.setText(Converter.toMet(stepDataDate.distance) + "");
        tvCalo.setText(Converter.toKcal(stepDataDate.calo) + "");
        tvTime.setText(Converter.toMinute(stepDataDate.time));
        tvDelete.setOnClickListener(v -> {
            if (disposable == null) {
                disposable = new CompositeDisposable();
            }
            // Only the four measured values are reset; the day's other fields, such as dayInMonth
            // and month, are kept for the update.
            stepDataDate.steps = 0;
            stepDataDate.calo = 0;
            stepDataDate.time = 0;
            stepDataDate.distance = 0;
            disposable.add(Db.getDb().stepDataDao().updateDateData(stepDataDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((integer, throwable) -> {
                        Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
                        // Flips the flag, as the manual-entry save does, so its stored value
                        // changes and listeners on that key notice the reset.
                        SharePreferenceUtil.getInstance().putBoolean("_user_change_value_step", !SharePreferenceUtil.getInstance().getBoolean("_user_change_value_step", false));
                        activity.onBackPressed();
                    }));
        });
    }

    /**
     * Builds a title such as "Step in Mar 5" for day 5 of month 3. A month outside 1 to 12 keeps
     * the Jan default.
     */
    private String getTimeTitle(int day, int month) {
        String m = "Jan";
        switch (month + "") {
            case "1":
                m = "Jan";
                break;
            case "2":
                m = "Feb";
                break;
            case "3":
                m = "Mar";
                break;
            case "4":
                m = "Apr";
                break;
            case "5":
                m = "May";
                break;
            case "6":
                m = "Jun";
                break;
            case "7":
                m = "Jul";
                break;
            case "8":
                m = "Aug";
                break;
            case "9":
                m = "Sep";
                break;
            case "10":
                m = "Oct";
                break;
            case "11":
                m = "Nov";
                break;
            case "12":
                m = "Dec";
                break;
        }
        return "Step in " + m + " " + day;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_step_details;
    }
}
