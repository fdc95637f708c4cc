/*
 * Wraps the audio fragment layout: a ConstraintLayout root holding an ad container, a
 * TemplateView, an install button, two text views and a LinearLayout. Both inflate forms call
 * bind, which resolves all six children by id in a fixed order and throws on the first one absent,
 * so a returned binding never holds a null view.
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

public final class FragmentAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button btAudioinstall;

  @NonNull
  public final LinearLayout linearLayout123;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView tvDesc12;

  @NonNull
  public final TextView tvTitle12;

  /**
   * The two TextView parameters, tvDesc12 then tvTitle12, share a type, so swapping them in a call
   * would compile and cross the views.
   */
  private FragmentAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button btAudioinstall,
      @NonNull LinearLayout linearLayout123, @NonNull TemplateView myTemplate,
      @NonNull TextView tvDesc12, @NonNull TextView tvTitle12) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btAudioinstall = btAudioinstall;
    this.linearLayout123 = linearLayout123;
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
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params; attachToParent true adds the view
    // afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run adViewContainer, btAudioinstall, linearLayout123, my_template, tvDesc12,
    // tvTitle12; the first null breaks out with id set to that view, so the message names only it,
    // e.g. a missing button leaves the later four unsearched.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btAudioinstall;
      Button btAudioinstall = ViewBindings.findChildViewById(rootView, id);
      if (btAudioinstall == null) {
        break missingId;
      }

      id = R.id.linearLayout123;
      LinearLayout linearLayout123 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout123 == null) {
        break missingId;
      }

      // my_template also appears in other layouts; the search covers only this root's subtree, so
      // those do not interfere.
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

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new FragmentAudioBinding((ConstraintLayout) rootView, adViewContainer, btAudioinstall,
          linearLayout123, myTemplate, tvDesc12, tvTitle12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
