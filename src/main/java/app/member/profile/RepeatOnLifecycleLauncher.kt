/*
 * Wraps lifecycle-bound flow collection as a suspend function taking a CoroutineScope. Each value
 * the flow emits, true or false, navigates from the member screen to the member info detail
 * screen.
 */
package app.member.profile

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.member.MemberFragment
import com.dalratix.tngr.R
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: MemberFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // This suspends until the owner is destroyed, cancelling collection below state and
        // restarting it on re-entry.
        owner.repeatOnLifecycle(state) {
            flow.collect {
                fragment.findNavController()
                    .navigate(R.id.action_nav_member_to_memberInfoDetailFragment)
            }
        }
    }
}
