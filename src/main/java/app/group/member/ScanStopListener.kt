package app.group.member

import android.view.View
import com.tortafen.yamaha.ui.group.GroupFragment

/**
 * Stops a running QR scan and hides the scanner.
 */
class ScanStopListener(private val fragment: GroupFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.scannerView.pause()
        fragment.binding.rootLayout.visibility = View.GONE
    }
}
