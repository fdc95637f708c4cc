/*
 * Shows an app-open ad whenever the process returns to the foreground, using ProcessLifecycleOwner
 * for the foreground signal and activity callbacks to know which activity to show it on. The init
 * block registers both and starts the first load. loadAd keeps at most one request or one loaded
 * ad at a time, and showAdIfAvailable either shows the held ad or starts a load for the next time.
 * Dismissal or a failure to show clears the ad and loads again.
 */
package com.dranonor.qurankareem.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dranonor.qurankareem.MyApp
import com.dranonor.qurankareem.R
import com.dranonor.qurankareem.data.UserPreference
import timber.log.Timber

/**
 * Loads an app-open ad and shows it on the current activity each time the app comes to the
 * foreground, unless the user is ad-free or an ad is already on screen. A shown ad is used once;
 * the next one is loaded after dismissal.
 */
class AppOpenManager(private val application: MyApp) : DefaultLifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    /**
     * The ad ready to show; while it is non-null, loadAd returns without requesting another.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Set for the span of a request so a second foreground event during loading does not start a
     * parallel one.
     */
    private var isLoadingAd = false
    /**
     * True from show until dismissal or failure; while it is set, activity changes are ignored and
     * no second ad is shown.
     */
    private var isShowingAd = false
    /**
     * The last activity started or resumed outside an ad, cleared when that activity is destroyed.
     */
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        loadAd()
    }

    /**
     * Read anew on each call, so turning ad-free on stops both loading and showing from the next
     * check.
     */
    private fun isAdFree() = UserPreference(application).isAdFree()

    private fun loadAd() {
        if (isLoadingAd || appOpenAd != null || isAdFree()) return
        isLoadingAd = true
        AppOpenAd.load(application, application.getString(R.string.app_open_ad_unit_id),
            AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    Timber.i("App open ad is loaded!")
                    this@AppOpenManager.appOpenAd = appOpenAd
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Timber.i("App open ad failed to load! $loadAdError")
                    isLoadingAd = false
                }
            })
    }

    private fun showAdIfAvailable() {
        // With no activity to host it there is nothing to do; a held ad stays for the next start.
        val activity = currentActivity ?: return
        if (isShowingAd || isAdFree()) return
        val ad = appOpenAd
        // Nothing loaded yet, or the last ad was used: the request made now serves the next
        // foreground event, not this one.
        if (ad == null) {
            loadAd()
            return
        }
        // Both the dismissed and the failed paths clear the ad and reset isShowingAd before
        // calling loadAd, because loadAd skips while an ad is still held.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Timber.i("App open ad was dismissed.")
                appOpenAd = null
                isShowingAd = false
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Timber.i("App open ad failed to show. $adError")
                appOpenAd = null
                isShowingAd = false
                loadAd()
            }

            override fun onAdShowedFullScreenContent() {
                Timber.i("App open ad showed fullscreen content.")
            }
        }
        // Set before show so activity callbacks fired by the ad's own screen leave currentActivity
        // alone.
        isShowingAd = true
        ad.show(activity)
    }

    /** The process came to the foreground. */
    override fun onStart(owner: LifecycleOwner) {
        showAdIfAvailable()
    }

    override fun onActivityStarted(activity: Activity) {
        // The ad's own activity must not replace the one it is shown on.
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isShowingAd) currentActivity = activity
    }

    /**
     * Identity check: only the tracked activity is forgotten; another activity's destruction
     * leaves it in place.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
