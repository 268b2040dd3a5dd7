/*
 * When run, shows a string resource, given by its id, in the connection-state text.
 */
package app.gattservices

class ResIdTextRunnable(private val activity: GattServicesActivity, private val messageResId: Int) : Runnable {
    override fun run() {

        activity.apply {
            binding.connectionStateText.setText(messageResId)
        }


    }

}
