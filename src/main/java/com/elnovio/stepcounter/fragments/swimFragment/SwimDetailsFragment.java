/*
 * Shows one saved day of swimming, picked by the date string passed as the swim_date argument, and
 * lets the user clear it. onViewCreated collects the six type icons and labels and loads the row
 * off the main thread. It then fills in the title, minutes and calories and highlights the type
 * whose label matches the stored text. Delete zeroes the time and calories, writes the row back
 * and flips the m_swim_change preference, which SwimHistoryFragment listens for so it can reload
 * its list.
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
import com.elnovio.stepcounter.utils.Converter;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SwimDetailsFragment extends BaseFragment {

    private TextView tv1, tv2, tv3, tv4, tv5, tv6, tvTime, tvCalo,tvTitle , tvDelete;
    private ImageView img1, img2, img3, img4, img5, img6;
    private ArrayList<ImageView> arrImg;
    private ArrayList<TextView> arrTv;
    private String swimDate;
    /**
     * Holds the row for swimDate. It stays null until the query returns, and delete does nothing
     * until then.
     */
    private SwimDataDate mSwimDataDate = null;

    public SwimDetailsFragment() {
        arrImg = new ArrayList<>();
        arrTv = new ArrayList<>();
    }

    public static SwimDetailsFragment newInstance() {
        return new SwimDetailsFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments come from SwimHistoryFragment.onClick, which puts the tapped day's date
        // string under this key.
        swimDate = getArguments().getString("swim_date");

        tvTitle = view.findViewById(R.id.tv_title);

        tvTime = view.findViewById(R.id.tv_time_xxx);
        tvCalo = view.findViewById(R.id.tv_calo_xxx);

        ImageView imgBack = view.findViewById(R.id.img_back);

        tvDelete = view.findViewById(R.id.tv_delete);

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

        imgBack.setOnClickListener(v-> activity.onBackPressed());

        // The query runs on the io scheduler and the UI update on the main thread. A missing row
        // completes empty and leaves the screen as laid out.
        Maybe.fromCallable(() -> Db.getDb().swimDataDAO().getDataFromDate(swimDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(swimDataDate -> {
            mSwimDataDate = swimDataDate;
            tvTitle.setText(Converter.toDateTitle("Swim", swimDataDate.dayInMonth, swimDataDate.month));
            tvTime.setText(Converter.toMinute(swimDataDate.time));
            tvCalo.setText(Converter.toKcal(swimDataDate.calo));
            // Matches the stored swimType against the label text, the same text MoreSwimFragment
            // saved. Only the matching type is coloured; the others keep their layout look.
            int pos = getPos(swimDataDate.swimType);
            arrTv.get(pos).setBackgroundResource(R.drawable.bg_swimtype_selected);
            arrImg.get(pos).setColorFilter(Color.parseColor("#AEDA00"));
        });

        // deleting clears the day's time and calories, then signals the history list to reload
        tvDelete.setOnClickListener(v -> {
            if (mSwimDataDate != null){
                // The row is written back with zero time and calories rather than removed, so the
                // day stays in the table.
                mSwimDataDate.time = 0;
                mSwimDataDate.calo = 0;
                CompositeDisposable compositeDisposable = new CompositeDisposable();
                compositeDisposable.add(Db.getDb().swimDataDAO().updateSwimData(mSwimDataDate).
                        subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                            Toast.makeText(activity, "Delete data success", Toast.LENGTH_SHORT).show();
                            // Flipping the boolean instead of writing true makes sure the stored
                            // value changes. SharedPreferences only notifies listeners of keys
                            // whose value changed, so this keeps each delete reaching the history
                            // screen.
                            SharePreferenceUtil.getInstance().putBoolean("m_swim_change", !SharePreferenceUtil.getInstance().getBoolean("m_swim_change", false));
                            activity.onBackPressed();
                        }));
            }
        });
    }

    /**
     * Returns the index of the label whose text equals swimtype, or 0 (the first type) when none
     * matches. swimtype must not be null.
     */
    private int getPos(String swimtype) {
        for (int i = 0 ; i < 6 ; i++){
            if (swimtype.equals(arrTv.get(i).getText().toString())){
                return i;
            }
        }
        return 0;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swim_details;
    }
}
