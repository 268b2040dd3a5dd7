package app.client.core.ui.login

import androidx.lifecycle.ViewModel

/**
 * The login-select screen's view model; the screen keeps no state of its own in it.
 */
class LoginSelectViewModel : ViewModel()
