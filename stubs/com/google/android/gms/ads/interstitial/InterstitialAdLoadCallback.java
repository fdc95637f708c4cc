// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad service here, so
// loads report no fill through the caller's callback. Written from this app's calls only.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Callers subclass it and override both methods; the defaults do nothing. */
public abstract class InterstitialAdLoadCallback {
    /**
     * The SDK's class extends AdLoadCallback; this one has no superclass.
     */
    public void onAdLoaded(InterstitialAd interstitialAd) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
