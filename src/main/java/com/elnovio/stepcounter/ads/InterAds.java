/*
 * Keeps one interstitial in static state shared by all callers. loadInterAds fetches it, and
 * showAdsBreak shows it after a short blocking dialog. Dismissing the ad starts a cooldown and a
 * new load. isLoading and isShowing keep a load or a show from overlapping another. An ad older
 * than four hours counts as overdue, so it is reloaded rather than shown. The cooldown is held in
 * cooldownFlag and ended by a Runnable posted on a main-looper Handler, which clearFlag can cancel
 * early.
 */
package com.elnovio.stepcounter.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.elnovio.stepcounter.R;

import java.util.Date;

public class InterAds {
    private static final String INTER_TEST_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String INTER_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    /**
     * Null when no ad is ready; a successful load sets it, and the end of a show clears it, since
     * an interstitial serves one display.
     */
    private static InterstitialAd mInterstitialAd;
    private static boolean isLoading;
    private static boolean isShowing = false;
    /**
     * Wall-clock ms of the last successful load; while it is still 0 before any load, isAdsOverdue
     * reports true.
     */
    private static long loadTimeAd;
    /**
     * Static, so the endCooldown Runnable posted here can be removed by a later dismissal and by
     * clearFlag.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    // 0 while the cooldown after a shown ad is running, 1 otherwise
    public static int cooldownFlag = 1;
    private static final Runnable endCooldown = () -> cooldownFlag = 1;


    /**
     * The callback runs exactly once: at once when a load is not allowed, otherwise after the load
     * succeeds or fails, so callers can chain their next step on it without checking the result.
     */
    public static void loadInterAds(Context context, Callback callback) {
        if (isCanLoadAds()) {
            // Dropping the old, possibly overdue ad before the request keeps isCanShowAds false
            // until the new one arrives.
            mInterstitialAd = null;
            isLoading = true;
            InterstitialAd.load(context, INTER_ID, getAdRequest(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    mInterstitialAd = interstitialAd;
                    isLoading = false;
                    loadTimeAd = new Date().getTime();

                    if (callback != null) callback.callback();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    mInterstitialAd = null;
                    isLoading = false;
                    if (callback != null) callback.callback();
                }
            });
        } else {
            if (callback != null) callback.callback();
        }
    }

    private static boolean isCanLoadAds() {
        if (isLoading) return false;
        if (isShowing) return false;

        if (mInterstitialAd == null) return true;

        return isAdsOverdue();
    }

    private static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static boolean isCanShowAds() {
        if (isLoading) return false;
        if (isShowing) return false;
        if (cooldownFlag == 0) return false;
        if (mInterstitialAd == null) return false;
        return !isAdsOverdue();
    }

    /**
     * 240 * 60000 = 14,400,000 ms, four hours; an ad loaded at 10:00 is overdue from just after
     * 14:00.
     */
    private static boolean isAdsOverdue() {
        long elapsedTimeInMillis = new Date().getTime() - loadTimeAd;
        return elapsedTimeInMillis > 240 * 60000;
    }

    /**
     * Shows a non-cancelable dialog for 1500 ms, then the ad. With a null callback the dialog
     * closes and no ad follows, and nothing is called when no ad can be shown.
     */
    public static void showAdsBreak(Activity activity, Callback callback) {
        if (isCanShowAds()) {
            Dialog dialog = new Dialog(activity, R.style.DialogTransparent);
            dialog.setContentView(R.layout.inter_ads_break);
            dialog.setCancelable(false);
            dialog.show();
            // A local Handler, so clearFlag's removeCallbacksAndMessages on the static handler
            // does not cancel this pending dismissal.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                dialog.dismiss();
                if (callback != null) {
                    showAdsFull(activity, callback);
                }
            }, 1500);
        } else if (callback != null) {
            callback.callback();
        }
    }

    /**
     * Requires mInterstitialAd to be non-null, which showAdsBreak checks before its 1500 ms delay.
     * isShowing turns true only when the SDK reports the ad on screen, not when show() is called.
     */
    private static void showAdsFull(final Activity context, final Callback callback) {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                mInterstitialAd = null;
                isShowing = false;
                // A failed show still runs the callback so the caller's flow goes on; no cooldown
                // or new load starts here.
                callback.callback();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                isShowing = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                context.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                super.onAdDismissedFullScreenContent();
                isShowing = false;
                // Starts the 30000 ms (30 s) cooldown. Removing endCooldown first restarts the
                // timer on a repeated dismissal instead of queueing two resets.
                cooldownFlag = 0;
                mInterstitialAd = null;
                handler.removeCallbacks(endCooldown);
                handler.postDelayed(endCooldown, 30000);
                // Reload with no callback; isShowing was cleared above and mInterstitialAd is
                // null, so isCanLoadAds lets the request go out.
                loadInterAds(context, null);
                callback.callback();
            }
        });
        mInterstitialAd.show(context);
        context.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
    }
    /**
     * Ends the cooldown at once; removeCallbacksAndMessages(null) also drops anything else posted
     * on the static handler.
     */
    public static void clearFlag() {
        cooldownFlag = 1;
        handler.removeCallbacks(endCooldown);
        handler.removeCallbacksAndMessages(null);
    }

}
