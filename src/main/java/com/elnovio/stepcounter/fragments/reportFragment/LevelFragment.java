/*
 * Shows a ladder of nine step levels, with goals rising from 5,000 to 550,000, and marks each one
 * reached or not against the lifetime step total. The total is read from the database on an IO
 * thread. On the main thread, the code then fills in each level, puts the list into a LevelAdapter
 * on the RecyclerView, and sets the header text. A reached level also gets a date read from
 * preferences under "_step" plus its key. Tapping a level shows an ad break through InterAds
 * first, and only then opens a CertificateFragment built from that level's fields.
 */
package com.elnovio.stepcounter.fragments.reportFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.adapters.LevelAdapter;
import com.elnovio.stepcounter.adapters.OnItemAdapterClickListener;
import com.elnovio.stepcounter.ads.InterAds;
import com.elnovio.stepcounter.base.BaseFragment;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.Level;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class LevelFragment extends BaseFragment implements OnItemAdapterClickListener<Level> {

    private RecyclerView recyclerView;
    private ImageView imgBack;
    private TextView tvLevel;
    private TextView tvDesc;
    private ImageView imgLevel;


    public static LevelFragment newInstance() {
        return new LevelFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvLevel = view.findViewById(R.id.tv_level);
        tvDesc = view.findViewById(R.id.tv_desc);
        imgLevel = view.findViewById(R.id.img_level);
        imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v -> {
            activity.onBackPressed();
        });
        // Each Level takes its goal in steps first and its preference key last. The list is in
        // ascending goal order, and index 0 is the starting point of the header search below.
        ArrayList<Level> arrayList = new ArrayList<>();
        arrayList.add(new Level(5000, "5K", "Level 1", "A good start!", R.drawable.level1, "_level1"));
        arrayList.add(new Level(10000, "10K", "Level 2", "Best than 43,3% of users", R.drawable.level2, "_level2"));
        arrayList.add(new Level(50000, "50K", "Level 3", "Best than 59,8% of users", R.drawable.level3, "_level3"));
        arrayList.add(new Level(100000, "100K", "Level 4", "Best than 69,7% of users", R.drawable.level4, "_level4"));
        arrayList.add(new Level(170000, "170K", "Level 5", "Best than 76,5% of users", R.drawable.level5, "_level5"));
        arrayList.add(new Level(220000, "220K", "Level 6", "Best than 81,3% of users", R.drawable.level6, "_level6"));
        arrayList.add(new Level(330000, "330K", "Level 7", "Best than 88,2% of users", R.drawable.level7, "_level7"));
        arrayList.add(new Level(440000, "440K", "Level 8", "Best than 93,3% of users", R.drawable.level8, "_level8"));
        arrayList.add(new Level(550000, "550K", "Level 9", "Best than 98,4% of users", R.drawable.level9, "_level9"));

        recyclerView = view.findViewById(R.id.rv);

        // Maybe.fromCallable completes empty when the query returns null. defaultIfEmpty(0) turns
        // that case into a total of 0, which leaves every level unreached.
        Maybe.fromCallable(() -> Db.getDb().stepDataDao().getTotalStep()).defaultIfEmpty(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        int total = integer;
                        for (Level level : arrayList) {
                            // The test is strictly greater, so exactly 5,000 steps does not yet
                            // reach Level 1. For a reached level, delta is the number of steps
                            // beyond the goal. For an unreached level, delta holds the whole
                            // total. Example: a total of 12,000 gives Level 1 a delta of 7,000 and
                            // Level 2 a delta of 2,000, and Levels 3 to 9 each get 12,000.
                            if (total> level.goal) {
                                level.isAchieve = true;
                                level.delta = total - level.goal;
                                // "Date not found" is shown when no date was ever stored under
                                // this key.
                                level.dayActive = SharePreferenceUtil.getInstance().getString("_step" + level.sharePreKey, "Date not found");
                            } else {
                                level.isAchieve = false;
                                level.delta = total;
                            }
                        }

                        // The adapter is created only once the total has arrived, so the list
                        // stays empty until the query finishes. Item taps come back to onClick
                        // below.
                        LevelAdapter adapter = new LevelAdapter(arrayList);
                        adapter.setOnItemAdapterClickListener(LevelFragment.this);
                        recyclerView.setAdapter(adapter);

                        // Each later index is compared with the first level's delta, and the
                        // position moves to it whenever its delta is smaller. Example: with 12,000
                        // steps, only index 1 (delta 2,000) is below 7,000, so the header shows
                        // "Level 2". With 0 steps, every delta is 0, so the header stays on "Level
                        // 1".
                        int min = arrayList.get(0).delta;
                        int position = 0;
                        for (int y = 1; y < arrayList.size(); y++) {
                            if (arrayList.get(y).delta < min) {
                                position = y;
                            }
                        }
                        tvLevel.setText(arrayList.get(position).name);
                        // Shows the raw total from the query, not a delta.
                        tvDesc.setText("You have walked " + String.valueOf(integer) +" steps. This number is amazing.");
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_level;
    }

    @Override
    public void onClick(int pos, Level model) {
        // The certificate is built inside the callback passed to showAdsBreak, so it opens after
        // the ad break. It receives the level's image resource, name and description through the
        // bundle keys m_res and data_1 to data_3.
        InterAds.showAdsBreak(activity, () -> {
            CertificateFragment fragment = CertificateFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("m_res", model.resource);
            bundle.putString("data_1", model.name);
            bundle.putString("data_2", "Good. You've reached " + model.name + "");
            bundle.putString("data_3", model.desc);
            fragment.setArguments(bundle);
            add(activity, fragment);
        });

    }
}
