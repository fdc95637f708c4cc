/*
 * Wraps the settings screen layout so callers get typed references to its switches, icons and
 * labels instead of looking each one up by id. Both inflate overloads build the view tree from
 * R.layout.fragment_settings and pass its root to bind. bind finds every required child by id and
 * throws a NullPointerException naming the first id it cannot find; if all are found, it hands the
 * references to the private constructor. The resulting object holds only final references and adds
 * no behavior, so the views belong to the hierarchy and live as long as it does.
 */
package com.dranonor.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.qurankareem.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as
   * settingsParentRelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView settingsAlarmIcon;

  @NonNull
  public final TextView settingsAlarmTextview;

  @NonNull
  public final SwitchCompat settingsAlarmToggle;

  @NonNull
  public final ImageView settingsAlwaysScreenOnImage;

  @NonNull
  public final TextView settingsAlwaysScreenOnTextview;

  @NonNull
  public final SwitchCompat settingsAlwaysScreenOnToggle;

  @NonNull
  public final ImageView settingsDarkModeImage;

  @NonNull
  public final SwitchCompat settingsDarkModeSwitchButton;

  @NonNull
  public final TextView settingsDarkModeText;

  @NonNull
  public final ImageView settingsEnablePointerIcon;

  @NonNull
  public final TextView settingsEnablePointerTextview;

  @NonNull
  public final SwitchCompat settingsEnablePointerToggle;

  @NonNull
  public final LinearLayout settingsMenuLLBelowParent;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it refers to the same
   * RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout settingsParentRelativeLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView settingsAlarmIcon, @NonNull TextView settingsAlarmTextview,
      @NonNull SwitchCompat settingsAlarmToggle, @NonNull ImageView settingsAlwaysScreenOnImage,
      @NonNull TextView settingsAlwaysScreenOnTextview,
      @NonNull SwitchCompat settingsAlwaysScreenOnToggle,
      @NonNull ImageView settingsDarkModeImage, @NonNull SwitchCompat settingsDarkModeSwitchButton,
      @NonNull TextView settingsDarkModeText, @NonNull ImageView settingsEnablePointerIcon,
      @NonNull TextView settingsEnablePointerTextview,
      @NonNull SwitchCompat settingsEnablePointerToggle,
      @NonNull LinearLayout settingsMenuLLBelowParent,
      @NonNull RelativeLayout settingsParentRelativeLayout) {
    this.rootView = rootView;
    this.settingsAlarmIcon = settingsAlarmIcon;
    this.settingsAlarmTextview = settingsAlarmTextview;
    this.settingsAlarmToggle = settingsAlarmToggle;
    this.settingsAlwaysScreenOnImage = settingsAlwaysScreenOnImage;
    this.settingsAlwaysScreenOnTextview = settingsAlwaysScreenOnTextview;
    this.settingsAlwaysScreenOnToggle = settingsAlwaysScreenOnToggle;
    this.settingsDarkModeImage = settingsDarkModeImage;
    this.settingsDarkModeSwitchButton = settingsDarkModeSwitchButton;
    this.settingsDarkModeText = settingsDarkModeText;
    this.settingsEnablePointerIcon = settingsEnablePointerIcon;
    this.settingsEnablePointerTextview = settingsEnablePointerTextview;
    this.settingsEnablePointerToggle = settingsEnablePointerToggle;
    this.settingsMenuLLBelowParent = settingsMenuLLBelowParent;
    this.settingsParentRelativeLayout = settingsParentRelativeLayout;
  }

  /**
   * Declared with the RelativeLayout return type, narrowing the View that ViewBinding promises, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater applies no layout params from a container and the
   * root is attached nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // for the root from the parent's type without adding it yet.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than letting the inflater attach it, keeps root as the
      // layout's own root instead of the parent, so bind receives the view it expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the lookups run in field order, and the
   * root is cast to RelativeLayout only after they all succeed, throwing ClassCastException if it
   * is another type.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break still holds the id that failed; if the alarm
    // icon and textview exist but the toggle does not, id equals R.id.settings_alarm_toggle when
    // the throw below runs.
    missingId: {
      id = R.id.settings_alarm_icon;
      // findChildViewById searches the root's descendants; a null result ends the lookups at once,
      // so later ids are never checked.
      ImageView settingsAlarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsAlarmIcon == null) {
        break missingId;
      }

      id = R.id.settings_alarm_textview;
      TextView settingsAlarmTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingsAlarmTextview == null) {
        break missingId;
      }

      id = R.id.settings_alarm_toggle;
      SwitchCompat settingsAlarmToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingsAlarmToggle == null) {
        break missingId;
      }

      id = R.id.settings_always_screen_on_image;
      ImageView settingsAlwaysScreenOnImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsAlwaysScreenOnImage == null) {
        break missingId;
      }

      id = R.id.settings_always_screen_on_textview;
      TextView settingsAlwaysScreenOnTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingsAlwaysScreenOnTextview == null) {
        break missingId;
      }

      id = R.id.settings_always_screen_on_toggle;
      SwitchCompat settingsAlwaysScreenOnToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingsAlwaysScreenOnToggle == null) {
        break missingId;
      }

      id = R.id.settings_dark_mode_image;
      ImageView settingsDarkModeImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsDarkModeImage == null) {
        break missingId;
      }

      id = R.id.settings_dark_mode_switch_button;
      SwitchCompat settingsDarkModeSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsDarkModeSwitchButton == null) {
        break missingId;
      }

      id = R.id.settings_dark_mode_text;
      TextView settingsDarkModeText = ViewBindings.findChildViewById(rootView, id);
      if (settingsDarkModeText == null) {
        break missingId;
      }

      id = R.id.settings_enable_pointer_icon;
      ImageView settingsEnablePointerIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsEnablePointerIcon == null) {
        break missingId;
      }

      id = R.id.settings_enable_pointer_textview;
      TextView settingsEnablePointerTextview = ViewBindings.findChildViewById(rootView, id);
      if (settingsEnablePointerTextview == null) {
        break missingId;
      }

      id = R.id.settings_enable_pointer_toggle;
      SwitchCompat settingsEnablePointerToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingsEnablePointerToggle == null) {
        break missingId;
      }

      id = R.id.settings_menu_LL_below_parent;
      LinearLayout settingsMenuLLBelowParent = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuLLBelowParent == null) {
        break missingId;
      }

      // The outer layout is the root itself, so it comes from a cast rather than a lookup.
      RelativeLayout settingsParentRelativeLayout = (RelativeLayout) rootView;

      return new FragmentSettingsBinding((RelativeLayout) rootView, settingsAlarmIcon,
          settingsAlarmTextview, settingsAlarmToggle, settingsAlwaysScreenOnImage,
          settingsAlwaysScreenOnTextview, settingsAlwaysScreenOnToggle, settingsDarkModeImage,
          settingsDarkModeSwitchButton, settingsDarkModeText, settingsEnablePointerIcon,
          settingsEnablePointerTextview, settingsEnablePointerToggle, settingsMenuLLBelowParent,
          settingsParentRelativeLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; adding it back may reveal the next gap in the order
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
