/*
 * Wraps the fragment_hadith_install layout: a ConstraintLayout root with an ad FrameLayout, a
 * TemplateView, an install button, a LinearLayout and two text views. inflate always ends in bind,
 * which looks up the six children in field order and throws a NullPointerException naming the
 * first one missing, so every returned field is non-null. Its view ids match FragmentAudioBinding
 * except for the button and the two text views.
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

public final class FragmentHadithInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button btQuraninstall;

  @NonNull
  public final LinearLayout linearLayout123;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView tvDesc123;

  @NonNull
  public final TextView tvTitle123;

  /**
   * The last two parameters, description then title, are both TextView; swapping them still
   * compiles and binds the wrong views.
   */
  private FragmentHadithInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button btQuraninstall,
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
  public static FragmentHadithInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHadithInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from parent; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_hadith_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHadithInstallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On each null lookup control leaves this block for the throw, with id left at the failing
    // view; e.g. if tvDesc123 is missing, id is R.id.tvDesc123 and tvTitle123 is never checked.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btQuraninstall;
      Button btQuraninstall = ViewBindings.findChildViewById(rootView, id);
      if (btQuraninstall == null) {
        break missingId;
      }

      id = R.id.linearLayout123;
      LinearLayout linearLayout123 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout123 == null) {
        break missingId;
      }

      // The search covers only rootView's subtree, so the my_template id used by other layouts
      // does not clash here.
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

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentHadithInstallBinding((ConstraintLayout) rootView, adViewContainer,
          btQuraninstall, linearLayout123, myTemplate, tvDesc123, tvTitle123);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
