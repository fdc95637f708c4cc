/*
 * Loads and shows the app's AdMob ads: an adaptive banner placed inside a ConstraintLayout,
 * interstitials loaded and shown through callbacks, and native ads handed over with a default
 * template style. Ad unit IDs come from string resources read through MyApp. Interstitials follow
 * a cycle: loadInterstitialAd gives the caller the ad or null to keep, and later showAd is called
 * on that kept ad. When the ad closes or fails, showAd clears the kept ad, starts the next load
 * and then lets the caller continue.
 */
package com.dranonor.qurankareem.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.dranonor.qurankareem.MyApp
import com.dranonor.qurankareem.R
import com.dranonor.qurankareem.utils.ads.NativeTemplateStyle
import com.dranonor.qurankareem.utils.view.DisplayUtils
import timber.log.Timber

object AdUtils {
    private const val TAG = "AdUtils"
    /**
     * Single-method callback for callers that cannot pass a Kotlin lambda; the overload below
     * adapts it to the lambda version.
     */
    interface AdLoaded {
        fun onAdLoaded(adView: AdView)
    }

    fun ConstraintLayout.addBannerAdd(hasSubscription: Boolean, onAdLoaded: AdLoaded) {
        addBannerAdd(hasSubscription) { adView -> onAdLoaded.onAdLoaded(adView) }
    }

    fun ConstraintLayout.addBannerAdd(hasSubscription: Boolean, onAdLoaded: (AdView) -> Unit) {
        // Without a subscription a banner is added; with one, every child of the layout is
        // removed, so the same container serves both states.
        if (!hasSubscription) {
            // A layout that already has a child is treated as already holding its banner, so
            // repeated calls add no second AdView.
            if (childCount > 0) return

            val displaySize = with(DisplayUtils) { context.getDeviceDisplaySize() }
            // Before layout the width is 0, so the display width is used instead; for example,
            // 1080 px at density 2.75 gives an ad width of 392 dp.
            val adWidthPixels = width.toFloat().let {
                if (it == 0f) displaySize.width.toFloat() else it
            }
            val density = resources.displayMetrics.density
            val adWidth = (adWidthPixels / density).toInt()

            // The adaptive size takes the width in dp and picks a height that suits the current
            // orientation.
            val adSize: AdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)

            val runtimeAdView: AdView = AdView(context)
            this.addView(runtimeAdView)

            runtimeAdView.adUnitId = MyApp.getString(R.string.banner_ad_unit_id)
            runtimeAdView.setAdSize(adSize)

            // Create an ad request.
            val adRequest = AdRequest.Builder().build()

            // Start loading the ad in the background.
            runtimeAdView.loadAd(adRequest)
            // The callback gets the view as soon as loading is requested, not when an ad has
            // arrived.
            onAdLoaded(runtimeAdView)
        } else {
            this.removeAllViews()
        }
    }

    fun Context.loadInterstitialAd(onAdLoad: (InterstitialAd?) -> Unit) {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this, MyApp.getString(R.string.interstitial_ad_unit_id), adRequest, object :
            InterstitialAdLoadCallback() {
            // A failed load reports null, so whatever ad the caller stored is replaced rather than
            // kept.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e(TAG, "Interstitial ad failed to load! $adError")
                onAdLoad(null)
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.i(TAG, "Interstitial ad is loaded!")
                onAdLoad(interstitialAd)
            }
        })
    }

    fun InterstitialAd?.showAd(activity: Activity, onAdLoad: (InterstitialAd?) -> Unit, onAdCompleted: () -> Unit) {
        if (this != null) {
            // Both closing paths below drop the used ad, request a new one whose result arrives
            // later through onAdLoad, and then let the caller continue.
            this.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Timber.i("Interstitial Ad was dismissed.")
                    onAdLoad(null)
                    activity.loadInterstitialAd { onAdLoad(it) }
                    onAdCompleted()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Timber.i("Interstitial Ad failed to show.")
                    onAdLoad(null)
                    activity.loadInterstitialAd { onAdLoad(it) }
                    onAdCompleted()
                }

                override fun onAdShowedFullScreenContent() {
                    Timber.i("Interstitial Ad showed fullscreen content.")
                }
            }

            this.show(activity)
        } else {
            // With no ad loaded, the caller continues at once.
            onAdCompleted()
        }
    }

    /**
     * Each native ad the loader returns goes to onAdLoaded with a freshly built default style. The
     * listener only logs, so on failure onAdLoaded is never called.
     */
    fun Context.loadNativeAds(onAdLoaded: (NativeTemplateStyle, NativeAd) -> Unit) {
        val adRequest = AdRequest.Builder().build()
        val adLoader = AdLoader.Builder(this, MyApp.getString(R.string.admob_native_ad_1))
            .forNativeAd {
                // Hand the loaded ad over together with a default template style.
                val newStyles: NativeTemplateStyle = NativeTemplateStyle.Builder().build()
                onAdLoaded(newStyles, it)
            }
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.i(TAG, "Native ad is loaded!")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Log.e(TAG, "Native ad failed to load! $adError")
                }
            }).build()
        adLoader.loadAd(adRequest)
    }
}
