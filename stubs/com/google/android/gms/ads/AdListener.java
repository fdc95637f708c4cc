// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad service here, so
// loads report no fill through the caller's callback. Written from this app's calls only.
package com.google.android.gms.ads;

/** Callers subclass it and override what they need; every method is a no-op. */
public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError adError) {}
}
