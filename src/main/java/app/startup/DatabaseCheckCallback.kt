/*
 * Turns EngineDatabaseHelper's callback into RxJava signals: failure becomes a
 * DatabaseNotExistException error, and success stores the found path in the helper and then emits
 * it.
 */
package app.startup

import com.tortafen.engine.exception.AppEngineException
import com.tortafen.yamaha.helper.EngineDatabaseHelper
import io.reactivex.ObservableEmitter

class DatabaseCheckCallback(private val emitter : ObservableEmitter<String>) : EngineDatabaseHelper.EngineDatabaseCallback {
    override fun onFailed() {
        emitter.onError(AppEngineException.DatabaseNotExistException())
    }

    override fun onSuccess(foundPath: String) {
        // The path is stored before onNext, so it is already set when subscribers receive the
        // value.
        EngineDatabaseHelper.foundPath = foundPath
        emitter.onNext(foundPath)
    }
}
