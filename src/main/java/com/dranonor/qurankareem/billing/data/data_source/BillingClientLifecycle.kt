/*
 * Connects to Play Billing in init, and a successful setup starts two chains of queries, each
 * running subscriptions first and then in-app products. The details chain posts a map keyed by
 * product id to the LiveData. The purchases chain writes the combined list to the StateFlow and
 * then acknowledges purchases that are not yet acknowledged, on the external scope. Purchase
 * updates from onPurchasesUpdated replace the flow value in the same way. launchBillingFlow
 * depends on the details map, so no purchase can start until both details queries have answered.
 */
package com.dranonor.qurankareem.billing.data.data_source

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

private const val TAG = "BillingLifecycle"

/**
 * Maximum number of retry attempts for Google Play API calls.
 */
private const val MAX_RETRY_ATTEMPT = 3

/**
 * Owns the BillingClient: connects on creation, then publishes the product details of both
 * product types by product id and the purchases of both types. Without Play (setup answers
 * BILLING_UNAVAILABLE) both stay empty.
 */
class BillingClientLifecycle(
    application: Application,
    private val externalScope: CoroutineScope,
    private val productIdsSubscription: Array<String>,
    private val productIdsInApp: Array<String>
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Each query or update replaces the whole list; nothing is merged into the previous value.
     */
    private val purchases = MutableStateFlow<List<Purchase>>(emptyList())
    /**
     * Has no value until both details queries have answered. postValue is used because the billing
     * callbacks may run off the main thread.
     */
    private val productsWithProductDetails = MutableLiveData<Map<String, ProductDetails>>()
    /**
     * Counts reconnects since the last successful setup. It is reset to 0 on OK, so every later
     * drop gets three more tries.
     */
    private var retryAttempts = 0

    /**
     * This object is both the purchases listener and the connection listener, so purchase updates
     * and connection events both arrive in this class.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        // Runs during construction, so setup callbacks can arrive as soon as the object exists.
        billingClient.startConnection(this)
    }

    fun getPurchases(): StateFlow<List<Purchase>> = purchases.asStateFlow()

    /**
     * Hands out the MutableLiveData itself, so callers are able to write to it as well as observe
     * it.
     */
    fun getProductsWithProductDetails(): MutableLiveData<Map<String, ProductDetails>> =
        productsWithProductDetails

    /**
     * Only OK starts the queries. Any other setup result leaves both stores empty, and no
     * reconnect is attempted from here.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            retryAttempts = 0
            queryProductDetails()
            queryPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
        // With MAX_RETRY_ATTEMPT 3, drops one to three reconnect and log 1/3 to 3/3. A fourth drop
        // only logs, unless a successful setup reset the counter in between.
        if (retryAttempts < MAX_RETRY_ATTEMPT) {
            retryAttempts++
            Log.d(TAG, "Billing service disconnected, reconnecting ($retryAttempts/$MAX_RETRY_ATTEMPT)")
            billingClient.startConnection(this)
        } else {
            Log.e(TAG, "Billing service disconnected, giving up after $MAX_RETRY_ATTEMPT attempts")
        }
    }

    /** Subscriptions first, then in-app products; the merged map is posted once both answered. */
    private fun queryProductDetails() {
        // The in-app query starts only inside the subscription callback, so the merged map is
        // complete when it is posted.
        queryProductDetails(productIdsSubscription, BillingClient.ProductType.SUBS) { subs ->
            queryProductDetails(productIdsInApp, BillingClient.ProductType.INAPP) { inApp ->
                productsWithProductDetails.postValue((subs + inApp).associateBy { it.productId })
            }
        }
    }

    private fun queryProductDetails(
        productIds: Array<String>,
        productType: String,
        onResult: (List<ProductDetails>) -> Unit
    ) {
        // setProductList rejects an empty list.
        if (productIds.isEmpty()) return onResult(emptyList())
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productIds.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(productType)
                    .build()
            })
            .build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "queryProductDetails($productType): ${billingResult.responseCode} ${billingResult.debugMessage}")
            }
            // Called even when the response is not OK, so the outer chain still finishes and posts
            // whatever arrived.
            onResult(productDetailsList)
        }
    }

    /** Subscriptions first, then in-app purchases; the combined list replaces the flow's value. */
    private fun queryPurchases() {
        queryPurchases(BillingClient.ProductType.SUBS) { subs ->
            queryPurchases(BillingClient.ProductType.INAPP) { inApp ->
                purchases.value = subs + inApp
                // Acknowledges the same combined list that was just published to the flow.
                acknowledgePurchases(subs + inApp)
            }
        }
    }

    private fun queryPurchases(productType: String, onResult: (List<Purchase>) -> Unit) {
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchaseList ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "queryPurchases($productType): ${billingResult.responseCode} ${billingResult.debugMessage}")
            }
            onResult(purchaseList)
        }
    }

    /**
     * Only OK with a non-null list touches state. The flow then holds just the purchases from this
     * update, so a single new in-app purchase replaces a list that held an earlier subscription.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> if (purchaseList != null) {
                purchases.value = purchaseList.toList()
                acknowledgePurchases(purchaseList)
            } else {
                Log.d(TAG, "onPurchasesUpdated: OK without purchases")
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> Log.i(TAG, "onPurchasesUpdated: user canceled")
            else -> Log.e(TAG, "onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
    }

    /** Purchases not acknowledged within three days are refunded by Play. */
    private fun acknowledgePurchases(purchaseList: List<Purchase>) {
        // Only PURCHASED entries that are not yet acknowledged are sent, so pending purchases are
        // skipped here.
        purchaseList
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
            .forEach { purchase ->
                externalScope.launch {
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    billingClient.acknowledgePurchase(params) { billingResult ->
                        Log.d(TAG, "acknowledgePurchase: ${billingResult.responseCode} ${billingResult.debugMessage}")
                    }
                }
            }
    }

    fun launchBillingFlow(activity: Activity, productId: String) {
        // Null when the details have not been posted yet, or when the id was not queried or not
        // returned by Play.
        val productDetails = productsWithProductDetails.value?.get(productId)
        if (productDetails == null) {
            Log.e(TAG, "launchBillingFlow: no product details for $productId")
            return
        }
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        // Subscriptions need an offer token, and this takes the first offer listed. In-app
        // products are launched without one.
        if (productDetails.productType == BillingClient.ProductType.SUBS) {
            val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
            if (offerToken == null) {
                Log.e(TAG, "launchBillingFlow: no subscription offer for $productId")
                return
            }
            productDetailsParams.setOfferToken(offerToken)
        }
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams.build()))
            .build()
        // This result covers only starting the flow. The purchase itself arrives later through
        // onPurchasesUpdated.
        val billingResult = billingClient.launchBillingFlow(activity, params)
        Log.d(TAG, "launchBillingFlow: ${billingResult.responseCode} ${billingResult.debugMessage}")
    }
}
