package com.dranonor.qurankareem.billing.domain.repository

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.StateFlow

/**
 * Provides access to the Google Play Billing Library, providing a
 * data interface to observe products and purchases.
 */
interface BillingRepository {
    /**
     * A StateFlow always holds a value, so a new collector gets the current list at once.
     */
    fun getPurchases(): StateFlow<List<Purchase>>
    fun getProductsWithProductDetails(): MutableLiveData<Map<String, ProductDetails>>
    fun subscribeOrBuyProduct(activity: Activity, productId: String)
}
