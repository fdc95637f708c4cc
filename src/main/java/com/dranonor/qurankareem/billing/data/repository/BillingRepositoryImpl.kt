/*
 * Implements BillingRepository by forwarding every call to one BillingClientLifecycle. The
 * companion holds the product ids and builds that lifecycle with the app instance and its own
 * background scope. Each call to getInstance creates a new repository and opens a new billing
 * connection, so MyApp keeps the single instance it creates at startup.
 */
package com.dranonor.qurankareem.billing.data.repository

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dranonor.qurankareem.MyApp
import com.dranonor.qurankareem.billing.data.data_source.BillingClientLifecycle
import com.dranonor.qurankareem.billing.domain.repository.BillingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow

class BillingRepositoryImpl(
    private val billingClientLifecycle: BillingClientLifecycle
    ) : BillingRepository {

    companion object {
        // Add to products.
        // Product Ids of subscriptions to be fetched
        const val MONTHLY_SUBS_PRODUCT_ID = "monthly_subscription"
        const val YEARLY_SUBS_PRODUCT_ID = "yearly_subscription"
        const val LIFETIME_SUBS_ID = "lifetime_subs"
        /**
         * These ids are queried as SUBS. LIFETIME_SUBS_ID is not in this list; it goes into
         * IN_APP_PRODUCT_IDS and is queried as INAPP.
         */
        val SUBS_PRODUCT_IDS = arrayOf(
            MONTHLY_SUBS_PRODUCT_ID,
            YEARLY_SUBS_PRODUCT_ID

        )

        // Add to products.
        // Product Ids of in app products to be fetched
        val IN_APP_PRODUCT_IDS = arrayOf(LIFETIME_SUBS_ID)

        /**
         * Needs MyApp.onCreate to have set the application first. The SupervisorJob keeps one
         * failed acknowledgement coroutine from cancelling the others in the scope.
         */
        fun getInstance(): BillingRepository {
            return BillingRepositoryImpl(
                BillingClientLifecycle(
                    application = MyApp.getApplication(),
                    externalScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
                    productIdsSubscription = SUBS_PRODUCT_IDS,
                    productIdsInApp = IN_APP_PRODUCT_IDS
                )
            )
        }
    }


    override fun getPurchases(): StateFlow<List<Purchase>> {
        return billingClientLifecycle.getPurchases()
    }

    override fun getProductsWithProductDetails(): MutableLiveData<Map<String, ProductDetails>> {
        return billingClientLifecycle.getProductsWithProductDetails()
    }

    /**
     * Returns without any visible effect when the product has no details or no offer; the
     * lifecycle only logs those cases.
     */
    override fun subscribeOrBuyProduct(activity: Activity, productId: String) {
        billingClientLifecycle.launchBillingFlow(activity, productId)
    }
}
