package app.event

/**
 * A value handed to observers once: after it is taken it reads as handled, so a re-observed
 * LiveData does not deliver it again. The content may be null.
 */
open class EventObserver<out T>(private val content: T?) {

    var hasBeenHandled = false
        private set

    /** The content the first time; null once it has been taken. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    /** The content, taken or not. */
    fun peekContent(): T? = content
}
