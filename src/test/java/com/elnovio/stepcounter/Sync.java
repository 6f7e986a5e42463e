/*
 * Test helpers shared by the Robolectric tests: install makes Architecture Components and Rx work
 * run inline and drops the cached database, and the rest start the main activity, reach screens
 * and read views. Call install before anything touches Db, since it replaces the executors and
 * clears the static instance. After a tap, idle must run before assertions, because fragment
 * transactions and posted callbacks wait on the main looper.
 */
package com.elnovio.stepcounter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.fragments.planFragment.HomePlanFragment;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs Room's LiveData queries and the app's Rx work on the calling thread, and gives every test
 * a fresh database.
 */
public final class Sync {
    private Sync() {
    }

    public static void install() throws Exception {
        // Disk IO and main-thread posts run inline and every thread counts as main, so Room's
        // LiveData queries and setValue calls complete during the call that triggers them.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        // Both handlers ignore the scheduler they are given and return trampoline, so
        // subscribeOn(io) and observeOn(mainThread) chains finish before subscribe returns,
        // letting blockingAwait and view checks follow directly.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The static field is reached by reflection; any open instance is closed first, then the
        // field is nulled so no instance from an earlier test remains.
        Field db = Db.class.getDeclaredField("db");
        db.setAccessible(true);
        if (db.get(null) != null) {
            Db.getDb().close();
        }
        db.set(null, null);
    }

    public static <T> T value(LiveData<T> liveData) {
        AtomicReference<T> value = new AtomicReference<>();
        // With the inline executors from install, an active observer gets the current value during
        // observeForever, so the reference is already set; null comes back when nothing was
        // delivered. The observer stays registered.
        liveData.observeForever(value::set);
        return value.get();
    }

    /**
     * Runs what the main looper has queued, posted ads answers and delayed work included.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Puts a screen on top of the main screen, as the app's own buttons do.
     */
    public static <F extends Fragment> F show(MainActivity activity, F fragment) {
        // Added to R.id.main on the back stack, so a back press pops it.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main, fragment).addToBackStack(null).commit();
        idle();
        return fragment;
    }

    /**
     * Opens the plan through the bottom tab and returns it.
     */
    public static HomePlanFragment openPlan(MainActivity activity) {
        activity.findViewById(R.id.tab_plan).performClick();
        idle();
        return (HomePlanFragment) activity.getSupportFragmentManager().findFragmentByTag("HomePlanFragment");
    }

    public static <F extends Fragment> F page(HomePlanFragment plan, Class<F> type) {
        for (Fragment fragment : plan.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Only the first match is returned; no match fails the test with the missing type's simple
        // name.
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Fragment page, int id) {
        return text(page.getView(), id);
    }

    /**
     * The drawable resource an ImageView shows.
     */
    public static int res(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
