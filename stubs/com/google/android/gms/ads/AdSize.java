// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad service here, so
// loads report no fill through the caller's callback. Written from this app's calls only.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    /** Width and height in dp. */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The given width (dp) with a plain 50 dp banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Fixed 50 dp height, unlike the SDK, which sizes it to the screen.
        return new AdSize(width, 50);
    }
}
