// Plain stand-in for Google Mobile Ads' FullScreenContentCallback (no ad service here): only the members this app calls.
package com.google.android.gms.ads;

/** Told what happens to a shown full screen ad; never called here, as no ad is filled. */
public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
