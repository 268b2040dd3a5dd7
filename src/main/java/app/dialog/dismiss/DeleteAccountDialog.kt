/*
 * Builds a password prompt around an EditText made in code. OK hands the typed text to the
 * listener, and cancel uses a shared dismiss listener instance.
 */
package app.dialog.dismiss

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Asks for the password before the account is deleted; the entered text goes to [listener].
 */
class DeleteAccountDialog : DialogFragment() {

    interface PasswordConfirmListener {
        fun onPasswordConfirmed(password: String)
    }

    var listener: PasswordConfirmListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A new field is made on every build, so the text is not carried over if the dialog is
        // rebuilt.
        val input = EditText(requireContext()).apply {
            hint = getString(R.string.dialog_password_hint)
            // The class flag and the password variation are OR'ed together. The variation alone is
            // not a full input type, and together they mask the typed characters.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // The text is read only when OK is pressed, so an empty field passes an empty string;
        // nothing is checked here.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_delete_account_title)
            .setMessage(R.string.dialog_delete_account_message)
            .setView(input)
            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                listener?.onPasswordConfirmed(input.text.toString())
            }
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener3.INSTANCE)
            .create()
    }

    companion object {
        const val defaultState = 0
    }
}
