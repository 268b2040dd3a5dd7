/*
 * Relays the holder's engine data as the view model's own LiveData, so the bound layout observes
 * the view model rather than the holder.
 */
package app.navigation.ui.screens

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.tortafen.engine.repo.EngineDataRepo

class EngineDataViewModel(
    val dataRepo: EngineDataHolder
) : ViewModel() {
  /*
   *  Observe the engine data repository
   */
  val engineData: LiveData<EngineDataRepo> = liveData {
    emitSource(dataRepo.engineData)
  }
}
