/*
 * Wraps the banner layout, whose FrameLayout root doubles as the ad container, together with the
 * TemplateView inside it. bind needs only one lookup, and a missing template makes it throw, so a
 * returned binding always holds both views.
 */
package com.dranonor.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.qurankareem.R;
import com.dranonor.qurankareem.utils.ads.TemplateView;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewContainerLayout;

  @NonNull
  public final TemplateView myTemplate;

  private BannerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewContainerLayout, @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.adViewContainerLayout = adViewContainerLayout;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; if attachToParent is true the view is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // The root itself is the ad container, so rootView and adViewContainerLayout end up as the
    // same object; a root that is not a FrameLayout throws ClassCastException here, before any
    // lookup.
    FrameLayout adViewContainerLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      return new BannerLayoutBinding((FrameLayout) rootView, adViewContainerLayout, myTemplate);
    }
    // id can only be R.id.my_template here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
