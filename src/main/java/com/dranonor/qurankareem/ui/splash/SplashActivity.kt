/*
 * Shows the splash layout, then after SPLASH_DELAY_MS milliseconds on the main thread starts
 * MainActivity and finishes itself, so back does not return to the splash. BaseActivity calls
 * setupViews during onCreate, which is where the delay starts; navigation and click setup have
 * nothing to do here.
 */
package com.dranonor.qurankareem.ui.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.dranonor.qurankareem.databinding.SplashScreenBinding
import com.dranonor.qurankareem.ui.MainActivity
import com.dranonor.qurankareem.utils.base.BaseActivity

/**
 * Launcher screen: shows splash_screen for SPLASH_DELAY_MS, then opens MainActivity and finishes.
 */
class SplashActivity : BaseActivity<SplashScreenBinding>() {
    companion object {
        private const val SPLASH_DELAY_MS = 2000L
    }

    override fun getActivityBinding(inflater: LayoutInflater): SplashScreenBinding {
        return SplashScreenBinding.inflate(inflater)
    }

    override fun setupViews() {
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, SPLASH_DELAY_MS)
    }

    override fun setupNavigation() {}

    override fun setupClickListeners() {}
}
