/*
 * Resolves a PasswordResetViewModel through Koin's getViewModel for a fragment, taking the store
 * owner from storeFactory when resolution happens. callbacks must be a Fragment or the cast throws
 * ClassCastException.
 */
package com.tortafen.yamaha.ui.login

import android.content.ComponentCallbacks
import app.login.session.PasswordResetViewModel
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier

class ViewModelLazyFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val storeFactory: () -> ViewModelOwner,
    parameters: (() -> Any?)?
) : () -> PasswordResetViewModel {
    override fun invoke(): PasswordResetViewModel = (callbacks as Fragment).getViewModel(
        qualifier, { storeFactory().storeOwner }
    )
}
