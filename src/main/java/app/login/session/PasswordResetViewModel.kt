/*
 * Holds the password API client and a shared flow of reset responses. resetFlow exposes the same
 * MutableSharedFlow instance as read-only.
 */
package app.login.session

import androidx.lifecycle.ViewModel
import com.tortafen.yamaha.model.PasswordResetResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class PasswordResetViewModel(val dataRepo: PasswordApiClient) : ViewModel() {
    /**
     * With default settings there is no replay, so a response emitted while nothing collects is
     * lost.
     */
    var _resetEvents = MutableSharedFlow<PasswordResetResponse>()
    /**
     * Both are var, and reassigning _resetEvents later leaves resetFlow pointing at the old flow.
     */
    var resetFlow: SharedFlow<PasswordResetResponse> = _resetEvents
}
