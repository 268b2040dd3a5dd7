/*
 * The emitted value is ignored. Any emission cancels the view model's timer, and INVISIBLE keeps
 * the view's layout space.
 */
package app.route.map

import android.view.View
import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.route.RoutingMapFragment

/**
 * 停止倒數計時並隱藏倒數顯示
 */
class CountDownStopObserver(private val fragment: RoutingMapFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        fragment.viewModel.timer.cancel()
        fragment.binding.countDownView.visibility = View.INVISIBLE
    }
}
