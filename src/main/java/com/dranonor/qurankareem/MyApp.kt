/*
 * Sets up process-wide state when the app starts. It keeps the Application instance in the
 * companion object so any code can reach a Context or a string resource, and it plants a Timber
 * tree that sends logs to Logcat and Crashlytics. It then creates the billing repository, starts
 * the Mobile Ads SDK and builds the app-open ad manager. The companion accessors work only after
 * onCreate has run, because the lateinit field is assigned there.
 */
package com.dranonor.qurankareem

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dranonor.qurankareem.billing.data.repository.BillingRepositoryImpl
import com.dranonor.qurankareem.billing.domain.repository.BillingRepository
import com.dranonor.qurankareem.utils.AppOpenManager
import timber.log.Timber

class MyApp : Application() {
    companion object {
        /**
         * Reading this before onCreate throws UninitializedPropertyAccessException, and so do
         * getAppContext and getString.
         */
        private lateinit var application: MyApp
        private var appOpenManager: AppOpenManager? = null
        lateinit var billingRepository: BillingRepository
        fun getApplication() = application
        fun getAppContext(): Context {
            return application.applicationContext
        }

        fun getString(resId: Int): String {
            return getAppContext().getString(resId)
        }

    }
    
    override fun onCreate() {
        super.onCreate()
        // Must come before the billing setup, because BillingRepositoryImpl.getInstance reads
        // MyApp.getApplication() and would throw if this were assigned later.
        application = this
        Timber.plant(CrashReportingTree())
        billingRepository = BillingRepositoryImpl.getInstance()
        initAds()
        appOpenManager = AppOpenManager(this)

    }

    private fun initAds() {
        // The completion callback is empty, so the initialization status is not checked.
        MobileAds.initialize(this) { }
        MobileAds.setAppMuted(true)
    }


    /** A tree which logs important information for crash reporting.  */
    private class CrashReportingTree : Timber.Tree() {
        /**
         * Every message goes to Logcat, at error level for ERROR and at info level otherwise.
         * VERBOSE and DEBUG stop there. Higher priorities are also logged to Crashlytics as
         * "priority; tag; message", so a WARN (5) with tag "Home" becomes "5; Home; text". A
         * throwable's message is added only for WARN (prefixed) and ERROR.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.ERROR) {
                Log.e(tag, message, t)
            } else {
                Log.i(tag, message, t)
            }

            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return
            }

            FirebaseCrashlytics.getInstance().log("$priority; $tag; $message")
            if (t != null) {
                if (priority == Log.WARN) {
                    if (t.message != null) {
                        FirebaseCrashlytics.getInstance().log("WARNING: ${t.message}")
                    }
                } else if (priority == Log.ERROR) {
                    if (t.message != null) {
                        FirebaseCrashlytics.getInstance().log(t.message!!)
                    }
                }
            }

        }
    }
}
