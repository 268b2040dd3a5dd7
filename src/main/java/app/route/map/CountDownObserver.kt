/*
 * Shows a countdown value, given in milliseconds, as whole seconds in the fragment's countdown
 * view.
 */
package app.route.map

import android.text.format.DateUtils
import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.route.RoutingMapFragment

class CountDownObserver(
    private val fragment: RoutingMapFragment
) : Observer<Int> {
    override fun onChanged(s: Int) {
        // Rounds down, so 2999 shows 2 and 3000 shows 3.
        fragment.binding.countDownView.binding.secondText.text = kotlin.math.floor(
            s.toDouble().div(DateUtils.SECOND_IN_MILLIS.toDouble())
        ).toInt().toString()
    }
}
