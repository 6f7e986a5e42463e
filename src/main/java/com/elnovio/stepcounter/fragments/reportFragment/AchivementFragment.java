/*
 * Builds the achievements report screen: two collapsible lists, daily and combo, each with one row
 * per sport (walk, swim, run, bicycle), where each row shows three tiers that unlock when a
 * database figure passes fixed thresholds. loadDaily and loadCombo each query four DAOs on an io
 * thread, collect the four emitted numbers in order on the main thread, then in onComplete build
 * four FischlAchievement rows and install a new FischlAdapter. The arrow clicks toggle a flag held
 * by the fragment and copy it into the matching adapter, which shows either just the first row or
 * all rows. Tapping the level card opens LevelFragment by way of an ad break.
 */
package com.elnovio.stepcounter.fragments.reportFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.ads.InterAds;
import com.elnovio.stepcounter.db.Db;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Both lists are rebuilt from the database each time the view is created, because onViewCreated
 * always calls loadDaily and loadCombo.
 */
public class AchivementFragment extends Fragment {

    /**
     * Holds the root inflated in onCreateView.
     */
    private View view;
    private CardView cvLevel;
    private RecyclerView rvDaily;
    private RecyclerView rvCombo;
    private ImageView imgExpandDaily, imgExpandCombo;
    /**
     * Expansion state for each list, starting collapsed like FischlAdapter's own default; the
     * arrow handlers flip these and copy them into the adapters.
     */
    private boolean expandDaily = false;
    private boolean expandCombo = false;
    /**
     * Created only in the onComplete callbacks of loadDaily and loadCombo, so each stays null
     * until its query has finished; the expand handlers call setExpand on them.
     */
    private FischlAdapter adapterDaily;
    private FischlAdapter adapterCombo;
    /**
     * Host activity, set in onViewCreated and used for the ad break and for the fragment
     * transaction in addFragment.
     */
    private MainActivity activity;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them after a
     * configuration change or process death.
     */
    public AchivementFragment() {
    }

    /**
     * Attaches no arguments; every figure on this screen is read from the database instead.
     */
    public static AchivementFragment newInstance() {
        return new AchivementFragment();
    }

    /**
     * *****************************************************************************
     * init view
     * *****************************************************************************
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_achivement, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws ClassCastException if the host activity is not MainActivity.
        activity = (MainActivity) getActivity();
        cvLevel = view.findViewById(R.id.cv_level);
        rvDaily = view.findViewById(R.id.rv_daily);
        rvCombo = view.findViewById(R.id.rv_combo);
        imgExpandDaily = view.findViewById(R.id.img_daily_expand);
        imgExpandCombo = view.findViewById(R.id.img_combo_expand);
        // Toggles the daily list between its first row and all four rows; the arrow points down
        // when expanded and right when collapsed. adapterDaily has to exist by then, which holds
        // only after loadDaily's query has completed.
        imgExpandDaily.setOnClickListener(v -> {
            expandDaily = !expandDaily;
            adapterDaily.setExpand(expandDaily);
            if (expandDaily) {
                imgExpandDaily.setImageResource(R.drawable.ic_arrow_down);
            } else {
                imgExpandDaily.setImageResource(R.drawable.ic_arrow_right);
            }
        });
        // Same toggle for the combo list, driven by expandCombo and adapterCombo.
        imgExpandCombo.setOnClickListener(v -> {
            expandCombo = !expandCombo;
            adapterCombo.setExpand(expandCombo);
            if (expandCombo) {
                imgExpandCombo.setImageResource(R.drawable.ic_arrow_down);
            } else {
                imgExpandCombo.setImageResource(R.drawable.ic_arrow_right);
            }
        });
        // The level screen is added from the callback handed to InterAds.showAdsBreak, so when it
        // opens depends on that call.
        cvLevel.setOnClickListener(v -> {
            InterAds.showAdsBreak(activity, () -> addFragment(LevelFragment.newInstance()));
        });

        // Each load runs its own query on an io thread, so either list may be filled first;
        // neither depends on the other.
        loadDaily();
        loadCombo();
    }

    /**
     * Builds the combo list from each DAO's getCount result. A row unlocks tier 1, 2 or 3 when its
     * count is strictly above 7, 30 or 90, shown next to the labels 7 Day, 1 Month and 3 Month.
     */
    private void loadCombo() {
        ArrayList<FischlAchievement> achievements = new ArrayList<>();
        // Both lists are local and captured by the observer: onNext appends on the main thread and
        // onComplete reads them, so no other code touches them.
        ArrayList<Number> numbers = new ArrayList<>();
        // Observable.just emits its arguments in order, so index 0 is steps, 1 swim, 2 run and 3
        // bicycle. onComplete reads them by those indices, so reordering these arguments changes
        // which sport each row shows. defer runs the queries on subscription, on the io thread.
        Observable.defer(() -> Observable.just(Db.getDb().stepDataDao().getCount(), Db.getDb().swimDataDAO().getCount(), Db.getDb().runDAO().getCount(), Db.getDb().bicycleDAO().getCount()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Number>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Number number) {
                        // Called once per emitted count, in emission order, so numbers holds four
                        // entries by the time onComplete runs.
                        numbers.add(number);
                    }

                    // If any DAO call throws, or returns null (Observable.just rejects null
                    // items), defer reports it here; onComplete then never runs and no combo
                    // adapter is created.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // intValue narrows the count to int. Each tier is tested on its own with a
                        // strictly-greater check: a count of 30 unlocks tier 1 only, 31 unlocks
                        // tiers 1 and 2, and 91 unlocks all three.
                        int number1 = numbers.get(0).intValue();
                        FischlAchievement achievement = new FischlAchievement();
                        achievement.title = "Walk";
                        achievement.desc = number1 + " Steps";
                        achievement.icon = R.drawable.ic_step;
                        achievement.tv1 = "7";
                        achievement.tv2 = "1";
                        achievement.tv3 = "3";
                        achievement.tv1unit = "Day";
                        achievement.tv2unit = "Month";
                        achievement.tv3unit = "Month";
                        // Every tier starts on the sport's lv0 badge over the report_unlock
                        // background taken from the FischlAchievement defaults; a passed threshold
                        // swaps in the report_bg_lvN background and the lvN badge for that tier.
                        achievement.imgh1 = R.drawable.walk_lv0;
                        achievement.imgh2 = R.drawable.walk_lv0;
                        achievement.imgh3 = R.drawable.walk_lv0;
                        if (number1 > 7) {
                            achievement.img1 = R.drawable.report_bg_lv1;
                            achievement.imgh1 = R.drawable.walk_lv1;
                        }
                        if (number1 > 30) {
                            achievement.img2 = R.drawable.report_bg_lv2;
                            achievement.imgh2 = R.drawable.walk_lv2;
                        }
                        if (number1 > 90) {
                            achievement.img3 = R.drawable.report_bg_lv3;
                            achievement.imgh3 = R.drawable.walk_lv3;
                        }
                        achievements.add(achievement);

                        // Swim, run and bicycle repeat the walk pattern with their own icon and
                        // badge drawables and the same 7, 30 and 90 thresholds.
                        int number2 = numbers.get(1).intValue();
                        FischlAchievement achievement2 = new FischlAchievement();
                        achievement2.title = "Swim";
                        achievement2.desc = number2 + " Kcal";
                        achievement2.icon = R.drawable.ic_swim;
                        achievement2.tv1 = "7";
                        achievement2.tv2 = "1";
                        achievement2.tv3 = "3";
                        achievement2.tv1unit = "Day";
                        achievement2.tv2unit = "Month";
                        achievement2.tv3unit = "Month";
                        // Replacing the walk default for every tier makes locked tiers show swim
                        // artwork rather than walk artwork.
                        achievement2.imgh1 = R.drawable.swim_lv0;
                        achievement2.imgh2 = R.drawable.swim_lv0;
                        achievement2.imgh3 = R.drawable.swim_lv0;
                        if (number2 > 7) {
                            achievement2.img1 = R.drawable.report_bg_lv1;
                            achievement2.imgh1 = R.drawable.swim_lv1;
                        }
                        if (number2 > 30) {
                            achievement2.img2 = R.drawable.report_bg_lv2;
                            achievement2.imgh2 = R.drawable.swim_lv2;
                        }
                        if (number2 > 90) {
                            achievement2.img3 = R.drawable.report_bg_lv3;
                            achievement2.imgh3 = R.drawable.swim_lv3;
                        }
                        achievements.add(achievement2);

                        int number3 = numbers.get(2).intValue();
                        FischlAchievement achievement3 = new FischlAchievement();
                        achievement3.title = "Run";
                        achievement3.desc = number3 + " Km";
                        achievement3.icon = R.drawable.ic_walk;
                        achievement3.tv1 = "7";
                        achievement3.tv2 = "1";
                        achievement3.tv3 = "3";
                        achievement3.tv1unit = "Day";
                        achievement3.tv2unit = "Month";
                        achievement3.tv3unit = "Month";
                        achievement3.imgh1 = R.drawable.run_lv0;
                        achievement3.imgh2 = R.drawable.run_lv0;
                        achievement3.imgh3 = R.drawable.run_lv0;
                        if (number3 > 7) {
                            achievement3.img1 = R.drawable.report_bg_lv1;
                            achievement3.imgh1 = R.drawable.run_lv1;
                        }
                        if (number3 > 30) {
                            achievement3.img2 = R.drawable.report_bg_lv2;
                            achievement3.imgh2 = R.drawable.run_lv2;
                        }
                        if (number3 > 90) {
                            achievement3.img3 = R.drawable.report_bg_lv3;
                            achievement3.imgh3 = R.drawable.run_lv3;
                        }
                        achievements.add(achievement3);

                        int number4 = numbers.get(3).intValue();
                        FischlAchievement achievement4 = new FischlAchievement();
                        achievement4.title = "Bicycle";
                        achievement4.icon = R.drawable.ic_bike;
                        achievement4.tv1 = "7";
                        achievement4.tv2 = "1";
                        achievement4.tv3 = "3";
                        achievement4.tv1unit = "Day";
                        achievement4.tv2unit = "Month";
                        achievement4.tv3unit = "Month";
                        achievement4.imgh1 = R.drawable.bicyle_lv0;
                        achievement4.imgh2 = R.drawable.bicyle_lv0;
                        achievement4.imgh3 = R.drawable.bicyle_lv0;
                        if (number4 > 7) {
                            achievement4.img1 = R.drawable.report_bg_lv1;
                            achievement4.imgh1 = R.drawable.bicycle_lv1;
                        }
                        if (number4 > 30) {
                            achievement4.img2 = R.drawable.report_bg_lv2;
                            achievement4.imgh2 = R.drawable.bicycle_lv2;
                        }
                        if (number4 > 90) {
                            achievement4.img3 = R.drawable.report_bg_lv3;
                            achievement4.imgh3 = R.drawable.bicycle_lv3;
                        }
                        achievements.add(achievement4);
                        // A new adapter starts collapsed, so only the walk row, added first, shows
                        // until the arrow is tapped.
                        adapterCombo = new FischlAdapter(achievements);
                        rvCombo.setAdapter(adapterCombo);

                    }
                });
    }

    /**
     * Builds the daily list from totals emitted as indices 0 to 3: total steps, swim calories, run
     * distance and bicycle distance. A row unlocks tier 1, 2 or 3 when its total is strictly above
     * 5000, 10000 or 20000.
     */
    private void loadDaily() {
        ArrayList<FischlAchievement> achievements = new ArrayList<>();
        ArrayList<Number> numbers = new ArrayList<>();
        // As in loadCombo, the four queries run inside defer on the io thread, and a throwing or
        // null result goes to onError, so onComplete does not run and adapterDaily stays unset.
        Observable.defer(() -> Observable.just(Db.getDb().stepDataDao().getTotalStep(), Db.getDb().swimDataDAO().getTotalCalo(), Db.getDb().runDAO().getTotalDistance(), Db.getDb().bicycleDAO().getTotalDistance()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Number>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Number number) {
                        numbers.add(number);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Example: exactly 5000 steps unlocks nothing because the checks are
                        // strictly greater; 15000 unlocks tiers 1 and 2; 25000 unlocks all three.
                        int number1 = numbers.get(0).intValue();
                        FischlAchievement achievement = new FischlAchievement();
                        achievement.title = "Walk";
                        // Only the walk row puts its number into the description; the other daily
                        // rows use fixed text.
                        achievement.desc = "You have walked " + number1 + " steps. This number is amazing.";
                        achievement.icon = R.drawable.ic_step;
                        achievement.tv1 = "5k";
                        achievement.tv2 = "10k";
                        achievement.tv3 = "20k";
                        achievement.tv1unit = "steps";
                        achievement.tv2unit = "steps";
                        achievement.tv3unit = "steps";
                        achievement.imgh1 = R.drawable.walk_lv0;
                        achievement.imgh2 = R.drawable.walk_lv0;
                        achievement.imgh3 = R.drawable.walk_lv0;
                        if (number1 > 5000) {
                            achievement.img1 = R.drawable.report_bg_lv1;
                            achievement.imgh1 = R.drawable.walk_lv1;
                        }
                        if (number1 > 10000) {
                            achievement.img2 = R.drawable.report_bg_lv2;
                            achievement.imgh2 = R.drawable.walk_lv2;
                        }
                        if (number1 > 20000) {
                            achievement.img3 = R.drawable.report_bg_lv3;
                            achievement.imgh3 = R.drawable.walk_lv3;
                        }
                        achievements.add(achievement);

                        int number2 = numbers.get(1).intValue();
                        FischlAchievement achievement2 = new FischlAchievement();
                        achievement2.title = "Swim";
                        achievement2.desc = "Wow... the number are impressive. Lets's try harder";
                        achievement2.icon = R.drawable.ic_swim;
                        // The labels read 5K, 10K and 20K while the comparison uses the raw
                        // calorie total, so a total of 10001 unlocks tiers 1 and 2.
                        achievement2.tv1 = "5K";
                        achievement2.tv2 = "10K";
                        achievement2.tv3 = "20K";
                        achievement2.tv1unit = "Kcl";
                        achievement2.tv2unit = "Kcl";
                        achievement2.tv3unit = "Kcl";
                        achievement2.imgh1 = R.drawable.swim_lv0;
                        achievement2.imgh2 = R.drawable.swim_lv0;
                        achievement2.imgh3 = R.drawable.swim_lv0;
                        if (number2 > 5000) {
                            achievement2.img1 = R.drawable.report_bg_lv1;
                            achievement2.imgh1 = R.drawable.swim_lv1;
                        }
                        if (number2 > 10000) {
                            achievement2.img2 = R.drawable.report_bg_lv2;
                            achievement2.imgh2 = R.drawable.swim_lv2;
                        }
                        if (number2 > 20000) {
                            achievement2.img3 = R.drawable.report_bg_lv3;
                            achievement2.imgh3 = R.drawable.swim_lv3;
                        }
                        achievements.add(achievement2);

                        int number3 = numbers.get(2).intValue();
                        FischlAchievement achievement3 = new FischlAchievement();
                        achievement3.title = "Run";
                        achievement3.desc = "You have a very good physique. Stay fitt";
                        achievement3.icon = R.drawable.ic_walk;
                        achievement3.tv1 = "5";
                        achievement3.tv2 = "10";
                        achievement3.tv3 = "20";
                        achievement3.tv1unit = "km";
                        achievement3.tv2unit = "km";
                        achievement3.tv3unit = "km";
                        achievement3.imgh1 = R.drawable.run_lv0;
                        achievement3.imgh2 = R.drawable.run_lv0;
                        achievement3.imgh3 = R.drawable.run_lv0;
                        // The thresholds apply to the raw distance, where 1000 makes one km, so a
                        // raw 5000 corresponds to the "5" km label. For example, 12000 unlocks
                        // tiers 1 and 2 but not tier 3.
                        if (number3 > 5000) {
                            achievement3.img1 = R.drawable.report_bg_lv1;
                            achievement3.imgh1 = R.drawable.run_lv1;
                        }
                        if (number3 > 10000) {
                            achievement3.img2 = R.drawable.report_bg_lv2;
                            achievement3.imgh2 = R.drawable.run_lv2;
                        }
                        if (number3 > 20000) {
                            achievement3.img3 = R.drawable.report_bg_lv3;
                            achievement3.imgh3 = R.drawable.run_lv3;
                        }
                        achievements.add(achievement3);

                        int number4 = numbers.get(3).intValue();
                        FischlAchievement achievement4 = new FischlAchievement();
                        achievement4.title = "Bicycle";
                        achievement4.desc = "Let continue to win the next achievement.";
                        achievement4.icon = R.drawable.ic_bike;
                        achievement4.tv1 = "5";
                        achievement4.tv2 = "10";
                        achievement4.tv3 = "20";
                        achievement4.tv1unit = "km";
                        achievement4.tv2unit = "km";
                        achievement4.tv3unit = "km";
                        achievement4.imgh1 = R.drawable.bicyle_lv0;
                        achievement4.imgh2 = R.drawable.bicyle_lv0;
                        achievement4.imgh3 = R.drawable.bicyle_lv0;
                        // Bicycle uses the same raw thresholds as run, so a total of 20001 unlocks
                        // all three tiers while the labels read 5, 10 and 20 km.
                        if (number4 > 5000) {
                            achievement4.img1 = R.drawable.report_bg_lv1;
                            achievement4.imgh1 = R.drawable.bicycle_lv1;
                        }
                        if (number4 > 10000) {
                            achievement4.img2 = R.drawable.report_bg_lv2;
                            achievement4.imgh2 = R.drawable.bicycle_lv2;
                        }
                        if (number4 > 20000) {
                            achievement4.img3 = R.drawable.report_bg_lv3;
                            achievement4.imgh3 = R.drawable.bicycle_lv3;
                        }
                        achievements.add(achievement4);
                        // Assigned only here; the daily arrow's click handler relies on this field
                        // being set.
                        adapterDaily = new FischlAdapter(achievements);
                        rvDaily.setAdapter(adapterDaily);
                    }
                });
    }

    /**
     * Adds the fragment on top of this one in R.id.main and records the transaction on the back
     * stack, so Back removes it and shows this screen again. commitAllowingStateLoss lets the
     * commit go through even after the activity has saved its state, but then the transaction is
     * not part of that saved state.
     */
    private void addFragment(Fragment fragment) {
        String className = fragment.getTag();
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l)
                .addToBackStack(className)
                .add(R.id.main, fragment, className)
                .commitAllowingStateLoss();
    }

    /**
     * Shows FischlAchievement rows either collapsed to the first row or expanded to the whole
     * list.
     */
    public class FischlAdapter extends RecyclerView.Adapter<FischlViewHolder> {

        /**
         * Keeps the list passed in by the load method; that method does not change it after
         * creating the adapter.
         */
        private ArrayList<FischlAchievement> achievements;
        private boolean expand = false;

        public FischlAdapter(ArrayList<FischlAchievement> achievements) {
            this.achievements = achievements;
        }

        /**
         * notifyDataSetChanged is needed because getItemCount switches between 1 and the list
         * size; without it the RecyclerView would keep its old row count.
         */
        public void setExpand(boolean b) {
            expand = b;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public FischlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row uses item_fischl1, and FischlViewHolder looks up its child views once here
            // rather than on every bind.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fischl1, null, false);
            return new FischlViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FischlViewHolder holder, int position) {
            // Every view is set on every bind because holders are recycled; a view left unset
            // would keep the image or text of the row that holder showed before.
            FischlAchievement achievement = achievements.get(position);
            holder.tvTitle.setText(achievement.title);
            holder.imgIcon.setImageResource(achievement.icon);
            holder.tvDesc.setText(achievement.desc);
            holder.img1.setImageResource(achievement.img1);
            holder.img2.setImageResource(achievement.img2);
            holder.img3.setImageResource(achievement.img3);
            holder.imgh1.setImageResource(achievement.imgh1);
            holder.imgh2.setImageResource(achievement.imgh2);
            holder.imgh3.setImageResource(achievement.imgh3);
            holder.tv1.setText(achievement.tv1);
            holder.tv2.setText(achievement.tv2);
            holder.tv3.setText(achievement.tv3);
            holder.tv1unit.setText(achievement.tv1unit);
            holder.tv2unit.setText(achievement.tv2unit);
            holder.tv3unit.setText(achievement.tv3unit);
        }

        @Override
        public int getItemCount() {
            // The collapsed branch returns 1 without checking the size; this works because both
            // load methods add four rows before creating an adapter.
            if (expand) {
                return achievements.size();
            } else {
                return 1;
            }
        }
    }

    /**
     * Caches the row's child views so binding does not repeat findViewById; an id missing from
     * item_fischl1 would leave its field null and fail when bound.
     */
    public class FischlViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle, tvDesc;
        private ImageView imgIcon;
        private ImageView img1, img2, img3;
        private ImageView imgh1, imgh2, imgh3;
        private TextView tv1, tv2, tv3;
        private TextView tv1unit, tv2unit, tv3unit;

        public FischlViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            imgIcon = itemView.findViewById(R.id.img_icon);
            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img2);
            img3 = itemView.findViewById(R.id.img3);
            imgh1 = itemView.findViewById(R.id.img_h1);
            imgh2 = itemView.findViewById(R.id.img_h2);
            imgh3 = itemView.findViewById(R.id.img_h3);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv1unit = itemView.findViewById(R.id.tv1unit);
            tv2unit = itemView.findViewById(R.id.tv2unit);
            tv3unit = itemView.findViewById(R.id.tv3unit);
        }
    }

    /**
     * Row model filled field by field in the load methods; as an inner class each instance keeps a
     * reference to the enclosing fragment.
     */
    public class FischlAchievement {
        public String title;
        public int icon;
        public String desc;
        /**
         * The defaults describe a locked tier, a report_unlock background with the walk lv0 badge;
         * both load methods replace the badge with the sport's own lv0.
         */
        public int img1 = R.drawable.report_unlock, imgh1 = R.drawable.walk_lv0;
        public int img2 = R.drawable.report_unlock, imgh2 = R.drawable.walk_lv0;
        public int img3 = R.drawable.report_unlock, imgh3 = R.drawable.walk_lv0;
        public String tv1;
        public String tv2;
        public String tv3;
        public String tv1unit;
        public String tv2unit;
        public String tv3unit;

        public FischlAchievement() {
        }

        /**
         * The unit fields are not parameters, so they stay null unless assigned afterwards.
         */
        public FischlAchievement(String title, int icon, String desc, int img1, int img2, int img3, int imgh1, int imgh2, int imgh3, String tv1, String tv2, String tv3) {
            this.title = title;
            this.icon = icon;
            this.desc = desc;
            this.img1 = img1;
            this.img2 = img2;
            this.img3 = img3;
            this.imgh1 = imgh1;
            this.imgh2 = imgh2;
            this.imgh3 = imgh3;
            this.tv1 = tv1;
            this.tv2 = tv2;
            this.tv3 = tv3;
        }
    }
}
