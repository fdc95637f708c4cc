/*
 * Inflates or wraps the main layout and holds typed references to its drawer root, the nested app
 * bar binding and the navigation view. Both inflate paths end in bind, which looks up each
 * required child by id and throws if one is absent, so a returned binding has every field
 * non-null.
 */
package com.dranonor.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.dranonor.qurankareem.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainNavBinding appBarMainNav;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * bind passes the same object as rootView and drawerLayout.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarMainNavBinding appBarMainNav, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMainNav = appBarMainNav;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, so parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.app_bar_main_nav;
      View appBarMainNav = ViewBindings.findChildViewById(rootView, id);
      if (appBarMainNav == null) {
        break missingId;
      }
      // Binding the nested app bar can itself throw for its own missing children.
      AppBarMainNavBinding binding_appBarMainNav = AppBarMainNavBinding.bind(appBarMainNav);

      // The root view is the drawer itself; a root of another type throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMainNav, drawerLayout,
          navView);
    }
    // The name has the form "package:id/name", e.g. "com.dranonor.qurankareem:id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
