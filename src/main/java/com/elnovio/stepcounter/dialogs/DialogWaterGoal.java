/*
 * Lets the user pick a cup size and add it to today's water total. The dialog is its own
 * CupAdapter SelectCupListener, so taps come back to onSelect, which tracks the previous index,
 * the new index and the chosen millilitres. OK adds that amount to the WaterDay passed in and
 * writes it through the DAO on the io scheduler. The dialog dismisses on the main thread once the
 * write returns.
 */
package com.elnovio.stepcounter.dialogs;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.Cup;
import com.elnovio.stepcounter.models.WaterDay;
import com.elnovio.stepcounter.utils.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DialogWaterGoal extends BaseDialog implements CupAdapter.SelectCupListener{

    private RecyclerView recyclerView;
    private CupAdapter adapter;
    private TextView tvDesc;
    private TextView tvOK;
    private TextView tvCancel;
    /**
     * Both positions start at 2 and currentWater at 200 to match the cup built with select set to
     * true at index 2.
     */
    private int oldPos = 2;
    private int newPos = 2;
    private int currentWater = 200;
    private WaterDay waterToday ;

    public DialogWaterGoal(Context context, WaterDay waterToday) {
        super(context);
        this.waterToday = waterToday;
    }

    @Override
    protected void init() {
        recyclerView = findViewById(R.id.rv_cup);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // The order in which the cups are added fixes the indexes that oldPos and newPos refer to.
        ArrayList<Cup> arrCup = new ArrayList<>();
        arrCup.add(new Cup(50, false));
        arrCup.add(new Cup(150, false));
        arrCup.add(new Cup(200, true));
        arrCup.add(new Cup(250, false));
        arrCup.add(new Cup(300, false));
        arrCup.add(new Cup(400, false));
        adapter = new CupAdapter(arrCup);
        adapter.setSelectCupListener(this);
        recyclerView.setAdapter(adapter);

        tvDesc = findViewById(R.id.tv_desc);
        // The time is read once, when the dialog is set up, and is not refreshed while the dialog
        // stays open.
        tvDesc.setText("Drink water at " + getStringTime(DateUtils.getCurrentHour(), DateUtils.getCurrentMin()));

        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> dismiss());

        tvOK = findViewById(R.id.tv_ok);
        tvOK.setOnClickListener(view -> {
            // Changes the caller's WaterDay object in place before the write starts, so the
            // caller's reference already holds the new total.
            waterToday.water += currentWater;
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            // The two-argument callback runs on success and on error alike, so the dialog closes
            // in either case.
            compositeDisposable.add(
                    Db.getDb().waterDayDAO()
                            .updateWaterDay(waterToday)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((v, t) -> {
                                dismiss();
                            })
            );
        });


    }

    public String getStringTime(int hour, int min) {
        // Pads single digits with a leading zero; for example, 7 and 5 give "07:05".
        return (hour < 10? "0"+hour:hour + "") + ":" + (min <10? "0"+min:min + "");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_water_goal;
    }

    @Override
    protected AnimatorSet setEnterAnim() {
        return null;
    }

    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }

    @Override
    protected float setWidthScale() {
        return 0;
    }

    @Override
    public void onSelect(int pos, int ml) {
        // newPos still holds the last selection, which becomes oldPos so that selectChange can
        // clear its highlight.
        oldPos = newPos;
        newPos = pos;
        adapter.selectChange(oldPos, newPos);
        currentWater = ml;
    }
}
