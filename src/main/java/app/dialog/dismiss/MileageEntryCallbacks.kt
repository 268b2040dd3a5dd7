/*
 * Builds a number-entry alert. It keeps the EditText in a public property so that the callback's
 * onConfirm can read the entry, while cancel calls onCancel.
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
 * Takes the current total mileage; [milageText] holds the entry while [callback] handles it.
 */
class MileageEntryCallbacks : DialogFragment() {

    interface MileageConfirmListener {
        fun onConfirm()
        fun onCancel()
    }

    var callback: MileageConfirmListener? = null

    /**
     * Reading this before onCreateDialog has run throws UninitializedPropertyAccessException. Each
     * build replaces it with a new field, so read it while this dialog is live.
     */
    lateinit var milageText: EditText

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        milageText = EditText(requireContext()).apply {
            // The number class without the signed or decimal flags allows digits only.
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_mileage_entry_title)
            .setView(milageText)
            .setPositiveButton(R.string.dialog_ok) { _, _ -> callback?.onConfirm() }
            .setNegativeButton(R.string.dialog_cancel) { _, _ -> callback?.onCancel() }
            .create()
    }
}
