package app.dialog.dismiss.password

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.dialog.dismiss.DialogDismissListener4
import com.dalratix.tngr.R

/**
 * Asks for the member password; the entered text goes to [callback].
 */
class PasswordChangeDialog : DialogFragment() {

    var callback: PasswordChangeCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply {
            hint = getString(R.string.dialog_password_hint)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_password_title)
            .setView(input)
            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                callback?.submitPassword(input.text.toString())
            }
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener4.INSTANCE)
            .create()
    }

    companion object {
        const val defaultState = 0
    }
}
