/*
 * ViewModel with no members that takes a KoinHolder at construction.
 */
package app.login.session

import androidx.lifecycle.ViewModel

class LoginViewModelHolder(dataRepo: KoinHolder) : ViewModel()
