package app.dialog.dismiss

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import com.dalratix.tngr.R

/**
 * Picks the order of the ride record lists. The pick is stored as "ridingRecordSort" in the
 * "profile" preferences, where the lists read it, and is passed to [pagerListener].
 */
class RecordTabsHost : DialogFragment() {

    interface RecordTabListener {
        fun onTabChanged(position: Int)
    }

    var pagerListener: RecordTabListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val prefs = requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE)
        val items = arrayOf(
            getString(R.string.dialog_record_sort_newest),
            getString(R.string.dialog_record_sort_oldest)
        )
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_record_sort_title)
            .setSingleChoiceItems(items, prefs.getInt("ridingRecordSort", 0)) { dialog, which ->
                prefs.edit { putInt("ridingRecordSort", which) }
                pagerListener?.onTabChanged(which)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
    }
}
