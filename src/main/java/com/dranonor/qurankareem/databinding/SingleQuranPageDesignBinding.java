/*
 * Binds the single Quran page layout, a RelativeLayout whose one required child is the ImageView
 * that shows a page. inflate goes through bind, and bind either returns a binding with quranPage
 * set or throws an exception naming the missing id.
 */
package com.dranonor.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.qurankareem.R;

public final class SingleQuranPageDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView quranPage;

  private SingleQuranPageDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView quranPage) {
    this.rootView = rootView;
    this.quranPage = quranPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleQuranPageDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleQuranPageDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so the return value is
    // always the inflated root.
    View root = inflater.inflate(R.layout.single_quran_page_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleQuranPageDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With a single required child, a failed lookup here always reports quran_page.
      id = R.id.quran_page;
      ImageView quranPage = ViewBindings.findChildViewById(rootView, id);
      if (quranPage == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a RelativeLayout.
      return new SingleQuranPageDesignBinding((RelativeLayout) rootView, quranPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
