/*
 * One no-argument callback, dialogDismissCallback, for a dialog's listener.
 */
package com.example.tirepressurecar

interface DialogDismissListener {
    fun dialogDismissCallback()
}
