/*
 * Handles taps on maintenance list items. A long press switches the adapter into delete mode and
 * selects the item. Short taps toggle selection only in delete mode and otherwise show a hint
 * toast.
 */
package app.home.ui

import android.view.View
import android.widget.Toast
import app.adapter.MaintenanceAdapter
import com.tortafen.yamaha.ui.home.MaintenanceFragment

class MaintenanceItemListener(private val fragment: MaintenanceFragment) : MaintenanceAdapter.ItemListener {
    override fun onItemClick(view: View, position: Int) {
        val maintenanceAdapter = fragment.maintenanceAdapter
        // Mode 1 is OperatorEnum.DELETE, mode 0 is OperatorEnum.NORMAL
        if (maintenanceAdapter != null && maintenanceAdapter.mode == 1) {
            fragment.toggleSelection(position)
            fragment.checkAndRecoveryMode()
        } else if (maintenanceAdapter != null && maintenanceAdapter.mode == 0) {
            Toast.makeText(fragment.requireContext(), "長按訊息項目可啟用刪除模式", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onItemLongClick(view: View, position: Int) {
        // Unlike onItemClick, this expects the adapter to be set and throws if it is null.
        fragment.maintenanceAdapter!!.mode = 1
        fragment.toggleSelection(position)
        fragment.checkAndRecoveryMode()
    }
}
