/*
 * Wraps the engine service's data in LiveData; if the service has not been initialised when the
 * block runs, nothing is emitted.
 */
package app.navigation.ui.screens

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.tortafen.engine.EngineService
import com.tortafen.engine.repo.EngineDataRepo

/*
 *  Engine data holder
 */
class EngineDataHolder {
  val engineData: LiveData<EngineDataRepo> = liveData {
    if (EngineService.hasInit()) {
      emitSource(EngineService.instance.engineData)
    }
  }
}
