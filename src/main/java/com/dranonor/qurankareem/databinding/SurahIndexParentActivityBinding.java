/*
 * Binds the surah index screen layout, a RelativeLayout whose one required child is the
 * RecyclerView listing the surahs. Whether it is reached through inflate or called directly, bind
 * finds the RecyclerView by id. It then either returns a binding holding that view or throws a
 * NullPointerException naming the missing id.
 */
package com.dranonor.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.qurankareem.R;

public final class SurahIndexParentActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewForSurahIndex;

  private SurahIndexParentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewForSurahIndex) {
    this.rootView = rootView;
    this.recyclerViewForSurahIndex = recyclerViewForSurahIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurahIndexParentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurahIndexParentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to create layout params for the
    // root without adding it; addView below attaches the root only when requested.
    View root = inflater.inflate(R.layout.surah_index_parent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurahIndexParentActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root view itself, so this id
      // must sit on a child.
      id = R.id.recyclerViewForSurahIndex;
      RecyclerView recyclerViewForSurahIndex = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewForSurahIndex == null) {
        break missingId;
      }

      return new SurahIndexParentActivityBinding((RelativeLayout) rootView,
          recyclerViewForSurahIndex);
    }
    // Reached only through the break above, so the message here can only name
    // recyclerViewForSurahIndex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
