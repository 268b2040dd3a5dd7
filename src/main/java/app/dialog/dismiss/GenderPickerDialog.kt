/*
 * Builds a single-choice list of three translated labels. The tapped row's index goes to the
 * listener, and then the dialog is closed by hand.
 */
package app.dialog.dismiss

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Picks the gender: 0 male, 1 female, 2 not disclosed, starting at [lastPosition]. The pick is
 * passed to [listener] and closes the dialog.
 */
class GenderPickerDialog(private val lastPosition: Int = 0) : DialogFragment() {

    interface Listener {
        fun onGenderChanged(position: Int)
    }

    var listener: Listener? = null

    /**
     * The row order fixes the codes: tapping the second row passes 1.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = arrayOf(
            getString(R.string.dialog_gender_male),
            getString(R.string.dialog_gender_female),
            getString(R.string.dialog_gender_secret)
        )
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_gender_title)
            .setSingleChoiceItems(items, lastPosition) { dialog, which ->
                listener?.onGenderChanged(which)
                // A single-choice list, unlike plain items, does not close the dialog when a row
                // is tapped, so the dialog is dismissed here.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener17.INSTANCE)
            .create()
    }

    companion object {
        const val defaultState = 0
    }
}
