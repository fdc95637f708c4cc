/*
 * Exercises the plans screen of MainActivity, the BillingClientLifecycle callbacks and the ad-free
 * switch under Robolectric. UI tests build MainActivity, reach the plans screen through the bottom
 * bar or the drawer, and drive it with clicks, feeding product details by posting to the
 * repository's LiveData. Lifecycle tests build their own BillingClientLifecycle on an unconfined
 * scope and call its callbacks directly. Results are read from the lifecycle's LiveData, the app's
 * shared preferences and the messages logged under TAG. Every step that posts work is followed by
 * idle(), so the paused main looper runs it before anything is asserted.
 */
package com.dranonor.qurankareem.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.dranonor.qurankareem.AppTest;
import com.dranonor.qurankareem.MyApp;
import com.dranonor.qurankareem.R;
import com.dranonor.qurankareem.billing.data.data_source.BillingClientLifecycle;
import com.dranonor.qurankareem.billing.data.repository.BillingRepositoryImpl;
import com.dranonor.qurankareem.quran_pages_parent_activity;
import com.dranonor.qurankareem.ui.MainActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Subscription screen, billing lifecycle and the ad-free state. */
public class SubscriptionTest extends AppTest {
    /**
     * Must equal the tag the lifecycle logs under; count and logged read only this tag, so with
     * any other value every log assertion would see nothing.
     */
    private static final String TAG = "BillingLifecycle";

    @Test
    public void bottomBarAndDrawerOpenPlansAndTapsMoveTheSelection() {
        MainActivity main = start();
        open(main, true);
        assertEquals(main.getString(R.string.title_remove_ads), toolbarTitle(main));
        assertEquals("Monthly", text(main, R.id.tv_monthly_subs_name));
        assertEquals("Yearly", text(main, R.id.tv_yearly_subs_name));
        assertEquals("Lifetime", text(main, R.id.tv_lifetime_name));
        // No product details have been posted, so all three prices show this placeholder, and the
        // selected-plan line embeds it too.
        String price = main.getString(R.string.subs_price_unknown);
        for (int id : new int[]{R.id.tv_monthly_subs_price, R.id.tv_yearly_subs_price, R.id.tv_lifetime_price}) {
            assertEquals(price, text(main, id));
        }
        // Yearly is the plan chosen when the screen opens.
        assertSelected(main, R.id.layout_yearly, main.getString(R.string.regular_pricing_subs, price, "year"));
        // The save badge follows the choice: colorPrimary while yearly is chosen, dark_grey once
        // monthly is picked.
        assertEquals(main.getColor(R.color.colorPrimary), ((ColorDrawable) main.findViewById(R.id.tv_save).getBackground()).getColor());

        click(main, R.id.layout_monthly);
        assertSelected(main, R.id.layout_monthly, main.getString(R.string.regular_pricing_subs, price, "month"));
        assertEquals(main.getColor(R.color.dark_grey), ((ColorDrawable) main.findViewById(R.id.tv_save).getBackground()).getColor());
        click(main, R.id.layout_lifetime);
        assertSelected(main, R.id.layout_lifetime, main.getString(R.string.regular_pricing_lifetime, price));

        // A fresh activity checks the drawer route on its own, without the first one's selection.
        MainActivity other = start();
        open(other, false);
        assertEquals(other.getString(R.string.title_remove_ads), toolbarTitle(other));
        assertNotNull(other.findViewById(R.id.layout_yearly));
    }

    @Test
    public void productDetailsSetThePrices() throws Exception {
        MainActivity main = start();
        open(main, true);
        // postValue only queues the map for the main thread; idle delivers it to the screen's
        // observer before the prices are read.
        MyApp.billingRepository.getProductsWithProductDetails().postValue(allDetails());
        idle();
        // Each shown price equals the formattedPrice that allDetails put in the JSON.
        assertEquals("$1.99", text(main, R.id.tv_monthly_subs_price));
        assertEquals("$9.99", text(main, R.id.tv_yearly_subs_price));
        assertEquals("$29.99", text(main, R.id.tv_lifetime_price));
        click(main, R.id.layout_lifetime);
        assertEquals(main.getString(R.string.regular_pricing_lifetime, "$29.99"), text(main, R.id.tv_selected));
    }

    @Test
    public void subscribeLaunchesTheFlowForTheSelectedProduct() throws Exception {
        MainActivity main = start();
        open(main, true);
        Map<String, ProductDetails> details = allDetails();
        // Without yearly details, subscribing with the default yearly choice stops before the
        // client and logs that, while monthly and lifetime still reach it.
        details.remove("yearly_subscription");
        MyApp.billingRepository.getProductsWithProductDetails().postValue(details);
        idle();
        click(main, R.id.button_subscribe);
        assertTrue(logged("launchBillingFlow: no product details for yearly_subscription"));
        click(main, R.id.layout_monthly);
        click(main, R.id.button_subscribe);
        click(main, R.id.layout_lifetime);
        click(main, R.id.button_subscribe);
        // No Play Store: the client is reached and answers that its service is disconnected.
        assertEquals(2, count("launchBillingFlow: " + BillingResponseCode.SERVICE_DISCONNECTED));
        // This prefix matches only the yearly message, so 1 shows that the monthly and lifetime
        // subscribes found their details.
        assertEquals(1, count("launchBillingFlow: no product details"));
    }

    @Test
    public void lifecycleConnectsOnCreationAndRetriesUpToTheLimit() {
        // Cleared first, so the setup result logged when the constructor connects is the only one
        // already counted.
        ShadowLog.reset();
        BillingClientLifecycle lifecycle = newLifecycle();
        // Creation connects at once; with no Play service here that setup finishes
        // BILLING_UNAVAILABLE.
        assertEquals(1, count("onBillingSetupFinished: " + BillingResponseCode.BILLING_UNAVAILABLE));
        // Trace: disconnects one to three each reconnect and log another setup result, so 1 + 3 =
        // 4; the fourth finds the limit of 3 reached and gives up without connecting.
        for (int i = 0; i < 4; i++) lifecycle.onBillingServiceDisconnected();
        assertEquals(4, count("onBillingSetupFinished: " + BillingResponseCode.BILLING_UNAVAILABLE));
        assertEquals(3, count("Billing service disconnected, reconnecting"));
        assertTrue(logged("Billing service disconnected, giving up after 3 attempts"));
        // A successful setup starts the count again.
        lifecycle.onBillingSetupFinished(result(BillingResponseCode.OK));
        lifecycle.onBillingServiceDisconnected();
        // After the OK reset the next disconnect reconnects again, taking the reconnect count from
        // 3 to 4.
        assertEquals(4, count("Billing service disconnected, reconnecting"));
    }

    @Test
    public void setupQueriesBothKindsOnlyWhenOk() {
        BillingClientLifecycle lifecycle = newLifecycle();
        // A failed setup queries nothing: details keep their initial null and purchases their
        // initial empty list.
        lifecycle.onBillingSetupFinished(result(BillingResponseCode.BILLING_UNAVAILABLE));
        idle();
        assertNull(lifecycle.getProductsWithProductDetails().getValue());
        assertEquals(Collections.emptyList(), lifecycle.getPurchases().getValue());

        // Cleared so the query lines checked below can only come from the OK call.
        ShadowLog.reset();
        lifecycle.onBillingSetupFinished(result(BillingResponseCode.OK));
        idle();
        // An empty map rather than null shows the details query ran and found no products.
        assertEquals(Collections.emptyMap(), lifecycle.getProductsWithProductDetails().getValue());
        // Both product types are queried, for details and for purchases.
        for (String query : new String[]{"queryProductDetails(subs)", "queryProductDetails(inapp)",
                "queryPurchases(subs)", "queryPurchases(inapp)"}) {
            assertTrue(query, logged(query));
        }
    }

    @Test
    public void purchaseUpdatesReplaceTheListAndAcknowledgeNewPurchases() throws Exception {
        BillingClientLifecycle lifecycle = newLifecycle();
        // Purchase reads purchaseState 4 as PENDING and other values as PURCHASED, so only first
        // is both purchased and unacknowledged.
        Purchase first = purchase("a", 0, false);
        Purchase second = purchase("b", 0, true);
        Purchase pending = purchase("c", 4, false);
        ShadowLog.reset();
        lifecycle.onPurchasesUpdated(result(BillingResponseCode.OK), Arrays.asList(first));
        assertEquals(Arrays.asList(first), lifecycle.getPurchases().getValue());
        // Exactly first is acknowledged.
        assertEquals(1, count("acknowledgePurchase: "));

        lifecycle.onPurchasesUpdated(result(BillingResponseCode.OK), Arrays.asList(second, pending));
        assertEquals(Arrays.asList(second, pending), lifecycle.getPurchases().getValue());
        // second is already acknowledged and pending is not purchased, so no new acknowledgement
        // is logged and the count stays 1.
        assertEquals(1, count("acknowledgePurchase: "));

        lifecycle.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), Collections.emptyList());
        lifecycle.onPurchasesUpdated(result(BillingResponseCode.ERROR), Collections.emptyList());
        lifecycle.onPurchasesUpdated(result(BillingResponseCode.OK), null);
        // Cancel, error and an OK with a null list all leave the last list in place.
        assertEquals(Arrays.asList(second, pending), lifecycle.getPurchases().getValue());
        assertTrue(logged("onPurchasesUpdated: user canceled"));

        // An OK with an empty list does replace it, clearing all purchases.
        lifecycle.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.emptyList());
        assertEquals(Collections.emptyList(), lifecycle.getPurchases().getValue());
    }

    @Test
    public void aPurchaseMakesTheAppAdFreeEverywhere() throws Exception {
        MainActivity main = start();
        ViewGroup banner = main.findViewById(R.id.bannerAdViewContainer);
        assertFalse(adFree());
        assertTrue(subscriptionItemsVisible(main));
        // Before any purchase the banner container holds an AdView.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(readerShowsInterstitialOnClose());
        // Card 3_1 opens a screen whose ad container holds one child while ads are on.
        click(main, R.id.layout_card_3_1);
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.adViewContainer)).getChildCount());
        back(main);
        // Opening the plans screen by itself does not change the preference.
        open(main, true);
        assertFalse(adFree());

        // The repository keeps its lifecycle in a private field; reflection reaches it so the
        // purchase comes in through the same callback the billing client would call.
        Field field = MyApp.billingRepository.getClass().getDeclaredField("billingClientLifecycle");
        field.setAccessible(true);
        ((BillingClientLifecycle) field.get(MyApp.billingRepository))
                .onPurchasesUpdated(result(BillingResponseCode.OK), Arrays.asList(purchase("a", 0, true)));
        // Lets LiveData observers run; the preference, menus and banner change only after this.
        idle();
        assertTrue(adFree());
        assertFalse(subscriptionItemsVisible(main));
        // The banner's AdView is removed once the app is ad-free.
        assertEquals(0, banner.getChildCount());

        back(main);
        // Each of these cards opens a screen with an ad container; after the purchase none of them
        // fills it.
        for (int card : new int[]{R.id.layout_card_3_1, R.id.layout_card_3_2, R.id.layout_card_5_2}) {
            click(main, card);
            assertEquals(0, ((ViewGroup) main.findViewById(R.id.adViewContainer)).getChildCount());
            back(main);
        }
        assertFalse(readerShowsInterstitialOnClose());
    }

    // ---- helpers ----

    private static MainActivity start() {
        // setup runs create, start, resume and makes the activity visible; idle then runs what
        // those posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void open(MainActivity main, boolean bottomBar) {
        // true goes through the bottom navigation, false fires the drawer menu item as if tapped;
        // either way idle lets the navigation finish.
        if (bottomBar) {
            ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.subscriptionFragment);
        } else {
            ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.subscriptionFragment, 0);
        }
        idle();
    }

    private static void idle() {
        // Runs every task already due on the paused main looper, such as LiveData posts; delayed
        // tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(MainActivity main) {
        // Back pops the current screen, which returns a test to the home cards before it opens
        // another one.
        main.onBackPressed();
        idle();
    }

    private static void click(Activity activity, int id) {
        // performClick calls the listener at once; idle then runs anything the listener posted.
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if the
        // id is not in the layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String toolbarTitle(Activity activity) {
        // String.valueOf turns a null title into "null", so a comparison fails instead of
        // throwing.
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    /** The chosen card is white with a colorPrimary stroke, the others grey; the line names it. */
    private static void assertSelected(Activity activity, int chosen, String line) {
        for (int card : new int[]{R.id.layout_monthly, R.id.layout_yearly, R.id.layout_lifetime}) {
            MaterialCardView view = activity.findViewById(card);
            // The card background is a ColorStateList, so its default color is compared.
            assertEquals(activity.getColor(card == chosen ? R.color.white : R.color.seek_bg1),
                    view.getCardBackgroundColor().getDefaultColor());
            assertEquals(activity.getColor(card == chosen ? R.color.colorPrimary : R.color.dark_grey),
                    view.getStrokeColor());
        }
        assertEquals(line, text(activity, R.id.tv_selected));
    }

    private static boolean adFree() {
        Context app = RuntimeEnvironment.getApplication();
        // Reads the preferences file named after the package; a missing key counts as not ad-free.
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean(app.getString(R.string.pref_remove_ads_key), false);
    }

    /** Opens the reader, gives it a loaded interstitial, closes it: was the ad shown? */
    private static boolean readerShowsInterstitialOnClose() throws Exception {
        // A fresh reader is built and set up on each call, so results do not depend on earlier
        // calls.
        ActivityController<quran_pages_parent_activity> reader =
                Robolectric.buildActivity(quran_pages_parent_activity.class).setup();
        idle();
        // Set after setup and idle, so work posted during creation has already run and cannot
        // replace this ad before the close.
        RecordingAd ad = new RecordingAd();
        Field held = quran_pages_parent_activity.class.getDeclaredField("mInterstitialAd");
        held.setAccessible(true);
        held.set(reader.get(), ad);
        // Closing runs pause, stop and destroy in order; the flag is true if any of them called
        // show.
        reader.pause().stop().destroy();
        return ad.shown;
    }

    private static boolean subscriptionItemsVisible(MainActivity main) {
        Menu bottom = ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).getMenu();
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        boolean shown = bottom.findItem(R.id.subscriptionFragment).isVisible();
        // The bottom bar and the drawer must agree; the bottom bar's visibility is returned.
        assertEquals(shown, drawer.findItem(R.id.subscriptionFragment).isVisible());
        return shown;
    }

    private static BillingClientLifecycle newLifecycle() {
        // As BillingRepositoryImpl.getInstance builds it, on a scope that runs launches at once.
        return new BillingClientLifecycle(RuntimeEnvironment.getApplication(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                BillingRepositoryImpl.Companion.getSUBS_PRODUCT_IDS(), BillingRepositoryImpl.Companion.getIN_APP_PRODUCT_IDS());
    }

    private static BillingResult result(int code) {
        // Only the response code is set; the tests read nothing else from the result.
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static Purchase purchase(String token, int state, boolean acknowledged) throws Exception {
        // The token fills both orderId and purchaseToken, so each purchase is told apart by it;
        // the constructor throws if the JSON cannot be parsed.
        return new Purchase("{\"orderId\":\"GPA." + token + "\",\"packageName\":\"com.dranonor.qurankareem\","
                + "\"productId\":\"lifetime_subs\",\"purchaseTime\":1,\"purchaseState\":" + state
                + ",\"purchaseToken\":\"" + token + "\",\"acknowledged\":" + acknowledged + "}", "signature");
    }

    /** Details as Play would give them for the three ids (the constructor is package-private). */
    private static Map<String, ProductDetails> allDetails() throws Exception {
        // Keys are the product ids the plans screen looks up, so removing one, as the subscribe
        // test does, leaves that plan without details.
        Map<String, ProductDetails> map = new HashMap<>();
        map.put("monthly_subscription", details(subs("monthly_subscription", "$1.99", "P1M")));
        map.put("yearly_subscription", details(subs("yearly_subscription", "$9.99", "P1Y")));
        map.put("lifetime_subs", details("{\"productId\":\"lifetime_subs\",\"type\":\"inapp\",\"title\":\"t\","
                + "\"name\":\"n\",\"description\":\"d\",\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$29.99\","
                + "\"priceAmountMicros\":29990000,\"priceCurrencyCode\":\"USD\",\"offerIdToken\":\"life\"}}"));
        return map;
    }

    private static String subs(String id, String price, String period) {
        // One base plan with one infinitely recurring pricing phase; only the id, formattedPrice
        // and billingPeriod vary, given in ISO 8601 form such as P1M for a month or P1Y for a
        // year.
        return "{\"productId\":\"" + id + "\",\"type\":\"subs\",\"title\":\"t\",\"name\":\"n\",\"description\":\"d\","
                + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"base\",\"offerIdToken\":\"offer-" + id + "\","
                + "\"offerTags\":[],\"pricingPhases\":[{\"formattedPrice\":\"" + price + "\",\"priceAmountMicros\":1,"
                + "\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"" + period + "\",\"billingCycleCount\":0,"
                + "\"recurrenceMode\":" + ProductDetails.RecurrenceMode.INFINITE_RECURRING + "}]}]}";
    }

    private static ProductDetails details(String json) throws Exception {
        // setAccessible opens the non-public constructor; a JSON parse failure comes out wrapped
        // in InvocationTargetException.
        Constructor<ProductDetails> constructor = ProductDetails.class.getDeclaredConstructor(String.class);
        constructor.setAccessible(true);
        return constructor.newInstance(json);
    }

    private static long count(String prefix) {
        // Counts messages under TAG that start with the prefix, so a short prefix such as
        // "acknowledgePurchase: " matches every message that begins with it.
        return ShadowLog.getLogsForTag(TAG).stream().filter(item -> item.msg.startsWith(prefix)).count();
    }

    private static boolean logged(String prefix) {
        return count(prefix) > 0;
    }

    /** An interstitial that only records whether the reader showed it. */
    private static class RecordingAd extends InterstitialAd {
        /**
         * Set by show and read once the reader has closed.
         */
        boolean shown;
        /**
         * Callbacks are neither given nor kept, so no dismissal handling the reader attaches ever
         * runs.
         */
        @Override public FullScreenContentCallback getFullScreenContentCallback() { return null; }
        @Override public void setFullScreenContentCallback(FullScreenContentCallback c) {}
        @Override public void show(Activity activity) { shown = true; }
    }
}
