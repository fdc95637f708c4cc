/*
 * Binds the splash screen layout: a ConstraintLayout root holding the app name text, a SpinKitView
 * loading indicator and a logo image. inflate inflates without attaching, attaches by hand when
 * asked, and passes the root to bind. bind checks the three children in order and builds the
 * binding only when all of them exist.
 */
package com.dranonor.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dranonor.qurankareem.R;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appName;

  /**
   * SpinKitView comes from the SpinKit library, so the layout must declare that class for the
   * lookup's result to be assignable here.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ImageView splashLogo;

  private SplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView appName,
      @NonNull SpinKitView spinKit, @NonNull ImageView splashLogo) {
    this.rootView = rootView;
    this.appName = appName;
    this.spinKit = spinKit;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; when attachToParent is true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The children are checked in the order app_name, spin_kit, splash_logo. If both spin_kit and
    // splash_logo are missing, only spin_kit is named in the exception.
    missingId: {
      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      return new SplashScreenBinding((ConstraintLayout) rootView, appName, spinKit, splashLogo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
