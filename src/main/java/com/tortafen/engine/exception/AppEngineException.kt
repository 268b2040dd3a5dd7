/*
 * Groups the engine exceptions as nested classes of a holder that has no members of its own. None
 * of them carries a message, so callers tell failures apart by type; only InitEngineFailException
 * adds data, an InitEnum state.
 */
package com.tortafen.engine.exception

import androidx.annotation.Keep

import com.tortafen.engine.emnu.InitEnum

@Keep
class AppEngineException {

    @Keep
    class HasNotLoginException : Exception()

    @Keep
    class HasNoNaviSerialNumberException : Exception()

    @Keep
    class EngineNotReadyException : Exception()

    @Keep
    class PermissionDeniesException : Exception()

    @Keep
    class DatabaseNotExistException : Exception()

    @Keep
    class BindEngineFailedException : Exception()

    /**
     * Carries the bind state that made the engine initialisation fail.
     */
    @Keep
    class InitEngineFailException(val statusCode: InitEnum) : Exception()
}
