// Stand-in for the Google Mobile Ads SDK class of this name: there is no ad service here, so
// loads report no fill through the caller's callback. Written from this app's calls only.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** Domain of the errors this stand-in reports. */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {}

    public static void initialize(Context context) {
        initialize(context, null);
    }

    /** Nothing to start; the listener is told on the main thread that initialisation is done. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // The status is empty, while the SDK's InitializationStatus reports each adapter's
            // state through getAdapterStatusMap.
            postToMain(() -> listener.onInitializationComplete(new InitializationStatus() {}));
        }
    }

    /** No sound to mute: there are no ads. */
    public static void setAppMuted(boolean muted) {
    }

    /** Callbacks arrive later on the main thread, never inside the call that asked for them. */
    static void postToMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
