/*
 * Builds the exit-confirmation dialog and provides small helpers that read or set the status bar
 * color from a color resource or a color value. The dialog forwards its buttons and its dismissal
 * to an AlertDialogCallback and makes web links in its message clickable.
 */
package com.dranonor.qurankareem.utils

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dranonor.qurankareem.R

fun Context.showExitDialog(view: View?, cancellable: Boolean = true, listener: AlertDialogCallback): AlertDialog {
    // Web URLs in the message become link spans; they only respond to taps once the movement
    // method is set after show().
    val spannedMessage: SpannableString = SpannableString(getString(R.string.exit_app_body)).also {
        Linkify.addLinks(it, Linkify.WEB_URLS)
    }
    // Dismissal for any reason, including a button closing the dialog, also reaches
    // onNegativeButtonClick, so the negative handler may run more than once per dialog.
    val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(this)
        .setTitle(getString(R.string.exit_app))
        .setMessage(spannedMessage)
        .setCancelable(cancellable)
        .setNeutralButton(getString(R.string.rate_us_text)) { _, _ ->
            listener.onNeutralButtonClick()
        }
        .setNegativeButton(getString(R.string.no_text)) { dialog, _ ->
            listener.onNegativeButtonClick(dialog)
        }
        .setOnDismissListener { dialog ->
            listener.onNegativeButtonClick(dialog)
        }
        .setPositiveButton(getString(R.string.yes_text)) { _, _ ->
            listener.onPositiveButtonClick()
        }
    // An optional custom view is placed in the dialog body alongside the message.
    view?.let {
        builder.setView(it)
    }
    val dialog: AlertDialog = builder.show()
    // The message TextView only exists once the dialog is shown, so this lookup must follow
    // show(); a null result just leaves the links unclickable.
    dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    return dialog
}

fun Activity.setStatusBarColorRes(@ColorRes color: Int) {
     setStatusBarColor(getContextCompatColor(color))
}

fun Activity.setStatusBarColor(@ColorInt color: Int) {
    window?.statusBarColor = color
}

/**
 * Returns null when the activity has no window.
 */
fun Activity.statusBarColor(): Int? = window?.statusBarColor
fun Context.getContextCompatColor(@ColorRes color: Int) = ContextCompat.getColor(this, color)
