/*
 * Turns incoming Firebase Cloud Messaging notification payloads into a local notification whose
 * custom layout shows the message title and body. onMessageReceived hands the title and body to
 * generateNotification. That method builds the notification, makes sure its channel exists on
 * Android 8.0 and later, and posts it under ID 101, so each new message replaces the previous one.
 * Tapping it opens the main screen. Messages with no notification part produce nothing, and
 * refreshed registration tokens are only logged.
 */
package com.dranonor.qurankareem.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dranonor.qurankareem.R;
import com.dranonor.qurankareem.ui.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

   /**
    * The builder and the channel created below share this ID; on API 26 and later a notification
    * is shown only if its channel exists.
    */
   final String CHANNEL_ID = "firebase_channel_ID_quran_kareem" ;
   final String CHANNEL_NAME = "firebase_channel_name_quran_kareem" ;
   final String CHANNEL_DESCRIPTION = "firebase_channel_description_quran_kareem" ;

   public void generateNotification(String title, String remoteMessage) {

      Intent i = new Intent(this, MainActivity.class);
      // CLEAR_TOP brings an existing main activity to the front and closes the activities above
      // it, instead of stacking another copy.
      i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

      PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_IMMUTABLE);

      NotificationCompat.Builder builder  = new  NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setAutoCancel(true)
        .setOnlyAlertOnce(true)
              .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                        .setVibrate(new long[]{1000, 1000, 1000, 1000});

      // setContent replaces the standard layout with the custom view, so the title and body appear
      // only through that view.
      builder.setContent(getRemoteView(title,remoteMessage));



      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this); // getting notification manager service
      // The channel is created again before every notify; re-creating an existing channel keeps
      // the importance it was first given.
      createNotificationChannel();
      notificationManager.notify(101,builder.build());
   }

   /**
    * Fills the custom layout's title, description and icon views; the layout and view IDs must
    * exist in the app's resources.
    */
   public RemoteViews getRemoteView(String title , String remoteMessage){
      RemoteViews remoteViews = new RemoteViews(getPackageName(),R.layout.firebasenotificationlayout);

      remoteViews.setTextViewText(R.id.firebase_notification_title,title);
      remoteViews.setTextViewText(R.id.firebase_notification_description,remoteMessage);
      remoteViews.setImageViewResource(R.id.firebase_notification_icon,R.mipmap.ic_launcher);

      return remoteViews;
   }

   private void createNotificationChannel() {
      // Create the NotificationChannel, but only on API 26+ because
      // the NotificationChannel class is new and not in the support library
      if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
         int importance = NotificationManager.IMPORTANCE_HIGH;
         NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
         channel.setDescription(CHANNEL_DESCRIPTION);
         // Register the channel with the system; you can't change the importance
         // or other notification behaviors after this
         NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
         notificationManager.createNotificationChannel(channel);
      }
   }

   /// we are triggering notification here
   @Override
   public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
      if (remoteMessage.getNotification() != null) {
          generateNotification(remoteMessage.getNotification().getTitle() ,remoteMessage.getNotification().getBody());
      }
   }

   @Override
   public void onNewToken(@NonNull String token) {
      Log.d("TAG", "Refreshed token: " + token);
   }
}
