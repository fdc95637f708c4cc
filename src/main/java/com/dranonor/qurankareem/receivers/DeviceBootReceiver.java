/*
 * Restores the daily reminder after the device boots, because alarms set through AlarmManager are
 * lost on reboot. It reads the saved hour, minute and on flag from user preferences. Only when the
 * flag is set does it schedule a repeating daily broadcast to the reminder receiver, using the
 * same action and request code as the original schedule.
 */
package com.dranonor.qurankareem.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dranonor.qurankareem.data.UserPreference;

import java.util.Calendar;

public class DeviceBootReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            UserPreference userPreference = new UserPreference(context);
            // Hour and minute fall back to -1 when nothing was saved; they are used only when
            // isAlarmOn is true.
            int alarmHour = userPreference.read("alarm_hour", -1);
            int alarmMinute  = userPreference.read("alarm_minute", -1);
            boolean isAlarmOn  = userPreference.read("isAlarmOn", false);

            if (isAlarmOn) {
                // Today at the stored time on the minute; a time already past moves to the next
                // day, as the settings screen schedules it.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, alarmHour);
                calendar.set(Calendar.MINUTE, alarmMinute);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                // re-schedule the daily reminder alarm after reboot
                AlarmManager manager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                Intent alarmIntent = new Intent(context.getApplicationContext(), AlarmReceiver.class);
                alarmIntent.setAction("Fire_Alarm");
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,alarmIntent,PendingIntent.FLAG_IMMUTABLE);
                // Cancelling first removes any alarm registered with the same request code and
                // intent, so only one daily alarm stays registered.
                manager.cancel(pendingIntent);
                // RTC_WAKEUP wakes the device at the wall-clock time. Example: with a saved time
                // of 7:30 and a boot at 9:00, the first alarm fires tomorrow at 7:30, then every
                // 24 hours.
                manager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
                userPreference.write("isAlarmOn", true);
                Toast.makeText(context,  "Alarm Service Started successfully", Toast.LENGTH_LONG).show();
            }
        }
    }
}
