/*
 * On every change, including null, refreshes mileage state and then maintenance status; the value
 * itself is ignored.
 */
package app.home.ui

import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.home.HomeFragment

class HomeStateObserver(
    private val fragment: HomeFragment,
) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        fragment.refreshMileageState()
        fragment.updateMaintenanceStatus()
    }
}
