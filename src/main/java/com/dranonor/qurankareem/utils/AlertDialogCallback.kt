/*
 * Lets a dialog report which of its three buttons was pressed; the neutral and positive handlers
 * receive a which value, the negative one the dialog itself.
 */
package com.dranonor.qurankareem.utils

import android.content.DialogInterface

/**
 * Button callbacks of the dialogs in DialogUtils. Every argument may be null and defaults to null,
 * so Kotlin callers may leave it out while Java implementations still override all three.
 */
interface AlertDialogCallback {
    fun onNeutralButtonClick(which: Int? = null)
    fun onNegativeButtonClick(dialog: DialogInterface? = null)
    fun onPositiveButtonClick(which: Int? = null)
}
