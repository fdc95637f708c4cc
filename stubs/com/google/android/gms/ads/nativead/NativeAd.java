// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad service here, so
// loads report no fill through the caller's callback. Written from this app's calls only.
package com.google.android.gms.ads.nativead;

/** Never delivered here (every load is a no fill); a test may subclass it to feed a view. */
public abstract class NativeAd {
    /**
     * The SDK's NativeAd also declares body, icon and other asset getters.
     */
    public abstract String getHeadline();

    public abstract void destroy();

    /** Passed as a lambda from Java and Kotlin to AdLoader.Builder.forNativeAd. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
