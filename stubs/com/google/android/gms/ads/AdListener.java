// Plain stand-in for Google Mobile Ads' AdListener (no ad service here): only the members this app calls.
package com.google.android.gms.ads;

/** Told what happens to a banner's ad; here only onAdFailedToLoad is ever called. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }
}
