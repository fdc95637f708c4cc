/*
 * Drives the app from its launcher activity: the splash is set up, the paused main looper's clock
 * is moved forward so its hand-off runs, and the intent the splash started is used to build
 * MainActivity. The home screen is then checked: toolbar title, first and last home cards, bottom
 * bar shown and drawer closed. A text summary of the home cards and the visible bottom-bar items
 * is printed. The texts helper flattens a view tree into that summary.
 */
package com.dranonor.qurankareem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dranonor.qurankareem.ui.MainActivity;
import com.dranonor.qurankareem.ui.splash.SplashActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The launcher leads to the home screen with its cards, drawer and bottom bar. */
public class StartTest extends AppTest {

    @Test
    public void splashOpensMainActivityWithHomeScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor advances the looper clock by 5 seconds and runs every task due by then, so a
        // hand-off posted with a delay up to that length fires. getNextStartedActivity gives null
        // if nothing started, and the next line then throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building from the started intent gives MainActivity whatever extras the splash put in
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs what setup posted to the main looper, so the views read below are settled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Home", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_card_1_1).getVisibility());
        assertNotNull(main.findViewById(R.id.layout_card_5_2));
        View bottom = main.findViewById(R.id.bottom_nav_view);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // A missing drawer fails this assertion instead of throwing.
        assertTrue(drawer != null && !drawer.isDrawerOpen(android.view.Gravity.START));

        // What the home screen shows, for the README's start command.
        System.out.println("Toolbar: " + ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Home cards: " + texts(main.findViewById(R.id.nav_host_fragment_content_main_nav)));
        Menu menu = ((BottomNavigationView) bottom).getMenu();
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            // Only visible items are listed, so an item the app hides is left out of the printout.
            if (menu.getItem(i).isVisible()) items.append(menu.getItem(i).getTitle()).append(" | ");
        }
        System.out.println("Bottom bar: " + items);
    }

    /**
     * Collects TextView texts depth-first, each followed by " | ". For a layout holding a title
     * TextView and a Button labelled Open it gives "Title | Open | ", since Button is a TextView.
     * Other leaf views add nothing, and a null view gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " | ";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
