/*
 * Gives the subscription screen typed access to the views of R.layout.fragment_subscription, whose
 * root is a NestedScrollView. Control runs from either inflate overload into bind, which resolves
 * each required descendant by id in a fixed sequence. The first id that does not resolve stops the
 * sequence and is named in a NullPointerException; if every lookup succeeds, control reaches the
 * private constructor. Every public field is final and set once there, so a binding cannot be
 * pointed at other views later and reflects exactly one inflated tree.
 */
package com.dranonor.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dranonor.qurankareem.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * Scrollable root returned by getRoot; it is not exposed as a public field, so callers reach it
   * only through that method.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonSubscribe;

  /**
   * A Guideline positions sibling views inside a ConstraintLayout but draws nothing, yet it is
   * still required here: if it is absent, bind fails just as it would for a visible view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final MaterialCardView layoutLifetime;

  @NonNull
  public final MaterialCardView layoutMonthly;

  @NonNull
  public final LinearLayoutCompat layoutSubs;

  @NonNull
  public final ConstraintLayout layoutTopView;

  @NonNull
  public final MaterialCardView layoutYearly;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLifetimeDescription;

  @NonNull
  public final AppCompatTextView tvLifetimeName;

  @NonNull
  public final AppCompatTextView tvLifetimePrice;

  @NonNull
  public final AppCompatTextView tvMonthlySubsName;

  @NonNull
  public final AppCompatTextView tvMonthlySubsPrice;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSelected;

  @NonNull
  public final AppCompatTextView tvYearlySubsName;

  @NonNull
  public final AppCompatTextView tvYearlySubsPrice;

  /**
   * Takes the root followed by the views in the same order bind finds them; private so
   * construction happens only after every lookup has returned a non-null view.
   */
  private FragmentSubscriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonSubscribe, @NonNull Guideline guideline,
      @NonNull ShapeableImageView ivIcon, @NonNull MaterialCardView layoutLifetime,
      @NonNull MaterialCardView layoutMonthly, @NonNull LinearLayoutCompat layoutSubs,
      @NonNull ConstraintLayout layoutTopView, @NonNull MaterialCardView layoutYearly,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvLifetimeDescription,
      @NonNull AppCompatTextView tvLifetimeName, @NonNull AppCompatTextView tvLifetimePrice,
      @NonNull AppCompatTextView tvMonthlySubsName, @NonNull AppCompatTextView tvMonthlySubsPrice,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSelected,
      @NonNull AppCompatTextView tvYearlySubsName, @NonNull AppCompatTextView tvYearlySubsPrice) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.layoutLifetime = layoutLifetime;
    this.layoutMonthly = layoutMonthly;
    this.layoutSubs = layoutSubs;
    this.layoutTopView = layoutTopView;
    this.layoutYearly = layoutYearly;
    this.tvDescription = tvDescription;
    this.tvLifetimeDescription = tvLifetimeDescription;
    this.tvLifetimeName = tvLifetimeName;
    this.tvLifetimePrice = tvLifetimePrice;
    this.tvMonthlySubsName = tvMonthlySubsName;
    this.tvMonthlySubsPrice = tvMonthlySubsPrice;
    this.tvSave = tvSave;
    this.tvSelected = tvSelected;
    this.tvYearlySubsName = tvYearlySubsName;
    this.tvYearlySubsPrice = tvYearlySubsPrice;
  }

  /**
   * Returns the narrowed NestedScrollView type, so callers can use its scrolling methods without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, leaving the caller to place the
   * returned root; layout params declared on the root element are then not applied by the
   * inflater.
   */
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive the root's layout params from it;
    // attachment waits for the check below, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    // Attaching needs a non-null parent, so callers passing true must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated root, checks the eighteen descendant views one by one in field
   * order, and casts the root to NestedScrollView only once all of them are found.
   */
  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before searching, so a break carries the failing id out of the block; if
    // layout_monthly were the first gap, the thirteen lookups after it would never run and id
    // would hold R.id.layout_monthly.
    missingId: {
      id = R.id.button_subscribe;
      // The search covers all descendants of rootView, so a view may sit at any depth below the
      // root; a null result means none of them carries this id.
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_lifetime;
      MaterialCardView layoutLifetime = ViewBindings.findChildViewById(rootView, id);
      if (layoutLifetime == null) {
        break missingId;
      }

      id = R.id.layout_monthly;
      MaterialCardView layoutMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthly == null) {
        break missingId;
      }

      id = R.id.layout_subs;
      LinearLayoutCompat layoutSubs = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubs == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      ConstraintLayout layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.layout_yearly;
      MaterialCardView layoutYearly = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearly == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_description;
      AppCompatTextView tvLifetimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeDescription == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_name;
      AppCompatTextView tvLifetimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeName == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_price;
      AppCompatTextView tvLifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimePrice == null) {
        break missingId;
      }

      id = R.id.tv_monthly_subs_name;
      AppCompatTextView tvMonthlySubsName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlySubsName == null) {
        break missingId;
      }

      id = R.id.tv_monthly_subs_price;
      AppCompatTextView tvMonthlySubsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlySubsPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      AppCompatTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_yearly_subs_name;
      AppCompatTextView tvYearlySubsName = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlySubsName == null) {
        break missingId;
      }

      id = R.id.tv_yearly_subs_price;
      AppCompatTextView tvYearlySubsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlySubsPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView; this can happen
      // only after every lookup has succeeded.
      return new FragmentSubscriptionBinding((NestedScrollView) rootView, buttonSubscribe, guideline,
          ivIcon, layoutLifetime, layoutMonthly, layoutSubs, layoutTopView, layoutYearly,
          tvDescription, tvLifetimeDescription, tvLifetimeName, tvLifetimePrice, tvMonthlySubsName,
          tvMonthlySubsPrice, tvSave, tvSelected, tvYearlySubsName, tvYearlySubsPrice);
    }
    // Resolves the numeric id to its resource name so the exception text identifies the missing
    // view by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first gap in lookup order; further missing views surface one at a
    // time as each is restored to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
