package com.tortafen.yamaha.ui.login

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import t.c.b.a.a

class ViewModelStoreFactory(private val callbacks: ComponentCallbacks) : () -> a {
    override fun invoke(): a = a(
        (callbacks as ViewModelStoreOwner).viewModelStore, callbacks as? SavedStateRegistryOwner
    )
}
