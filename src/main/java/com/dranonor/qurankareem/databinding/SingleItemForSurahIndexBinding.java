/*
 * Wraps the surah index list item layout, a CardView holding three TextViews, so callers get typed
 * fields instead of repeated lookups. Callers either use inflate, which inflates the layout and
 * hands the root to bind, or call bind on a view they already have. bind finds every child before
 * it builds the instance, so a binding it returns never holds a null field.
 */
package com.dranonor.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.qurankareem.R;

public final class SingleItemForSurahIndexBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView singleItemSurahIndexIndexNumber;

  @NonNull
  public final TextView singleItemSurahIndexSurahNameArabic;

  @NonNull
  public final TextView singleItemSurahIndexSurahNameEnglish;

  /**
   * Private, so instances come only from bind, and only after all three children were found.
   */
  private SingleItemForSurahIndexBinding(@NonNull CardView rootView,
      @NonNull TextView singleItemSurahIndexIndexNumber,
      @NonNull TextView singleItemSurahIndexSurahNameArabic,
      @NonNull TextView singleItemSurahIndexSurahNameEnglish) {
    this.rootView = rootView;
    this.singleItemSurahIndexIndexNumber = singleItemSurahIndexIndexNumber;
    this.singleItemSurahIndexSurahNameArabic = singleItemSurahIndexSurahNameArabic;
    this.singleItemSurahIndexSurahNameEnglish = singleItemSurahIndexSurahNameEnglish;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemForSurahIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemForSurahIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the returned root
    // is always the layout's own root rather than the parent. Attaching is then done by hand
    // below. With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.single_item_for_surah_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemForSurahIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, and the first one that comes back null breaks out of this
    // block. Only that id is reported, even if later views are also absent, because id still holds
    // it when control reaches the throw.
    missingId: {
      id = R.id.single_item_surah_index_index_number;
      TextView singleItemSurahIndexIndexNumber = ViewBindings.findChildViewById(rootView, id);
      if (singleItemSurahIndexIndexNumber == null) {
        break missingId;
      }

      id = R.id.single_item_surah_index_surah_name_arabic;
      TextView singleItemSurahIndexSurahNameArabic = ViewBindings.findChildViewById(rootView, id);
      if (singleItemSurahIndexSurahNameArabic == null) {
        break missingId;
      }

      id = R.id.single_item_surah_index_surah_name_english;
      TextView singleItemSurahIndexSurahNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (singleItemSurahIndexSurahNameEnglish == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type fails here with a
      // ClassCastException.
      return new SingleItemForSurahIndexBinding((CardView) rootView,
          singleItemSurahIndexIndexNumber, singleItemSurahIndexSurahNameArabic,
          singleItemSurahIndexSurahNameEnglish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
