/*
 * Binds the fragment_quran_install layout, whose root must be a ConstraintLayout, to six required
 * child views held as final fields. inflate builds the tree and passes the root to bind; bind
 * looks up each child by id in declaration order and only then casts the root and calls the
 * private constructor. The first id that cannot be found ends binding with a NullPointerException
 * carrying that id's resource name.
 */
package com.dranonor.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dranonor.qurankareem.R;
import com.dranonor.qurankareem.utils.ads.TemplateView;

public final class FragmentQuranInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Declared as MaterialButton, so the view under btQuraninstall must be that class or a subclass,
   * or the assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btQuraninstall;

  @NonNull
  public final LinearLayout linearLayout123;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView tvDesc123;

  @NonNull
  public final TextView tvTitle123;

  /**
   * Reached only through bind, so every argument has already been checked non-null.
   */
  private FragmentQuranInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull MaterialButton btQuraninstall,
      @NonNull LinearLayout linearLayout123, @NonNull TemplateView myTemplate,
      @NonNull TextView tvDesc123, @NonNull TextView tvTitle123) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btQuraninstall = btQuraninstall;
    this.linearLayout123 = linearLayout123;
    this.myTemplate = myTemplate;
    this.tvDesc123 = tvDesc123;
    this.tvTitle123 = tvTitle123;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so it supplies layout params only; attaching is
    // done by addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_quran_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranInstallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the view that was not found, and
    // only the first of several missing views is reported.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btQuraninstall;
      MaterialButton btQuraninstall = ViewBindings.findChildViewById(rootView, id);
      if (btQuraninstall == null) {
        break missingId;
      }

      id = R.id.linearLayout123;
      LinearLayout linearLayout123 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout123 == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.tvDesc123;
      TextView tvDesc123 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc123 == null) {
        break missingId;
      }

      id = R.id.tvTitle123;
      TextView tvTitle123 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle123 == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when every child exists.
      return new FragmentQuranInstallBinding((ConstraintLayout) rootView, adViewContainer,
          btQuraninstall, linearLayout123, myTemplate, tvDesc123, tvTitle123);
    }
    // Reports a name rather than the number, so a missing tvTitle123 shows id/tvTitle123 in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
