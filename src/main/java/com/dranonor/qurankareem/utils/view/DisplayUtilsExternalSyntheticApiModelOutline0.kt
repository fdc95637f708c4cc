/*
 * Static helpers: two fetch a system service by class from a FragmentActivity or a
 * MyFirebaseMessagingService and return Any? for callers to cast. One builds a NotificationChannel
 * from an id, a user-visible name and an importance level.
 */
package com.dranonor.qurankareem.utils.view

import android.app.NotificationChannel
import androidx.fragment.app.FragmentActivity
import com.dranonor.qurankareem.services.MyFirebaseMessagingService

object DisplayUtilsExternalSyntheticApiModelOutline0 {
    @JvmStatic
    /* synthetic */ fun m(fragmentActivity: FragmentActivity, serviceClass: Class<*>): Any? =
        fragmentActivity.getSystemService(serviceClass)

    @JvmStatic
    /* synthetic */ fun m(myFirebaseMessagingService: MyFirebaseMessagingService, serviceClass: Class<*>): Any? =
        myFirebaseMessagingService.getSystemService(serviceClass)

    @JvmStatic
    /* synthetic */ fun m(str: String, charSequence: CharSequence, i: Int): NotificationChannel =
        NotificationChannel(str, charSequence, i)

}
