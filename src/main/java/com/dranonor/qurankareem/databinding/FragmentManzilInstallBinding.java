/*
 * Binds the fragment_manzil_install layout to typed references for its six required children under
 * a ConstraintLayout root. inflate creates the tree and passes the root to bind, which finds each
 * child by id in a fixed order, then hands them with the cast root to the private constructor. The
 * instance holds only these final references, and the first absent id ends binding with a
 * NullPointerException naming it.
 */
package com.dranonor.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.qurankareem.R;
import com.dranonor.qurankareem.utils.ads.TemplateView;

public final class FragmentManzilInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button btManzilInstall;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Declared as the app's TemplateView, so the view under my_template must be that class or a
   * subclass, or the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView tvDesc12;

  @NonNull
  public final TextView tvTitle12;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentManzilInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button btManzilInstall,
      @NonNull LinearLayout linearLayout1, @NonNull TemplateView myTemplate,
      @NonNull TextView tvDesc12, @NonNull TextView tvTitle12) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btManzilInstall = btManzilInstall;
    this.linearLayout1 = linearLayout1;
    this.myTemplate = myTemplate;
    this.tvDesc12 = tvDesc12;
    this.tvTitle12 = tvTitle12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManzilInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManzilInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only gives layout params and the layout's own root comes
    // back; with attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_manzil_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManzilInstallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btManzilInstall;
      Button btManzilInstall = ViewBindings.findChildViewById(rootView, id);
      if (btManzilInstall == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // Uses the same R.id.my_template constant as FragmentQuranInstallBinding; the lookup is
      // scoped to this rootView, so each layout finds its own view.
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.tvDesc12;
      TextView tvDesc12 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc12 == null) {
        break missingId;
      }

      id = R.id.tvTitle12;
      TextView tvTitle12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle12 == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than a missing-view error.
      return new FragmentManzilInstallBinding((ConstraintLayout) rootView, adViewContainer,
          btManzilInstall, linearLayout1, myTemplate, tvDesc12, tvTitle12);
    }
    // id still holds the lookup that failed, so a missing btManzilInstall is reported by its
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
