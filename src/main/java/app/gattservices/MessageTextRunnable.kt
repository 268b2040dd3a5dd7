/*
 * When run, shows a literal string in the connection-state text.
 */
package app.gattservices

class MessageTextRunnable(private val activity: GattServicesActivity, private val message: String) : Runnable {
    override fun run() {

        activity.apply {

            binding.connectionStateText.text = message
        }


    }

}
