/*
 * Robolectric tests of the ad flow and of the logging tree. They drive MainActivity and the reader
 * activity, then judge ads by their log lines and by private fields read or replaced through
 * reflection. The logging tests compare each Timber line's Logcat type with what reaches the
 * Crashlytics user-log file. Helpers count log lines by prefix, send the process through a stop
 * and start, and read that file's ring of entries. keepThisAppsTree runs before each test so every
 * line is logged once.
 */
package com.dranonor.qurankareem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dranonor.qurankareem.data.UserPreference;
import com.dranonor.qurankareem.ui.MainActivity;
import com.dranonor.qurankareem.utils.AdUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.Unit;
import timber.log.Timber;

/** Ads through the stand-in ad service, and the crash-report logging tree. */
public class AdsAndLoggingTest extends AppTest {
    /**
     * Prefix of the line AppOpenManager logs when a load fails; counting it counts the app-open
     * requests that ended without an ad.
     */
    private static final String APP_OPEN_NO_FILL = "App open ad failed to load!";

    /** Each test's MyApp plants its tree in the one Timber; only this test's is kept, so each line is logged once. */
    @Before
    public void keepThisAppsTree() {
        List<Timber.Tree> forest = Timber.forest();
        // The last tree is the one planted most recently, by this test's MyApp; every earlier one
        // is uprooted.
        for (Timber.Tree tree : forest.subList(0, forest.size() - 1)) Timber.uproot(tree);
    }

    /** Consent, then ads: banner, app-open ad at start and on return to the foreground; no fill is fine. */
    @Test
    public void adsLoadAfterConsentAndTheAppGoesOnWithoutFill() throws Exception {
        // setup() runs create, start and resume; idle then runs what those steps posted to the
        // main looper.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        // The stand-in's MobileAds.initialize leaves no trace; the activity's once-only flag is what shows it ran.
        Field initialised = MainActivity.class.getDeclaredField("isMobileAdsInitializeCalled");
        initialised.setAccessible(true);
        assertTrue(((AtomicBoolean) initialised.get(main)).get());

        ViewGroup banner = main.findViewById(R.id.bannerAdViewContainer);
        // Exactly one AdView sits in the banner container, and it carries the banner unit ID from
        // resources.
        assertEquals(1, banner.getChildCount());
        assertEquals(str(R.string.banner_ad_unit_id), ((AdView) banner.getChildAt(0)).getAdUnitId());
        assertTrue(logged(APP_OPEN_NO_FILL) > 0);

        // Earlier tests' MyApp objects stay observers of the one process lifecycle: this app's
        // manager asks once more on return to the foreground, and not at all when ad-free.
        int withAds = appOpenRequestsOnReturn();
        new UserPreference(main).saveAdFreeValue(true);
        // e.g. if the earlier MyApps and this one log 3 failure lines in total on a return,
        // ad-free leaves 2.
        assertEquals(withAds - 1, appOpenRequestsOnReturn());

        // After pause and resume with ad-free stored, the banner container must hold no AdView.
        controller.pause().resume();
        idle();
        assertEquals(0, banner.getChildCount());
    }

    /** Rule: the reader asks for an interstitial and shows a loaded one when it closes, unless ad-free. */
    @Test
    public void readerShowsLoadedInterstitialOnCloseUnlessAdFree() throws Exception {
        // Runs the same flow with ads and then ad-free; the preference is written before the
        // reader is built, so the reader sees the current value.
        for (boolean adFree : new boolean[] {false, true}) {
            new UserPreference(RuntimeEnvironment.getApplication()).saveAdFreeValue(adFree);
            // Cleared so the count below covers only this reader's interstitial request.
            ShadowLog.clear();
            ActivityController<quran_pages_parent_activity> reader =
                    Robolectric.buildActivity(quran_pages_parent_activity.class).setup();
            idle();
            // One no-fill line per reader: the interstitial is asked for once, ad-free or not.
            assertEquals(1, logged("No fill."));

            int[] shown = {0};
            Field ad = quran_pages_parent_activity.class.getDeclaredField("mInterstitialAd");
            ad.setAccessible(true);
            // A loaded ad is planted in the private field; only its show calls are counted.
            ad.set(reader.get(), new InterstitialAd() {
                @Override public FullScreenContentCallback getFullScreenContentCallback() { return null; }
                @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) {}
                @Override public void show(Activity activity) { shown[0]++; }
            });
            // Closing the reader is what triggers the show: once with ads, never when ad-free.
            reader.pause().stop().destroy();
            assertEquals(adFree ? 0 : 1, shown[0]);
        }
    }

    /** Rule: an interstitial that fails to show still lets the flow go on, and the next one is asked for. */
    @Test
    public void interstitialThatFailsToShowContinuesAndPreloads() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ShadowLog.clear();
        int[] completed = {0};
        // Reports a failure to show as soon as show is called, through the callback that AdUtils
        // installs.
        InterstitialAd ad = new InterstitialAd() {
            FullScreenContentCallback callback;
            @Override public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
            @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }
            @Override public void show(Activity shownOn) { callback.onAdFailedToShowFullScreenContent(new AdError(0, "not in the foreground", "test")); }
        };
        // The first lambda is ignored here; the second counts how often the flow goes on, which
        // must be exactly once.
        AdUtils.INSTANCE.showAd(ad, activity, loaded -> Unit.INSTANCE, () -> { completed[0]++; return Unit.INSTANCE; });
        idle();
        assertEquals(1, completed[0]);
        // The next interstitial is requested after the failure; with no fill it logs this line
        // once.
        assertEquals(1, logged("Interstitial ad failed to load!"));
    }

    /** The app's own Timber lines reach Logcat and Crashlytics ("priority; tag; message"). */
    @Test
    public void appLogLinesReachLogcatAndCrashlytics() throws Exception {
        // Lets pending main-looper work run so the app-open failure line is logged before it is
        // looked up.
        idle();
        assertEquals(Log.INFO, logcatType(APP_OPEN_NO_FILL));
        // The Crashlytics form joins priority, tag and message with "; ": INFO is 4, and the line
        // carries no tag, hence null.
        assertTrue(crashlyticsLog("4; null; " + APP_OPEN_NO_FILL).contains("4; null; " + APP_OPEN_NO_FILL));
    }

    /** Rule: ERROR goes to Logcat as error, the rest as info; only INFO and above go to Crashlytics. */
    @Test
    public void treePriorityRules() throws Exception {
        RuntimeException boom = new RuntimeException("boom");
        Timber.tag("Logging").v("verbose line");
        Timber.tag("Logging").d("debug line");
        Timber.tag("Logging").i(new RuntimeException("quiet"), "info line");
        Timber.tag("Logging").w(boom, "warn line");
        Timber.tag("Logging").e(boom, "error line");
        // A final plain INFO line that crashlyticsLog waits for before the earlier lines are
        // checked.
        Timber.tag("Logging").i("last line");

        // Verbose, debug, info and warn all reach Logcat as INFO; only error keeps ERROR.
        assertEquals(Log.INFO, logcatType("verbose line"));
        assertEquals(Log.INFO, logcatType("debug line"));
        assertEquals(Log.INFO, logcatType("info line"));
        assertEquals(Log.INFO, logcatType("warn line"));
        assertEquals(Log.ERROR, logcatType("error line"));

        // Waits until the last INFO line is in the file before checking the earlier ones.
        String crash = crashlyticsLog("4; Logging; last line");
        assertFalse(crash.contains("verbose line"));
        assertFalse(crash.contains("debug line"));
        // Crashlytics priorities here are 4 INFO, 5 WARN and 6 ERROR, the same as
        // android.util.Log's constants; verbose (2) and debug (3) are dropped.
        assertTrue(crash.contains("4; Logging; info line"));
        assertTrue(crash.contains("5; Logging; warn line"));
        assertTrue(crash.contains("6; Logging; error line"));
        // The throwable's message is a line of its own: prefixed for WARN, plain for ERROR, none for INFO.
        assertTrue(Pattern.compile("\\d WARNING: boom\n").matcher(crash).find());
        assertTrue(Pattern.compile("\\d boom\n").matcher(crash).find());
        // The INFO line's throwable message, "quiet", appears neither plain nor prefixed.
        assertFalse(Pattern.compile("\\d (WARNING: )?quiet\n").matcher(crash).find());
    }

    /**
     * Runs everything due on the main looper now; work delayed past the current clock stays
     * queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Log lines starting so. */
    private static int logged(String start) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith(start)) count++;
        }
        return count;
    }

    /** The app leaves and comes back to the foreground, as ProcessLifecycleOwner reports it. */
    private static int appOpenRequestsOnReturn() {
        // Cleared first so the count covers only this one return.
        ShadowLog.clear();
        // ProcessLifecycleOwner's lifecycle is a LifecycleRegistry, which lets the test send stop
        // and then start directly, as one return to the foreground.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
        return logged(APP_OPEN_NO_FILL);
    }

    /**
     * Logcat type, such as Log.INFO or Log.ERROR, of the first line with this prefix, or -1 when
     * there is none.
     */
    private static int logcatType(String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith(start)) return item.type;
        }
        return -1;
    }

    /**
     * Crashlytics' user log (written on its own thread), once it holds the given line. Firebase
     * keeps the first test's app, so the log is under that app's files.
     */
    private static String crashlyticsLog(String awaited) throws Exception {
        String log = "";
        // Polls up to 100 times, 100 ms apart, about ten seconds in all, with idle letting posted
        // work run between reads; returns what it last read even if the line never arrived.
        for (int i = 0; i < 100 && !log.contains(awaited); i++) {
            Thread.sleep(100);
            idle();
            log = read(FirebaseApp.getInstance().getApplicationContext().getFilesDir());
        }
        return log;
    }

    private static String read(File file) throws Exception {
        if (file.getName().equals("userlog")) {
            // A ring of "time message\n" entries after a 16-byte header; the first entry's place is at byte 8.
            ByteBuffer bytes = ByteBuffer.wrap(Files.readAllBytes(file.toPath()));
            // getInt(0) is read as the end of the used bytes, so the ring is getInt(0) - 16
            // characters from offset 16; e.g. an end of 116 gives 100 characters.
            String ring = new String(bytes.array(), 16, bytes.getInt(0) - 16, StandardCharsets.ISO_8859_1);
            // Rotates the ring to begin at the first entry: e.g. with that entry at byte 40, ring
            // text from index 24 comes first, then indexes 0 to 23.
            return ring.substring(bytes.getInt(8) - 16) + ring.substring(0, bytes.getInt(8) - 16);
        }
        // Any other file is searched through its children, recursively; listFiles returns null for
        // a plain file, which then adds nothing.
        StringBuilder all = new StringBuilder();
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) all.append(read(child));
        }
        return all.toString();
    }
}
