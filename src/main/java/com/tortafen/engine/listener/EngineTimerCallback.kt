package com.tortafen.engine.listener

import android.os.RemoteException
import androidx.annotation.Keep
import com.tortafen.engine.repo.EngineDataRepo

@Keep
interface EngineTimerCallback {
    /**
     * Delivers the current engine data.
     * @param dataRepo Class that stores data returned by the engine timer
     */
    fun onTimerUpdate(dataRepo: EngineDataRepo)

    /**
     * Engine failures arrive here wrapped as android.os.RemoteException.
     */
    fun onEngineError(e: RemoteException)
}
