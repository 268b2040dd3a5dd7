package app.dialog.dismiss

import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Picks the birthday; [listener] gets year, month (1 to 12) and day.
 */
class ProfileOptionDialog : DialogFragment() {

    interface Listener {
        fun onDateChanged(year: Int, month: Int, day: Int)
    }

    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = DatePicker(requireContext()).apply {
            maxDate = System.currentTimeMillis()
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_birthday_title)
            .setView(picker)
            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                // DatePicker counts months from 0.
                listener?.onDateChanged(picker.year, picker.month + 1, picker.dayOfMonth)
            }
            .setNegativeButton(R.string.dialog_cancel, DialogDismissListener25.INSTANCE)
            .create()
    }

    companion object {
        const val defaultState = 0
    }
}
