/*
 * Stand-in for the device's service manager (part of the Android host): when the app binds a
 * service of its own, the service is created and bound as the system would do it (onCreate, then
 * onBind with the app's intent), and the app's connection receives that binder.
 */
package host

import android.app.Service
import android.content.Intent
import android.content.ServiceConnection
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl

@Implements(className = ShadowContextImpl.CLASS_NAME)
class ShadowBindingContext : ShadowContextImpl() {

    @Implementation
    override fun bindService(intent: Intent, conn: ServiceConnection, flags: Int): Boolean {
        val component = intent.component
        if (component != null && component.packageName == RuntimeEnvironment.getApplication().packageName) {
            @Suppress("UNCHECKED_CAST")
            val serviceClass = Class.forName(component.className) as Class<Service>
            val service = Robolectric.buildService(serviceClass, intent).create().get()
            bound[serviceClass] = service
            shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent))
        }
        return super.bindService(intent, conn, flags)
    }

    companion object {
        /** The app's services bound so far in this process, by class (the last one of each). */
        val bound = HashMap<Class<out Service>, Service>()
    }
}
