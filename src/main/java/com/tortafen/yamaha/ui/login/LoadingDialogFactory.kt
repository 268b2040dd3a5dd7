/*
 * Builds a ProgressDialog preset with a fixed waiting message, for use as a lazy initializer.
 */
package com.tortafen.yamaha.ui.login

import app.dialog.dismiss.ProgressDialog

object LoadingDialogFactory : () -> ProgressDialog {
    override fun invoke(): ProgressDialog {
        val dialog = ProgressDialog()
        dialog.setMessage("登入中，請稍候...")
        return dialog
    }
}
