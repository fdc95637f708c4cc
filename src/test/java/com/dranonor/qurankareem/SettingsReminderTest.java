/*
 * Drives the settings screen from the home activity and checks that each switch stores its
 * preference and applies it. It then covers the daily reminder. Picking a time schedules one
 * repeating RTC_WAKEUP alarm whose PendingIntent targets AlarmReceiver, firing that alarm posts a
 * notification that opens the splash screen, and a boot broadcast reschedules from the stored hour
 * and minute. Finally, the push message service is checked to post a custom-layout notification
 * only when a message carries a notification part. State is shared through the app's
 * SharedPreferences and Robolectric's shadow alarm and notification managers.
 */
package com.dranonor.qurankareem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.dranonor.qurankareem.receivers.AlarmReceiver;
import com.dranonor.qurankareem.services.MyFirebaseMessagingService;
import com.dranonor.qurankareem.ui.MainActivity;
import com.dranonor.qurankareem.ui.splash.SplashActivity;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** Settings switches, the daily reminder, its notification, reboot and push messages. */
public class SettingsReminderTest extends AppTest {

    /**
     * One application context serves prefs, system services and broadcasts, so every test sees the
     * same stores.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by `openSettings`; helpers read through it because a night-mode change recreates the
     * activity.
     */
    private ActivityController<MainActivity> home;

    @Test
    public void settingsSwitchesStoreAndApplyTheirPreference() {
        openSettings();
        // Each click flips the switch. Night mode is global, so it is read from AppCompatDelegate,
        // not from the activity.
        click(R.id.settings_dark_mode_switch_button);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(prefs().getBoolean("isDarkModeOn", false));
        click(R.id.settings_dark_mode_switch_button);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(prefs().getBoolean("isDarkModeOn", true));

        click(R.id.settings_enable_pointer_toggle);
        assertTrue(prefs().getBoolean("isPointerOn", false));
        click(R.id.settings_enable_pointer_toggle);
        assertFalse(prefs().getBoolean("isPointerOn", true));

        // The screen-on switch sets the window flag on the current home activity and stores the
        // same value.
        click(R.id.settings_always_screen_on_toggle);
        assertTrue(keepsScreenOn(main()) && prefs().getBoolean("isKeepScreenOn", false));
        click(R.id.settings_always_screen_on_toggle);
        assertFalse(keepsScreenOn(main()) || prefs().getBoolean("isKeepScreenOn", true));
        // A third click leaves the value on, so the loop below can require every screen to apply
        // it.
        click(R.id.settings_always_screen_on_toggle);
        // The home screen, the indexes and the reader apply the stored value when they open.
        for (Class<? extends Activity> screen : List.of(MainActivity.class,
                surah_index_parent_activty.class, para_index_parent_activity.class,
                quran_pages_parent_activity.class)) {
            // Each screen is built fresh, so it can only get the flag by reading the stored value
            // at creation.
            Activity opened = Robolectric.buildActivity(screen).setup().get();
            idle();
            assertTrue(screen.getSimpleName(), keepsScreenOn(opened));
        }
    }

    @Test
    public void alarmSwitchSchedulesDailyReminderAndCancelsIt() {
        openSettings();
        pickTime(7, 30, true);

        // Exactly one alarm must exist; `onlyAlarm` fails on zero or on a duplicate left by an
        // earlier pick.
        ScheduledAlarm alarm = onlyAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertNextOccurrence(alarm.getTriggerAtMs(), 7, 30);
        // The PendingIntent's saved Intent shows the receiver class and the "Fire_Alarm" action
        // the alarm delivers.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("Fire_Alarm", fired.getAction());
        assertTrue(prefs().getBoolean("isAlarmOn", false));
        assertEquals(7, prefs().getInt("alarm_hour", -1));
        assertEquals(30, prefs().getInt("alarm_minute", -1));
        // The 12-hour label is stored too, and the settings text shows the same string.
        assertEquals("7:30 AM", prefs().getString("alarmTime", null));
        assertEquals("Alarm set successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("7:30 AM", alarmLabel());
        assertTrue(alarmSwitch().isChecked());

        // With the alarm on, the switch cancels instead of opening the picker: nothing stays
        // scheduled and the label reverts.
        click(R.id.settings_alarm_toggle);
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertEquals("Alarm Cancelled!", ShadowToast.getTextOfLatestToast());
        assertEquals("Set Repeat Alarm", alarmLabel());
        assertFalse(prefs().getBoolean("isAlarmOn", true) || alarmSwitch().isChecked());

        // Pressing Cancel in the picker must leave the switch off and schedule nothing.
        pickTime(9, 0, false);
        assertFalse(alarmSwitch().isChecked());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertFalse(prefs().getBoolean("isAlarmOn", false));
    }

    @Test
    public void alarmTimeAlreadyPassedTodayMovesToTomorrow() {
        openSettings();
        // Two minutes back has already passed today. If now is 10:00:40 and 9:58 is picked, the
        // trigger is 09:58:00 tomorrow, 24h minus 2m40s ahead, which is more than a day minus
        // three minutes.
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -2);
        long now = System.currentTimeMillis();
        pickTime(past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE), true);
        long trigger = onlyAlarm().getTriggerAtMs();
        assertTrue(trigger - now > AlarmManager.INTERVAL_DAY - 3 * 60_000);
        assertNextOccurrence(trigger, past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE));

        // The alarm is cancelled first, so the next switch click opens the picker and only one
        // alarm results.
        click(R.id.settings_alarm_toggle);
        Calendar later = Calendar.getInstance();
        later.add(Calendar.MINUTE, 2);
        now = System.currentTimeMillis();
        pickTime(later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE), true);
        trigger = onlyAlarm().getTriggerAtMs();
        // A time two minutes ahead stays today; dropping the seconds keeps it at most two minutes
        // away.
        assertTrue(trigger - now <= 2 * 60_000);
        assertNextOccurrence(trigger, later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE));
    }

    @Test
    public void alarmLabelIsTwelveHourWithTwoDigitMinutes() {
        openSettings();
        // Midnight shows as 12 AM and noon as 12 PM, and minutes are padded to two digits.
        int[][] times = {{0, 7}, {11, 59}, {12, 5}, {23, 0}};
        String[] labels = {"12:07 AM", "11:59 AM", "12:05 PM", "11:00 PM"};
        for (int i = 0; i < times.length; i++) {
            pickTime(times[i][0], times[i][1], true);
            // The hour is stored in 24-hour form even though the picker took a 12-hour value and a
            // period.
            assertEquals(times[i][0], prefs().getInt("alarm_hour", -1));
            assertEquals(labels[i], alarmLabel());
            // Cancelling after each round lets the next click open the picker again.
            click(R.id.settings_alarm_toggle);
        }
    }

    @Test
    public void alarmBroadcastPostsReminderThatOpensSplash() throws Exception {
        openSettings();
        pickTime(7, 30, true);
        // Sending the PendingIntent stands in for the alarm going off; idling runs the receiver it
        // targets.
        onlyAlarm().operation.send();
        idle();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The reminder is posted with id 1, on a channel that must already exist.
        Notification posted = shadowOf(manager).getNotification(1);
        assertEquals("Alarm_Notification_Channel", posted.getChannelId());
        assertNotNull(manager.getNotificationChannel("Alarm_Notification_Channel"));
        assertEquals("Quran Kareem Reminder", shadowOf(posted).getContentTitle());
        assertEquals("Time to read Quran and get Blessings of Allah!", shadowOf(posted).getContentText());
        // Tapping the reminder launches SplashActivity.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bootCompletedReschedulesStoredAlarm() {
        // A time already passed today, stored as on, should be rescheduled nearly a day ahead
        // after boot.
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -2);
        int hour = past.get(Calendar.HOUR_OF_DAY);
        int minute = past.get(Calendar.MINUTE);
        prefs().edit().putBoolean("isAlarmOn", true).putInt("alarm_hour", hour).putInt("alarm_minute", minute).commit();
        long now = System.currentTimeMillis();
        // The boot broadcast goes to the app's registered receiver, which reads only prefs, so no
        // settings screen is needed.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();

        ScheduledAlarm alarm = onlyAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertTrue(alarm.getTriggerAtMs() - now > AlarmManager.INTERVAL_DAY - 3 * 60_000);
        assertNextOccurrence(alarm.getTriggerAtMs(), hour, minute);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("Fire_Alarm", fired.getAction());
    }

    @Test
    public void bootCompletedWithAlarmOffSchedulesNothing() {
        // With the stored flag off, boot must schedule nothing even though an hour and minute are
        // present.
        prefs().edit().putBoolean("isAlarmOn", false).putInt("alarm_hour", 6).putInt("alarm_minute", 45).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void pushMessagePostsCustomNotificationAndDataOnlyPostsNothing() {
        // The manifest must route the messaging event to this service; the first match is checked.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        String service = app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        assertEquals(MyFirebaseMessagingService.class.getName(), service);
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        Bundle data = new Bundle();
        data.putString("page", "5");
        // A data-only message posts no notification.
        fcm.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, shadowOf(manager).size());

        // These keys give the RemoteMessage a notification part with this title and body.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.notification.title", "Jumuah");
        data.putString("gcm.notification.body", "Read Surah Al-Kahf");
        fcm.onMessageReceived(new RemoteMessage(data));
        // The push notification uses id 101, and its channel must exist.
        Notification posted = shadowOf(manager).getNotification(101);
        assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
        // The custom RemoteViews are inflated into a throwaway parent so their text fields can be
        // read.
        View content = posted.contentView.apply(app, new FrameLayout(app));
        assertEquals("Jumuah", ((TextView) content.findViewById(R.id.firebase_notification_title)).getText().toString());
        assertEquals("Read Surah Al-Kahf",
                ((TextView) content.findViewById(R.id.firebase_notification_description)).getText().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    // Opens settings the way a person does: the home card layoutCard51.
    private void openSettings() {
        // The controller is kept so `main()` can follow the activity through recreation.
        home = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        click(R.id.layout_card_5_1);
        // Finding the alarm switch proves the card click reached the settings screen.
        assertNotNull(main().findViewById(R.id.settings_alarm_toggle));
    }

    // Taps the alarm switch, types the 24-hour time into the picker's keyboard mode, then presses
    // OK or Cancel. The looper idles only after that: laying out the picker's Material shapes
    // takes about 25 s under Robolectric's legacy graphics.
    private void pickTime(int hour, int minute, boolean ok) {
        // With the alarm off, this click opens the time picker rather than cancelling.
        main().findViewById(R.id.settings_alarm_toggle).performClick();
        // The settings screen is the nav host's primary navigation fragment, and it shows the
        // picker with the tag used below.
        Fragment settings = main().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main_nav)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The looper is not idled yet, so pending transactions are run by hand to make the picker
        // findable.
        settings.getChildFragmentManager().executePendingTransactions();
        MaterialTimePicker picker = (MaterialTimePicker) settings.getChildFragmentManager()
                .findFragmentByTag("Alarm_Notification_Channel");
        View dialog = picker.requireDialog().getWindow().getDecorView();
        // Keyboard mode swaps the clock face for the hour and minute text fields.
        dialog.findViewById(com.google.android.material.R.id.material_timepicker_mode_button).performClick();
        // The period is chosen from the 24-hour hour, and the hour is typed in 12-hour form: 0
        // becomes 12 AM and 13 becomes 1 PM.
        dialog.findViewById(hour < 12 ? com.google.android.material.R.id.material_clock_period_am_button
                : com.google.android.material.R.id.material_clock_period_pm_button).performClick();
        type(dialog, com.google.android.material.R.id.material_hour_text_input, hour % 12 == 0 ? 12 : hour % 12);
        type(dialog, com.google.android.material.R.id.material_minute_text_input, minute);
        dialog.findViewById(ok ? com.google.android.material.R.id.material_timepicker_ok_button
                : com.google.android.material.R.id.material_timepicker_cancel_button).performClick();
        idle();
    }

    private static void type(View dialog, int input, int value) {
        ((EditText) dialog.findViewById(input)
                .findViewById(com.google.android.material.R.id.material_timepicker_edit_text))
                .setText(String.valueOf(value));
    }

    // The trigger is the first hour:minute:00.000 after now, at most a day ahead.
    private static void assertNextOccurrence(long trigger, int hour, int minute) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(trigger);
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, at.get(Calendar.MINUTE));
        // The trigger falls on a whole minute, with no seconds or milliseconds.
        assertEquals(0, trigger % 60_000);
        long ahead = trigger - System.currentTimeMillis();
        // It lies strictly after now and no more than one day ahead.
        assertTrue("ahead " + ahead, ahead > 0 && ahead <= AlarmManager.INTERVAL_DAY);
    }

    // The current instance: a night mode change recreates the activity.
    private MainActivity main() {
        return home.get();
    }

    private void click(int id) {
        main().findViewById(id).performClick();
        idle();
    }

    private SwitchCompat alarmSwitch() {
        return main().findViewById(R.id.settings_alarm_toggle);
    }

    private String alarmLabel() {
        return ((TextView) main().findViewById(R.id.settings_alarm_textview)).getText().toString();
    }

    private ScheduledAlarm onlyAlarm() {
        assertEquals(1, alarms().getScheduledAlarms().size());
        // With exactly one alarm scheduled, the next one is that alarm.
        return alarms().getNextScheduledAlarm();
    }

    private org.robolectric.shadows.ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    private static boolean keepsScreenOn(Activity activity) {
        // Only the FLAG_KEEP_SCREEN_ON bit of the window flags is tested.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private static void idle() {
        // Clicks, toasts and broadcasts are posted to the main looper, so each step idles it
        // before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
