/*
 * On a tab change, tells each child record page the selected tab and refreshes its list.
 */
package app.riding.support

import app.dialog.dismiss.RecordTabsHost
import com.tortafen.yamaha.ui.share.RidingRecordMainFragment

class RideRecordPagerListener(private val fragment: RidingRecordMainFragment) :
    RecordTabsHost.RecordTabListener {
    override fun onTabChanged(position: Int) {
        with(fragment) {
            childFragmentManager.fragments.forEach {
                // Every child fragment must be a RidingRecordFragment; any other type makes this
                // cast throw.
                val recordFragment = it as RidingRecordFragment
                recordFragment.viewModel.updateActionButton(position)
                recordFragment.refreshAdapter()
            }
        }
    }
}
