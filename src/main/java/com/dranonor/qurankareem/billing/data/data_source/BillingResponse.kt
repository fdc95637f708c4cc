package com.dranonor.qurankareem.billing.data.data_source

import com.android.billingclient.api.BillingClient

/**
 * Wraps a Play Billing response code. The constructor is private, so instances come only from code
 * inside this class. The groups below share no code, so a code matches at most one check. Codes
 * not listed make every check false. Each check builds a new set on every read.
 */
@JvmInline
internal value class BillingResponse private constructor(val code: Int) {

    /**
     * The application may retry the operation, or ask the user to connect to the internet, or do
     * something else.
     */
    val isRecoverableError: Boolean
        // A group of `Play Response Codes` considered as recoverable errors
        get() = code in setOf(
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
        )

    /**
     * The operation failed because there was a non-recoverable error in the connection to Play
     */
    val isNonrecoverableError: Boolean
        get() = code in setOf(
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR
        )

    /**
     * The operation failed because Play is in a terrible state and no reasonable action by the user
     * can be
     * expected to make it work.
     */
    val isTerribleFailure: Boolean
        get() = code in setOf(
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            BillingClient.BillingResponseCode.USER_CANCELED
        )

    /**
     * The operation failed and the app can just do without the results of it.
     */
    val canFailGracefully: Boolean
        get() = code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED

    /**
     * Checks whether the response code is successful or not
     */
    val isOk: Boolean
        get() = code == BillingClient.BillingResponseCode.OK
}
