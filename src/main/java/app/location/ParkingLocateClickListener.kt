/*
 * Handles the locate button on the parking map: it shows a "取得定位中..." toast, then asks the parking
 * view model's repository for a one-shot location update through its fused location client.
 */
package app.location

import android.view.View
import android.widget.Toast
import app.util.ToastUtil
import com.tortafen.yamaha.ui.map.ParkingMapFragment
import com.tortafen.yamaha.ui.map.ParkingMapViewModel

class ParkingLocateClickListener(private val fragment:ParkingMapFragment) : View.OnClickListener {
    override fun onClick(v: View){
        val context = fragment.requireContext()
        val toast = ToastUtil.toast
        // ToastUtil keeps one shared Toast, which is created on first use and only given new text
        // afterwards.
        if (toast == null) {
            ToastUtil.toast = Toast.makeText(context, "取得定位中...", Toast.LENGTH_SHORT)
        } else {
            toast.setText("取得定位中...")
        }
        ToastUtil.toast?.show()
        val viewModel: ParkingMapViewModel = this.fragment.viewModel
        val repository = viewModel.repository
        // The location arrives later through repository.phoneLocation, not as a return value.
        repository.requestOneShotUpdate(viewModel.fusedLocationClient, repository.phoneLocation)
    }
}
