/*
 * Wraps the bookmarks_parent_activity layout: a RelativeLayout root and the RecyclerView with id
 * recyclerViewForBookmarks. Both inflate variants delegate to bind, which requires that
 * RecyclerView and throws otherwise.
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

public final class BookmarksParentActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewForBookmarks;

  private BookmarksParentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewForBookmarks) {
    this.rootView = rootView;
    this.recyclerViewForBookmarks = recyclerViewForBookmarks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksParentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksParentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; with attachToParent true the view
    // is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.bookmarks_parent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksParentActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single lookup; if it fails, control breaks to the throw below with id set to
    // recyclerViewForBookmarks.
    missingId: {
      id = R.id.recyclerViewForBookmarks;
      RecyclerView recyclerViewForBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewForBookmarks == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new BookmarksParentActivityBinding((RelativeLayout) rootView, recyclerViewForBookmarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
