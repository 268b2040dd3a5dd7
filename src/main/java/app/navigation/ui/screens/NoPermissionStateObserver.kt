/*
 * Whatever value arrives, including null or false, the observer shows a zero speed in the
 * NOT_ACTIVE_WITH_TEXT GPS mode. It also hides the left icon as INVISIBLE, so the icon keeps its
 * layout space.
 */
package app.navigation.ui.screens

import android.view.View
import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.navi.NoPermissionNavigationFragment
import com.tortafen.yamaha.ui.widget.DigitalView

internal class NoPermissionStateObserver(private val fragment: NoPermissionNavigationFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        fragment.binding.speedDigitalView.setDigits(0, DigitalView.GpsActiveMode.NOT_ACTIVE_WITH_TEXT)
        fragment.binding.iconLeft.visibility = View.INVISIBLE
    }
}
