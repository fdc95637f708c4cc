/*
 * Wraps the app bar layout: a coordinator root holding a banner ad container, a bottom navigation
 * view and an included toolbar that gets its own NavToolbarBinding. inflate always funnels into
 * bind, which resolves the three children in a fixed order and throws on the first one missing.
 */
package com.dranonor.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dranonor.qurankareem.R;

public final class AppBarMainNavBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bannerAdViewContainer;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final NavToolbarBinding navToolbar;

  private AppBarMainNavBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bannerAdViewContainer,
      @NonNull BottomNavigationView bottomNavView, @NonNull NavToolbarBinding navToolbar) {
    this.rootView = rootView;
    this.bannerAdViewContainer = bannerAdViewContainer;
    this.bottomNavView = bottomNavView;
    this.navToolbar = navToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params; attaching happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first missing one breaks out with id set to it, so the
    // error names only that view; e.g. if bottom_nav_view is absent, the toolbar is never looked
    // up.
    missingId: {
      id = R.id.bannerAdViewContainer;
      ConstraintLayout bannerAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewContainer == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.nav_toolbar;
      // Kept as a plain View because it is wrapped by NavToolbarBinding.bind rather than cast.
      View navToolbar = ViewBindings.findChildViewById(rootView, id);
      if (navToolbar == null) {
        break missingId;
      }
      NavToolbarBinding binding_navToolbar = NavToolbarBinding.bind(navToolbar);

      // The root is cast to CoordinatorLayout; any other root type throws ClassCastException.
      return new AppBarMainNavBinding((CoordinatorLayout) rootView, bannerAdViewContainer,
          bottomNavView, binding_navToolbar);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
