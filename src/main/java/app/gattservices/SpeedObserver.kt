/*
 * For each LogRecord, shows its speed after a "Speed:" label and ticks the log-record checkbox;
 * any other value makes the cast throw.
 */
package app.gattservices

import androidx.lifecycle.Observer
import app.session.model.LogRecord

class SpeedObserver(private val activity: GattServicesActivity) : Observer<Any> {
    override fun onChanged(t: Any) {
        t as LogRecord

        activity.apply {
            binding.apply {
                speedText.text = "Speed:${t.speed}"
                logRecordCheck.isChecked = true
            }
        }
    }
}
