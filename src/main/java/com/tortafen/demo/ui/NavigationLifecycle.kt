/*
 * Observes the given owner's lifecycle from construction onward and, on each resume, resumes the
 * engine timer through NavigationRoute.
 */
package com.tortafen.demo.ui

import androidx.annotation.Keep
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tortafen.engine.route.NavigationRoute

@Keep
class NavigationLifecycle(
    lifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver {
    init {
        // Registering in init means creating the object is enough to start receiving onResume.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        NavigationRoute.resumeEngineTimer()
    }

    @Keep
    fun setup() {
    }
}
