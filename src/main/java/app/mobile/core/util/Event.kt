package app.mobile.core.util

import androidx.lifecycle.Observer

/**
 * Observing one-time values (app.event.EventObserver).
 */
class Event {

    /** Passes each value on once, null content included; a value already taken is skipped. */
    class EventObserver<T>(private val onEventUnhandledContent: (T?) -> Unit) :
        Observer<app.event.EventObserver<T>> {
        override fun onChanged(value: app.event.EventObserver<T>) {
            if (!value.hasBeenHandled) onEventUnhandledContent(value.getContentIfNotHandled())
        }
    }
}
