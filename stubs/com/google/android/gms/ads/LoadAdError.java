// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad service here, so
// loads report no fill through the caller's callback. Written from this app's calls only.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * Three-argument constructor; the SDK's LoadAdError constructor also takes a cause and
     * response info.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The only answer the stand-in gives: code 3, "No fill.". */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
    }
}
