/*
 * Ticks the button-state checkbox on each change; any value other than a ButtonState makes the
 * cast throw.
 */
package app.gattservices

import androidx.lifecycle.Observer
import app.session.model.ButtonState

class ButtonCheckObserver(private val activity: GattServicesActivity) : Observer<Any> {
    override fun onChanged(t: Any) {
        t as ButtonState

        activity.binding.buttonStateCheck.isChecked = true
    }
}
