/*
 * Turns Bluetooth profile connection states into screen updates. Each handled state appends a
 * label to the debug text and sets the connection-state text, both posted to the UI thread through
 * this package's runnables. Connected and disconnected also have the activity rebuild its options
 * menu. Disconnected also removes the service list's adapter and resets the data value text.
 */
package app.gattservices

import android.bluetooth.BluetoothProfile
import android.widget.ExpandableListAdapter
import androidx.lifecycle.Observer
import com.dalratix.tngr.R

class ConnectionStateObserver(private val activity: GattServicesActivity) : Observer<Any> {

    override fun onChanged(t: Any) {
        // A null or any unlisted state matches no branch and changes nothing; a value that is not
        // an Int makes the cast throw.
        when (t as Int?) {
            BluetoothProfile.STATE_CONNECTED -> {
                activity.runOnUiThread(PrefixedTextRunnable(activity, "STATE_CONNECTED."))

                activity.runOnUiThread(ResIdTextRunnable(activity, R.string.connected))

                activity.invalidateOptionsMenu()
            }
            BluetoothProfile.STATE_DISCONNECTED -> {
                activity.runOnUiThread(PrefixedTextRunnable(activity, "STATE_DISCONNECTED..."))

                activity.runOnUiThread(ResIdTextRunnable(activity, R.string.disconnected))

                activity.invalidateOptionsMenu()
                activity.binding.apply {
                    gattServicesList.setAdapter(null as ExpandableListAdapter?)

                    dataValueText.text = activity.getString(R.string.no_data)

                }
            }
            BluetoothProfile.STATE_CONNECTING -> {
                activity.runOnUiThread(PrefixedTextRunnable(activity, "STATE_CONNECTING..."))

                activity.runOnUiThread(MessageTextRunnable(activity, "STATE_CONNECTING..."))

            }

        }

    }
}
