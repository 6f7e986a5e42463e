// Plain stand-in for Google Mobile Ads' LoadAdError (no ad service here): only the members this app calls.
package com.google.android.gms.ads;

/** Why an ad could not be loaded. */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
