/*
 * A FrameLayout holding one hidden TextView; setNativeAd fills that view with the ad's headline
 * and makes both it and the frame visible. setStyles stores the style it is given.
 */
package com.dranonor.qurankareem.utils.ads

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Slot for a native ad, declared in layouts. It stays empty until [setNativeAd] hands it an ad,
 * whose headline is then shown in a child text view.
 */
class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var templateStyle: NativeTemplateStyle? = null

    /** Holds the ad's headline; gone while no ad is set. */
    private val headlineView: TextView = TextView(context).apply { visibility = GONE }

    init {
        // Added in init so the child exists before any setNativeAd call; it takes the full width
        // and the height of its text.
        addView(headlineView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setStyles(styles: NativeTemplateStyle) {
        templateStyle = styles
    }

    fun setNativeAd(nativeAd: NativeAd) {
        headlineView.text = nativeAd.headline
        headlineView.visibility = VISIBLE
        // The frame is made visible too, in case the layout declared it gone or invisible.
        visibility = VISIBLE
    }
}
