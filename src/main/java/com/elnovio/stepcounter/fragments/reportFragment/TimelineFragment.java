/*
 * Shows lifetime totals (steps, calories, distance and active time) from one aggregate record,
 * plus the number of days since the first recorded day. onViewCreated binds the views first and
 * then starts two independent database reads on an IO thread. Each read fills its own text views
 * on the main thread, so the two results can arrive in either order.
 */
package com.elnovio.stepcounter.fragments.reportFragment;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.base.BaseFragment;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.models.StepRecord;
import com.elnovio.stepcounter.utils.Utils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimelineFragment extends BaseFragment {
    private ImageView imgBack;
    private TextView tvDuration;
    private TextView tvTime;
    private TextView tvStep;
    private TextView tvDistance;
    private TextView tvCalo;

    public static TimelineFragment newInstance() {
        return new TimelineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timeline;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // Finds views through the fragment's view field rather than the onViewCreated parameter.
        imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v->{
            activity.onBackPressed();
        });
        tvStep = view.findViewById(R.id.tv_step);
        tvDuration = view.findViewById(R.id.tv_duration);
        tvCalo = view.findViewById(R.id.tv_calo);
        tvDistance = view.findViewById(R.id.tv_distance);
        tvTime = view.findViewById(R.id.tv_time);

    }

    public void initData() {
        Calendar calendar = Calendar.getInstance();
        // The calendar and the English-locale formatter are created once and captured by the
        // second subscriber, which uses them to format the first recorded day as year, short month
        // name and day.
        SimpleDateFormat dateFormatMonth = new SimpleDateFormat("yyyy, MMM d", Locale.ENGLISH);
        Observable.fromCallable(() -> Db.getDb().stepDataDao().getStepTotal())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StepRecord>() {
                    @Override
                    public void accept(StepRecord stepRecord) throws Exception {
                        // Concatenating with an empty string makes a CharSequence. Passing the int
                        // straight to setText would be taken as a string resource id.
                        tvStep.setText(""+stepRecord.stepC);
                        tvCalo.setText(String.format("%.1f", stepRecord.caloC));
                        // Divides by 1000 and shows one decimal, so a distanceC of 2345 is
                        // displayed as 2.3.
                        tvDistance.setText(String.format("%.1f", stepRecord.distanceC / 1000.0F));
                        // Converts the stored milliseconds to seconds, so 3,725,000 ms becomes
                        // 3,725 s and is shown as 1:02:05. The StringBuilder is only a buffer for
                        // the result, and its starting text is not used as a pattern.
                        tvTime.setText(DateUtils.formatElapsedTime(new StringBuilder("H:MM:SS"), stepRecord.timeC / 1000L));

                    }
                });

        Maybe.fromCallable(() -> Db.getDb().stepDataDao().getDayInstallApp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StepDataDate>() {
                    @Override
                    public void accept(StepDataDate dataDate) throws Exception {
                        // Both dates come from the same Date(year, month, day) constructor, so the
                        // difference depends only on how far apart the two sets of fields are.
                        Date dateYear = new Date(dataDate.year,dataDate.month,dataDate.dayInMonth);
                        Date dateNow = new Date(com.elnovio.stepcounter.utils.DateUtils.getCurrentYear(),
                                com.elnovio.stepcounter.utils.DateUtils.getCurrentMonth(),
                                com.elnovio.stepcounter.utils.DateUtils.getDayOfMonth());
                        tvDuration.setText(getDifferenceDays(dateYear, dateNow) + " days since " + Utils.getDateFreeStyle(calendar, dateFormatMonth,
                                dataDate.year, dataDate.month, dataDate.dayInMonth));
                    }
                });
    }


    /**
     * Subtracts the millisecond timestamps and truncates the result to whole days. For example,
     * 86,400,000 ms gives 1, and anything just short of a day gives 0. If d2 is earlier than d1,
     * the result is negative.
     */
    public long getDifferenceDays(Date d1, Date d2) {
        long diff = d2.getTime() - d1.getTime();
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }

}
