/*
 * Ticks the processing-flag checkbox on each change and never unticks it; a value that is not a
 * ProcessingFlagEvent makes the cast throw.
 */
package app.gattservices

import androidx.lifecycle.Observer
import app.session.model.ProcessingFlagEvent

class CheckOnChangeObserver(private val activity: GattServicesActivity) : Observer<Any> {
    override fun onChanged(t: Any) {

        t as ProcessingFlagEvent



        activity.binding.processingFlagCheck.isChecked = true
    }

}
