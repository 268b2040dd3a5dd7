/*
 * Logs each received throwable, even null, as a network connect error message.
 */
package app.route.map

import util.log.Logger
import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Logger.logMessage("network connect error: $t")
    }
}
