/*
 * Binds the page-number input dialog: a RelativeLayout with an EditText for the page number, Go
 * and Cancel buttons, and a cancel image at the top. inflate inflates without attaching, attaches
 * if asked, and hands the root to bind. bind looks up all four children in a fixed order. It
 * builds the binding only when every one is present; otherwise it throws with the resource name of
 * the first missing id.
 */
package com.dranonor.qurankareem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.qurankareem.R;

public final class UserInputPageNumberDialogueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButtonUserInputId;

  @NonNull
  public final EditText editTextUserInputForPageNumber;

  @NonNull
  public final Button goButtonUserInputId;

  @NonNull
  public final ImageView topCancelButtonUserInputDialogue;

  /**
   * Private; the only path to an instance is bind, so all four fields are set from successful
   * lookups.
   */
  private UserInputPageNumberDialogueBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButtonUserInputId, @NonNull EditText editTextUserInputForPageNumber,
      @NonNull Button goButtonUserInputId, @NonNull ImageView topCancelButtonUserInputDialogue) {
    this.rootView = rootView;
    this.cancelButtonUserInputId = cancelButtonUserInputId;
    this.editTextUserInputForPageNumber = editTextUserInputForPageNumber;
    this.goButtonUserInputId = goButtonUserInputId;
    this.topCancelButtonUserInputDialogue = topCancelButtonUserInputDialogue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInputPageNumberDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInputPageNumberDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached to it here, so the return value is
    // the dialog root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_input_page_number_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInputPageNumberDialogueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is cancel button, edit text, go button, top cancel image. id always holds the last
    // id tried, so the message names the first absent view and says nothing about later ones.
    missingId: {
      id = R.id.cancel_button_user_input_id;
      Button cancelButtonUserInputId = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonUserInputId == null) {
        break missingId;
      }

      id = R.id.edit_text_user_input_for_page_number;
      EditText editTextUserInputForPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserInputForPageNumber == null) {
        break missingId;
      }

      id = R.id.go_button_user_input_id;
      Button goButtonUserInputId = ViewBindings.findChildViewById(rootView, id);
      if (goButtonUserInputId == null) {
        break missingId;
      }

      id = R.id.top_cancel_button_user_input_dialogue;
      ImageView topCancelButtonUserInputDialogue = ViewBindings.findChildViewById(rootView, id);
      if (topCancelButtonUserInputDialogue == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise a ClassCastException is thrown even
      // though all lookups succeeded.
      return new UserInputPageNumberDialogueBinding((RelativeLayout) rootView,
          cancelButtonUserInputId, editTextUserInputForPageNumber, goButtonUserInputId,
          topCancelButtonUserInputDialogue);
    }
    // For a missing edit_text_user_input_for_page_number, the message is "Missing required view
    // with ID: " followed by the full resource name, in the package:id/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
