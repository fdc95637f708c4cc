/*
 * Gives typed, non-null references to the views of the fragment_home layout so callers reach them
 * without their own id lookups. Both inflate methods build the view tree from that layout and pass
 * its root to bind, which finds each required child by id in a fixed order, casts the root to
 * NestedScrollView and hands them all to the private constructor. An instance holds nothing but
 * these final references. If any child is absent, binding stops with a NullPointerException naming
 * the first missing id, and a root of another type fails its cast.
 */
package com.dranonor.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dranonor.qurankareem.R;

/**
 * Every public field is final and set once by the private constructor, which is reached only from
 * bind after all lookups succeed, so no instance holds a null view.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivImage11;

  @NonNull
  public final AppCompatImageView ivImage12;

  @NonNull
  public final AppCompatImageView ivImage21;

  /**
   * ivImage21 and ivImage21New are separate views with separate ids, and bind requires both, so
   * removing either from the layout makes every bind of this layout throw.
   */
  @NonNull
  public final AppCompatImageView ivImage21New;

  @NonNull
  public final AppCompatImageView ivImage22New;

  @NonNull
  public final AppCompatImageView ivImage31;

  @NonNull
  public final AppCompatImageView ivImage32;

  @NonNull
  public final AppCompatImageView ivImage41;

  @NonNull
  public final AppCompatImageView ivImage42;

  @NonNull
  public final AppCompatImageView ivImage51;

  @NonNull
  public final AppCompatImageView ivImage52;

  /**
   * The card fields do not pair one to one with the image fields: there are layoutCard22 and
   * layoutCard22New but no layoutCard21, while the images have ivImage21 but no ivImage22, so
   * check each set on its own when editing.
   */
  @NonNull
  public final MaterialCardView layoutCard11;

  @NonNull
  public final MaterialCardView layoutCard12;

  @NonNull
  public final MaterialCardView layoutCard21New;

  @NonNull
  public final MaterialCardView layoutCard22;

  @NonNull
  public final MaterialCardView layoutCard22New;

  @NonNull
  public final MaterialCardView layoutCard31;

  @NonNull
  public final MaterialCardView layoutCard32;

  @NonNull
  public final MaterialCardView layoutCard41;

  @NonNull
  public final MaterialCardView layoutCard42;

  @NonNull
  public final MaterialCardView layoutCard51;

  @NonNull
  public final MaterialCardView layoutCard52;

  @NonNull
  public final NestedScrollView mainScreenScrollview;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivImage11, @NonNull AppCompatImageView ivImage12,
      @NonNull AppCompatImageView ivImage21, @NonNull AppCompatImageView ivImage21New,
      @NonNull AppCompatImageView ivImage22New, @NonNull AppCompatImageView ivImage31,
      @NonNull AppCompatImageView ivImage32, @NonNull AppCompatImageView ivImage41,
      @NonNull AppCompatImageView ivImage42, @NonNull AppCompatImageView ivImage51,
      @NonNull AppCompatImageView ivImage52, @NonNull MaterialCardView layoutCard11,
      @NonNull MaterialCardView layoutCard12, @NonNull MaterialCardView layoutCard21New,
      @NonNull MaterialCardView layoutCard22, @NonNull MaterialCardView layoutCard22New,
      @NonNull MaterialCardView layoutCard31, @NonNull MaterialCardView layoutCard32,
      @NonNull MaterialCardView layoutCard41, @NonNull MaterialCardView layoutCard42,
      @NonNull MaterialCardView layoutCard51, @NonNull MaterialCardView layoutCard52,
      @NonNull NestedScrollView mainScreenScrollview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivImage11 = ivImage11;
    this.ivImage12 = ivImage12;
    this.ivImage21 = ivImage21;
    this.ivImage21New = ivImage21New;
    this.ivImage22New = ivImage22New;
    this.ivImage31 = ivImage31;
    this.ivImage32 = ivImage32;
    this.ivImage41 = ivImage41;
    this.ivImage42 = ivImage42;
    this.ivImage51 = ivImage51;
    this.ivImage52 = ivImage52;
    this.layoutCard11 = layoutCard11;
    this.layoutCard12 = layoutCard12;
    this.layoutCard21New = layoutCard21New;
    this.layoutCard22 = layoutCard22;
    this.layoutCard22New = layoutCard22New;
    this.layoutCard31 = layoutCard31;
    this.layoutCard32 = layoutCard32;
    this.layoutCard41 = layoutCard41;
    this.layoutCard42 = layoutCard42;
    this.layoutCard51 = layoutCard51;
    this.layoutCard52 = layoutCard52;
    this.mainScreenScrollview = mainScreenScrollview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the concrete NestedScrollView rather than a plain View, so callers can use its own
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied and the root is not attached; the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and the call returns
    // the layout's own root instead of parent, which bind needs; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Also usable on its own for a root inflated elsewhere from fragment_home; the root must be a
   * NestedScrollView containing every id below, or this method throws instead of returning.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the id that failed;
    // lookups run top to bottom, so only the first missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.guideline;
      // findChildViewById returns null when the id is absent, and its generic result is cast to
      // the declared type on assignment, so a view of another class under this id throws
      // ClassCastException here.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_image_1_1;
      AppCompatImageView ivImage11 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage11 == null) {
        break missingId;
      }

      id = R.id.iv_image_1_2;
      AppCompatImageView ivImage12 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage12 == null) {
        break missingId;
      }

      id = R.id.iv_image_2_1;
      AppCompatImageView ivImage21 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage21 == null) {
        break missingId;
      }

      id = R.id.iv_image_2_1_new;
      AppCompatImageView ivImage21New = ViewBindings.findChildViewById(rootView, id);
      if (ivImage21New == null) {
        break missingId;
      }

      id = R.id.iv_image_2_2_new;
      AppCompatImageView ivImage22New = ViewBindings.findChildViewById(rootView, id);
      if (ivImage22New == null) {
        break missingId;
      }

      id = R.id.iv_image_3_1;
      AppCompatImageView ivImage31 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage31 == null) {
        break missingId;
      }

      id = R.id.iv_image_3_2;
      AppCompatImageView ivImage32 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage32 == null) {
        break missingId;
      }

      id = R.id.iv_image_4_1;
      AppCompatImageView ivImage41 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage41 == null) {
        break missingId;
      }

      id = R.id.iv_image_4_2;
      AppCompatImageView ivImage42 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage42 == null) {
        break missingId;
      }

      id = R.id.iv_image_5_1;
      AppCompatImageView ivImage51 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage51 == null) {
        break missingId;
      }

      id = R.id.iv_image_5_2;
      AppCompatImageView ivImage52 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage52 == null) {
        break missingId;
      }

      id = R.id.layout_card_1_1;
      MaterialCardView layoutCard11 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard11 == null) {
        break missingId;
      }

      id = R.id.layout_card_1_2;
      MaterialCardView layoutCard12 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard12 == null) {
        break missingId;
      }

      id = R.id.layout_card_2_1_new;
      MaterialCardView layoutCard21New = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard21New == null) {
        break missingId;
      }

      id = R.id.layout_card_2_2;
      MaterialCardView layoutCard22 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard22 == null) {
        break missingId;
      }

      id = R.id.layout_card_2_2_new;
      MaterialCardView layoutCard22New = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard22New == null) {
        break missingId;
      }

      id = R.id.layout_card_3_1;
      MaterialCardView layoutCard31 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard31 == null) {
        break missingId;
      }

      id = R.id.layout_card_3_2;
      MaterialCardView layoutCard32 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard32 == null) {
        break missingId;
      }

      id = R.id.layout_card_4_1;
      MaterialCardView layoutCard41 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard41 == null) {
        break missingId;
      }

      id = R.id.layout_card_4_2;
      MaterialCardView layoutCard42 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard42 == null) {
        break missingId;
      }

      id = R.id.layout_card_5_1;
      MaterialCardView layoutCard51 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard51 == null) {
        break missingId;
      }

      id = R.id.layout_card_5_2;
      MaterialCardView layoutCard52 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard52 == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so it has no null check and can never be the
      // reported missing view; a root of any other type throws ClassCastException here, before
      // tv_title is looked up.
      NestedScrollView mainScreenScrollview = (NestedScrollView) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root is cast again for the private field
      // and yields the same object as mainScreenScrollview.
      return new FragmentHomeBinding((NestedScrollView) rootView, guideline, ivImage11, ivImage12,
          ivImage21, ivImage21New, ivImage22New, ivImage31, ivImage32, ivImage41, ivImage42,
          ivImage51, ivImage52, layoutCard11, layoutCard12, layoutCard21New, layoutCard22,
          layoutCard22New, layoutCard31, layoutCard32, layoutCard41, layoutCard42, layoutCard51,
          layoutCard52, mainScreenScrollview, tvTitle);
    }
    // Converts the failing numeric id back into its resource name of the form package:id/entry, so
    // a missing tv_title is reported with id/tv_title in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
