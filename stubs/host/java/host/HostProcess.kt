/*
 * Part of the Android host: each test runs as a new app process, so what the app keeps
 * process-wide outside Android (Koin's global context) is reset after each one, as Robolectric
 * resets its own shadows' state.
 */
package host

import org.koin.core.context.stopKoin
import org.robolectric.internal.ClassTracker
import org.robolectric.internal.ShadowProvider

class HostProcess : ShadowProvider {
    override fun reset(classTracker: ClassTracker?) {
        stopKoin()
    }

    override fun getProvidedPackageNames(): Array<String> = emptyArray()

    override fun getShadows(): Collection<Map.Entry<String, String>> = emptyList()
}
