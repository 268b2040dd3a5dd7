/*
 * Uses the same lifecycle-bound collection pattern, but shows each string from the flow as a long
 * toast.
 */
package app.member.profile

import kotlinx.coroutines.CoroutineScope
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.tortafen.yamaha.ui.member.MemberFragment
import kotlinx.coroutines.flow.Flow

class ToastLifecycleLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: MemberFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Collection restarts each time the owner re-enters state, so a cold flow may show earlier
        // messages again.
        owner.repeatOnLifecycle(state) {
            flow.collect {
                Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_LONG).show()
            }
        }
    }
}
