package app.location.sync

import androidx.lifecycle.LiveData
import com.tortafen.engine.EngineService
import com.tortafen.engine.repo.EngineDataRepo

/**
 * The engine's live data as the app shares it (one instance, from Koin): the engine data of the
 * running engine, the line-mode flag of the route info, and the rain check's town cache and the
 * names of the towns on the route where it rains.
 */
class EngineRepo {

    /**
     * The running engine's data; read only once EngineService is initialised.
     */
    val engineData: LiveData<EngineDataRepo>
        get() = EngineService.instance.engineData

    var enabled: Boolean = false

    var cachedTown: String? = null
    var cachedTownId: Int = -1
    var cacheValid: Boolean = false

    var townNames: List<String> = emptyList()
}
