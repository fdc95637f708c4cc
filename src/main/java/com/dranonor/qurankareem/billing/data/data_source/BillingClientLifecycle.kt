package com.dranonor.qurankareem.billing.data.data_source

/**
 * Tag for this file's Logcat output.
 */
private const val TAG = "BillingLifecycle"

/**
 * Maximum number of retry attempts for Google Play API calls.
 */
private const val MAX_RETRY_ATTEMPT = 3
