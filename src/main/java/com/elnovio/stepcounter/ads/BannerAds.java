/*
 * Builds an adaptive anchored banner as wide as the screen in dp, makes it the only child of the
 * adView_container layout and requests an ad. Listener callbacks switch the container's visibility
 * and, through hideBannerLoading, the tv_loading text and view_d view. hideBannerLoading also sets
 * the text's minimum height to the banner height, so the placeholder takes the banner's space.
 * Every method looks its views up in the Activity it is given, so that activity's layout must
 * contain these ids.
 */
package com.elnovio.stepcounter.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.elnovio.stepcounter.R;

public class BannerAds {
    private static final String BANNER_TEST_ID = "YOUR_BANNER_AD_UNIT_ID";
    private static final String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";


    public static void loadBannerAds(Activity ctx) {
        AdView adView = new AdView(ctx);
        adView.setAdSize(getAdSize(ctx));

        adView.setAdUnitId(BANNER_ID);
        LinearLayout adViewContainer = ctx.findViewById(R.id.adView_container);

        // Clearing first keeps at most one AdView in the container when this is called again.
        adViewContainer.removeAllViews();
        adViewContainer.addView(adView);
        AdRequest adRequest = getAdRequest();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adViewContainer.setVisibility(View.VISIBLE);
                hideBannerLoading(ctx, false);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed load collapses the container and hides the placeholder, so the slot
                // takes no space.
                adViewContainer.setVisibility(View.GONE);
                hideBannerLoading(ctx, true);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // A click collapses the slot in the same way as a failed load.
                adViewContainer.setVisibility(View.GONE);
                hideBannerLoading(ctx, true);
            }
        });
        hideBannerLoading(ctx, false);
    }

    public static void hideBannerLoading(Activity ctx, boolean isHide) {
        TextView tvLoading = ctx.findViewById(R.id.tv_loading);
        // The adaptive size is recomputed on each call, so the placeholder height in pixels
        // follows the current width and orientation.
        tvLoading.setMinimumHeight(getAdSize(ctx).getHeightInPixels(ctx));
        if (isHide) {
            tvLoading.setVisibility(View.GONE);
            ctx.findViewById(R.id.view_d).setVisibility(View.GONE);
        } else {
            tvLoading.setVisibility(View.VISIBLE);
            ctx.findViewById(R.id.view_d).setVisibility(View.VISIBLE);
        }
    }
    /**
     * Removes the AdView but leaves the container's visibility and the placeholder as they were.
     */
    public static void clearBanner(Activity ctx) {
        LinearLayout adViewContainer = ctx.findViewById(R.id.adView_container);
        adViewContainer.removeAllViews();
    }


    public static AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Screen width in dp
        int adWidth = (int) (widthPixels / density);

        // For example, a 1080 px screen at density 2.75 gives 392 dp (the cast truncates 392.7),
        // and the SDK picks the banner height for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    private static AdRequest getAdRequest(){
        return new AdRequest.Builder().build();
    }
}
