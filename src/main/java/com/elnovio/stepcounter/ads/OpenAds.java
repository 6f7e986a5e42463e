/*
 * Holds one app-open ad in static state. initOpenAds loads a portrait ad unless a fresh one is
 * already cached. showOpenAds displays it, and on dismissal discards it and starts loading the
 * next one. An ad can be used for under four hours after it loads, and isOpenShowingAd blocks a
 * second show while one is on screen.
 */
package com.elnovio.stepcounter.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.elnovio.stepcounter.R;

import java.util.Date;

public class OpenAds {
    private static final String OPEN_TEST_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
    private static final String OPEN_ID = "YOUR_APP_OPEN_AD_UNIT_ID";

    private static AppOpenAd appOpenAd;
    private static boolean isOpenShowingAd = false;
    private static long loadTimeOpenAd;

    /**
     * Runs the callback at once when a cached ad under four hours old exists; otherwise clears the
     * cache and runs it after the load succeeds or fails. No in-flight flag is kept, so each call
     * without a usable ad starts a new request.
     */
    public static void initOpenAds(Context context, Callback callback) {


        boolean needsLoad = true;
        if (appOpenAd != null && isOpenAdsCanUse()) {
            needsLoad = false;
            if (callback != null) callback.callback();
        }

        if (needsLoad) {
            appOpenAd = null;
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd openAd) {
                    super.onAdLoaded(openAd);
                    appOpenAd = openAd;
                    loadTimeOpenAd = (new Date()).getTime();
                    if (callback != null) callback.callback();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    appOpenAd = null;
                    if (callback != null) callback.callback();
                }
            };
            AppOpenAd.load(context, OPEN_ID, getAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    /**
     * Strictly under 14,400,000 ms (four hours); while loadTimeOpenAd is still 0 the elapsed time
     * is the whole epoch offset, so this is false before the first load.
     */
    private static boolean isOpenAdsCanUse() {
        long elapsedTimeInMillis = (new Date()).getTime() - loadTimeOpenAd;
        return elapsedTimeInMillis < 240 * 60000;
    }

    private static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static boolean isCanShowOpenAds() {
        if (appOpenAd == null) return false;
        if (isOpenShowingAd) return false;
        return isOpenAdsCanUse();
    }

    /**
     * callback must be non-null: every path calls it without a check, including when no ad can be
     * shown.
     */
    public static void showOpenAds(final Activity context, final Callback callback) {
        if (isCanShowOpenAds()) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // Failure discards the ad without starting a new load; the next initOpenAds
                    // call fetches one.
                    appOpenAd = null;
                    callback.callback();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    isOpenShowingAd = true;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    super.onAdDismissedFullScreenContent();
                    isOpenShowingAd = false;
                    appOpenAd = null;
                    // Starts loading the next ad with no callback, and the caller's flow continues
                    // at once instead of waiting for it.
                    initOpenAds(context, null);
                    callback.callback();
                }
            });
            appOpenAd.show(context);
            context.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        } else {
            callback.callback();
        }
    }
}
