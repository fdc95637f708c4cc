/*
 * Wraps the notification layout: a RelativeLayout root with a title, a description and an icon.
 * inflate delegates to bind, which finds the three children in the order description, icon, title
 * and throws a NullPointerException naming the first one missing, so callers can set all three
 * without null checks.
 */
package com.dranonor.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.qurankareem.R;

public final class FirebasenotificationlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firebaseNotificationDescription;

  @NonNull
  public final ImageView firebaseNotificationIcon;

  /**
   * The constructor takes the views in the same order as these fields (description, icon, title),
   * so swapping the two TextView arguments would still compile and silently cross title and
   * description.
   */
  @NonNull
  public final TextView firebaseNotificationTitle;

  private FirebasenotificationlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firebaseNotificationDescription,
      @NonNull ImageView firebaseNotificationIcon,
      @NonNull TextView firebaseNotificationTitle) {
    this.rootView = rootView;
    this.firebaseNotificationDescription = firebaseNotificationDescription;
    this.firebaseNotificationIcon = firebaseNotificationIcon;
    this.firebaseNotificationTitle = firebaseNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirebasenotificationlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirebasenotificationlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true it is added to parent afterwards, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.firebasenotificationlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirebasenotificationlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here to the throw; e.g. with the icon absent, id is
    // firebase_notification_icon and the title is never searched.
    missingId: {
      id = R.id.firebase_notification_description;
      TextView firebaseNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (firebaseNotificationDescription == null) {
        break missingId;
      }

      id = R.id.firebase_notification_icon;
      ImageView firebaseNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (firebaseNotificationIcon == null) {
        break missingId;
      }

      id = R.id.firebase_notification_title;
      TextView firebaseNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (firebaseNotificationTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new FirebasenotificationlayoutBinding((RelativeLayout) rootView,
          firebaseNotificationDescription, firebaseNotificationIcon, firebaseNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
