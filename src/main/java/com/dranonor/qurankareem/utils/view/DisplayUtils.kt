/*
 * Measures the app window in pixels and reports whether night mode is on. getDeviceDisplaySize
 * picks its method by API level. The width and height helpers reuse it, scale by (1 -
 * reductionPercent) and truncate: width 1080 with the default 0.16 gives 1080 - 172.8 = 907.2, so
 * 907. These are member extensions of the object, so callers need a Context receiver with
 * DisplayUtils in scope.
 */
package com.dranonor.qurankareem.utils.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Insets
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics

object DisplayUtils {
    data class DisplaySize(val height: Int, val width: Int)

    @Suppress("DEPRECATION")
    fun Context.getDeviceDisplaySize(): DisplaySize {

        //Return display size without status and navigation bar
        val displaySize: DisplaySize

        val windowManger = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        /**
         * From API 30 the window bounds include the system bars, so their insets are subtracted on
         * each axis.
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics: WindowMetrics = windowManger.currentWindowMetrics
            val insets: Insets = metrics.windowInsets
                .getInsets(WindowInsets.Type.systemBars())

            // Example: bounds height 2400 with top inset 80 and bottom inset 48 gives a height of
            // 2272.
            displaySize = DisplaySize(
                metrics.bounds.height() - insets.bottom - insets.top,
                metrics.bounds.width() - insets.left - insets.right
            )
        } else {
            val displayMetrics = DisplayMetrics()
            // Older devices read the deprecated default-display metrics, and no insets are
            // subtracted here.
            windowManger.defaultDisplay.getMetrics(displayMetrics)

            displaySize = DisplaySize(displayMetrics.heightPixels, displayMetrics.widthPixels)
        }

        return displaySize
    }


    /**
     * @param reductionPercent The providing coefficient desired to reduce from display width
     */
    fun Context.getDeviceDisplayWidth(reductionPercent: Float = .16f) =
        this.getDeviceDisplaySize().run {
            (width - (reductionPercent * width)).toInt()
        }

    /**
     * @param reductionPercent The providing coefficient desired to reduce from display height
     */
    fun Context.getDeviceDisplayHeight(reductionPercent: Float = .16f) =
        this.getDeviceDisplaySize().run {
            (height - (reductionPercent * height)).toInt()
        }

    fun Context.isDarkThemeOn(): Boolean {
        // Masking keeps only the night bits, so both undefined and no give false.
        return resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

}
