/*
 * Wraps a component as Koin's ViewModelOwner. It must be a ViewModelStoreOwner or the cast throws;
 * the saved-state registry is optional and null when absent.
 */
package com.tortafen.yamaha.ui.login

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelStoreFactory(private val callbacks: ComponentCallbacks) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner(
        callbacks as ViewModelStoreOwner, callbacks as? SavedStateRegistryOwner
    )
}
