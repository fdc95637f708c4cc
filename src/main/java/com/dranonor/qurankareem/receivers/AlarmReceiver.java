/*
 * Posts the daily reading reminder when its alarm broadcast arrives, using the default alarm
 * sound, high priority and a fixed vibration pattern. Tapping the notification starts the splash
 * screen and then removes the notification. It always uses notification ID 1, so a new reminder
 * replaces an unread earlier one instead of stacking.
 */
package com.dranonor.qurankareem.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dranonor.qurankareem.R;
import com.dranonor.qurankareem.ui.splash.SplashActivity;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent i = new Intent(context, SplashActivity.class);
        // NEW_TASK is required to start an activity from a receiver context, and CLEAR_TASK drops
        // any existing task so the app opens afresh at the splash screen.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context,0,i,PendingIntent.FLAG_IMMUTABLE);
        final Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, "Alarm_Notification_Channel")
                        .setSmallIcon(R.mipmap.ic_launcher_round)
                        .setContentTitle("Quran Kareem Reminder")
                        .setContentText("Time to read Quran and get Blessings of Allah!")
                        .setAutoCancel(true)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent)
                        .setSound(soundUri)
                        .setVibrate(new long[] { 1000, 1000, 1000, 1000});

        // The vibration pattern alternates one-second waits and one-second vibrations.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context); // getting notification manager service
        notificationManager.notify(1, mBuilder.build());
    }
}
