package app.dialog.dismiss.password

/**
 * Receives the password entered in [PasswordChangeDialog].
 */
interface PasswordChangeCallback {
    fun submitPassword(password: String)
}
