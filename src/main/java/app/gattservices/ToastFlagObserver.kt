/*
 * For each processing-flag byte array, shows a success toast and logs the bytes in list form, such
 * as [1, 2]; a null or non-ByteArray value makes the cast throw.
 */
package app.gattservices

import android.widget.Toast
import androidx.lifecycle.Observer

class ToastFlagObserver(private val activity: GattServicesActivity) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        t as ByteArray
        Toast.makeText(activity.applicationContext, "Get processing flag SUCCESS!", Toast.LENGTH_LONG).show()
        activity.logToScreen("Get ProcessingFlagData == ${t.contentToString()}")
    }

}
