// Plain stand-in for Google Mobile Ads' AdRequest (no ad service here): only the members this app calls.
package com.google.android.gms.ads;

/** A request for an ad; no request is ever filled. */
public class AdRequest {

    /** The code of the error every load reports. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
