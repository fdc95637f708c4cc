/*
 * Robolectric tests of MainActivity's screens. Each test starts a fresh activity, drives it
 * through clicks on view IDs, bottom-bar and drawer menu items and back presses, then checks the
 * navigation destination, the next started intent, dialogs and view visibility. install registers
 * fake apps in the shadow package manager, so the same click can be checked with and without its
 * target app. idle and settle move the main looper forward, settle also finishing the drawer's
 * slide.
 */
package com.dranonor.qurankareem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.dranonor.qurankareem.data.UserPreference;
import com.dranonor.qurankareem.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.ArrayList;

/** Companion screens, video, drawer and toolbar, back; started from MainActivity. */
public class MainScreenTest extends AppTest {
    /**
     * Store page prefix; a package name is appended to form each expected link.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private static final String PLAYLIST = "https://youtube.com/playlist?list=PLIadt6tA0uP03UMh9EGn532vE0X7tTlJB";
    private static final String YOUTUBE = "com.google.android.youtube";

    /**
     * Set by start; every helper reads this activity.
     */
    private MainActivity main;

    /** Each companion card (and the bottom audio item) opens its screen or the installed app. */
    @Test
    public void companionCardsOpenTheirScreenElseTheInstalledApp() {
        start();
        // Each row: the card to click, the destination it should open, that screen's install
        // button, the link the button should view, and the package that the card launches once
        // installed.
        Object[][] screens = {
                {R.id.layout_card_3_1, R.id.manzilInstallFragment, R.id.btManzilInstall,
                        str(R.string.appManzilURL), str(R.string.appManzil)},
                {R.id.layout_card_3_2, R.id.quranFragment, R.id.btQuraninstall,
                        STORE + "com.dranonor.qurankareem", str(R.string.appUrdu)},
                {R.id.layout_card_4_1, R.id.audioFragment, R.id.btAudioinstall,
                        str(R.string.appAudioURL), str(R.string.appAudio)},
                {R.id.layout_card_5_2, R.id.hadithInstallFragment, R.id.btQuraninstall,
                        STORE + "app.islam.hadith", str(R.string.appHadith)}};
        // The same pass runs with ads and ad-free, checking the native ad slot each time.
        for (boolean adFree : new boolean[] {false, true}) {
            new UserPreference(main).saveAdFreeValue(adFree);
            for (Object[] s : screens) {
                click((int) s[0]);
                assertEquals(s[1], destination());
                click((int) s[2]);
                // With the companion app absent, the install button sends an ACTION_VIEW for the
                // link in column 3.
                assertView(s[3], nextStarted());
                // The native ad slot keeps its template unless ad-free.
                assertEquals(adFree ? 0 : 1, ((ViewGroup) main.findViewById(R.id.adViewContainer)).getChildCount());
                back();
            }
        }
        // While the audio app is missing, the bottom audio item opens the same audioFragment.
        bottomItem(R.id.audioFragment);
        assertEquals(R.id.audioFragment, destination());
        back();

        // Once each app is installed, its card launches that app and navigation stays on home.
        for (Object[] s : screens) {
            ComponentName app = install((String) s[4], Intent.CATEGORY_LAUNCHER, null);
            click((int) s[0]);
            assertEquals(app, nextStarted().getComponent());
            assertEquals(R.id.homeFragment, destination());
        }
        bottomItem(R.id.audioFragment);
        Intent audio = nextStarted();
        assertEquals(str(R.string.appAudio), audio.getComponent().getPackageName());
        // The audio app is started in a new task.
        assertTrue((audio.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(R.id.homeFragment, destination());
    }

    /** The video card and the bottom video item: YouTube when installed, else a browser, else nothing. */
    @Test
    public void videoOpensPlaylistInYouTubeElseBrowserElseNothing() {
        start();
        // No browser and no YOUTUBE: nothing is started. A browser for https then gets the
        // playlist with no package set; with YOUTUBE installed, the intent names its package.
        assertVideoOpens(false, null);
        install("com.example.browser", Intent.CATEGORY_DEFAULT, "https");
        assertVideoOpens(true, null);
        install(YOUTUBE, Intent.CATEGORY_LAUNCHER, null);
        assertVideoOpens(true, YOUTUBE);
        assertEquals(R.id.homeFragment, destination());
    }

    private void assertVideoOpens(boolean opens, String pkg) {
        // The card and the bottom item must behave alike, so each is run and checked in turn.
        for (Runnable video : new Runnable[] {() -> click(R.id.layout_card_4_2), () -> bottomItem(R.id.videoFragment)}) {
            video.run();
            Intent intent = nextStarted();
            // A null next intent means nothing was started.
            assertEquals(opens, intent != null);
            if (opens) {
                assertView(PLAYLIST, intent);
                assertEquals(pkg, intent.getPackage());
            }
        }
    }

    /** The navigation icon opens the drawer; its items start their links and close it. */
    @Test
    public void toolbarOpensDrawerWhoseItemsStartTheirLinks() {
        start();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The navigation icon has no ID, so it is found by its content description.
        ArrayList<View> icon = new ArrayList<>();
        toolbar.findViewsWithText(icon, toolbar.getNavigationContentDescription(),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        // Each drawer item with the link it should view; the share item, with null, is checked as
        // a chooser instead.
        Object[][] items = {
                {R.id.nav_rate, STORE + "com.dranonor.qurankareem"},
                {R.id.nav_our_apps, "https://play.google.com/store/apps/developer?id=ExampleDeveloper"},
                {R.id.privacypolicy, "https://www.appmaker.example/privacy.html"},
                {R.id.nav_share, null}};
        for (Object[] item : items) {
            // The drawer is reopened for every item because the previous item closed it.
            icon.get(0).performClick();
            settle();
            assertTrue(drawer().isDrawerOpen(Gravity.START));
            ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                    .performIdentifierAction((int) item[0], 0);
            settle();
            assertFalse(drawer().isDrawerOpen(Gravity.START));
            Intent intent = nextStarted();
            if (item[1] != null) {
                assertView(item[1], intent);
            } else {
                // Share wraps an ACTION_SEND, carrying the store link in EXTRA_TEXT, inside a
                // chooser.
                assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
                Intent send = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, send.getAction());
                assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + "com.dranonor.qurankareem"));
            }
        }
    }

    /** Rule: each destination's label is the title; the bottom bar shows only on the four top-level ones. */
    @Test
    public void titleIsTheLabelAndBottomBarShowsOnlyOnTopLevelDestinations() {
        start();
        // Each row: destination, expected toolbar title, and whether the bottom bar shows.
        Object[][] destinations = {
                {R.id.libraryFragment, "Library", true}, {R.id.audioFragment, "Audio", true},
                {R.id.subscriptionFragment, "Remove Ads", true}, {R.id.homeFragment, "Home", true},
                {R.id.settingsFragment, "Settings", false}, {R.id.quranFragment, "Quran", false},
                {R.id.manzilInstallFragment, "Manzil", false}, {R.id.hadithInstallFragment, "Hadith", false}};
        View bottom = main.findViewById(R.id.bottom_nav_view);
        for (Object[] d : destinations) {
            // Navigating straight to each destination checks title and bar without going through
            // its card.
            navController().navigate((int) d[0]);
            idle();
            assertEquals(d[1], ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
            assertEquals((boolean) d[2] ? View.VISIBLE : View.GONE, bottom.getVisibility());
        }
    }

    /** Back on home shows the exit dialog: No dismisses, Rate opens the store page, Yes leaves. */
    @Test
    public void backOnHomeShowsExitDialog() {
        start();
        AlertDialog dialog = exitDialog();
        assertEquals(str(R.string.exit_app),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        TextView message = dialog.findViewById(android.R.id.message);
        // The message holds at least one link, and LinkMovementMethod makes it clickable.
        assertTrue(((Spanned) message.getText()).getSpans(0, message.length(), URLSpan.class).length > 0);
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
        // The native ad template is in the dialog while ads are on.
        assertNotNull(dialog.findViewById(R.id.my_template));

        // No, the negative button, only closes the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // Rate, the neutral button, opens the store page and keeps the app running.
        exitDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertView(STORE + "com.dranonor.qurankareem", nextStarted());
        assertFalse(main.isFinishing());

        // With ad-free stored before back, the new dialog has no ad template, and Yes, the
        // positive button, finishes the activity.
        new UserPreference(main).saveAdFreeValue(true);
        dialog = exitDialog();
        assertNull(dialog.findViewById(R.id.my_template));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    /** Rule: back closes an open drawer first; off home it pops; with nothing to pop the task ends. */
    @Test
    public void backClosesDrawerElsePopsElseEndsTask() {
        start();
        // On home, an open drawer takes the first back: it closes and no exit dialog appears.
        drawer().open();
        settle();
        back();
        settle();
        assertFalse(drawer().isDrawerOpen(Gravity.START));
        assertNull(ShadowDialog.getLatestDialog());

        click(R.id.layout_card_5_1); // Settings
        drawer().open();
        settle();
        back();
        settle();
        assertFalse(drawer().isDrawerOpen(Gravity.START));
        assertEquals(R.id.settingsFragment, destination());
        // Off home, back pops to home without a dialog.
        back();
        assertEquals(R.id.homeFragment, destination());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());

        // Library replaces home on the back stack, so the next back has nothing to pop and
        // finishes the activity.
        navController().navigate(R.id.libraryFragment, null,
                new NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build());
        idle();
        back();
        assertTrue(main.isFinishing());
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer's slide finish: Robolectric draws no frames, so the frame's computeScroll is run here. */
    private void settle() {
        // One second of looper time covers the slide; computeScroll then moves the drawer to its
        // final place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer().computeScroll();
        idle();
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    private void bottomItem(int id) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private void back() {
        main.onBackPressed();
        idle();
    }

    /**
     * Presses back and returns the dialog this shows, failing when it is not showing.
     */
    private AlertDialog exitDialog() {
        back();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private DrawerLayout drawer() {
        return main.findViewById(R.id.drawer_layout);
    }

    private NavController navController() {
        return Navigation.findNavController(main, R.id.nav_host_fragment_content_main_nav);
    }

    private int destination() {
        return navController().getCurrentDestination().getId();
    }

    /**
     * Takes the oldest started intent not yet read, or null when there is none; each call consumes
     * one.
     */
    private Intent nextStarted() {
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * url is an Object so table cells can be passed straight in.
     */
    private static void assertView(Object url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse((String) url), intent.getData());
    }

    /** Installs a package whose one activity answers the launcher, or (with a scheme) ACTION_VIEW links. */
    private static ComponentName install(String pkg, String category, String scheme) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        pm.installPackage(info);
        // The activity is named pkg + ".Main" and is returned, so it can be compared with a
        // started intent's component.
        ComponentName activity = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(activity);
        // Launcher apps get ACTION_MAIN, link handlers ACTION_VIEW with the scheme, so intent
        // resolution finds this activity for exactly one kind of intent.
        IntentFilter filter = new IntentFilter(scheme == null ? Intent.ACTION_MAIN : Intent.ACTION_VIEW);
        filter.addCategory(category);
        if (scheme != null) filter.addDataScheme(scheme);
        pm.addIntentFilterForActivity(activity, filter);
        return activity;
    }
}
