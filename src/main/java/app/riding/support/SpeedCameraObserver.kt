/*
 * Updates the speed limit bar from each engine data snapshot, passing camera over-speed state,
 * formatted distance and a display name. It then shows or hides the bar by the same
 * showSpeedCamera flag.
 */
package app.riding.support

import androidx.lifecycle.Observer
import common.ext.formatDistance
import common.view.hideView
import common.view.showView
import com.tortafen.engine.repo.EngineDataRepo
import com.tortafen.yamaha.ui.share.RidingFunFragment

class SpeedCameraObserver(private val fragment: RidingFunFragment) : Observer<EngineDataRepo> {
    override fun onChanged(repo: EngineDataRepo) {
        with(fragment) {
            binding.speedLimitBar.updateCameraInfo(
                repo.layCamOverSpeedLimit,
                repo.speedCameraDistance.toString().formatDistance(),
                repo.speedCameraTypeName.let {
                    // Two camera type names are swapped for shorter labels; any other name passes
                    // through unchanged.
                    when (it) {
                        "闖紅綠燈測速照相" -> it.replace("闖紅綠燈測速照相", "闖紅燈測速照相")
                        "行車距離測速照相" -> it.replace("行車距離測速照相", "行車距離照相")
                        else -> it
                    }
                },
                repo.showSpeedCamera
            )
            if (repo.showSpeedCamera) {
                binding.speedLimitBar.showView()
            } else {
                binding.speedLimitBar.hideView()
            }
        }
    }
}
