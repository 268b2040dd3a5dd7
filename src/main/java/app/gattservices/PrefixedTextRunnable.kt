/*
 * Sets the debug text to the activity's debugInfo, a blank line, then the given message.
 */
package app.gattservices

class PrefixedTextRunnable(private val activity: GattServicesActivity, private val message: String) : Runnable {
    override fun run() {

        activity.binding.debugText.text = "${activity.debugInfo}\n\n$message"

    }

}
