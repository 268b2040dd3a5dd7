package app.navigation.ui.screens

import androidx.lifecycle.Observer
import app.guidance.TurnIconMapper
import com.tortafen.engine.EngineService
import com.tortafen.engine.repo.EngineDataRepo
import com.tortafen.engine.route.NavigationRoute
import com.tortafen.engine.sdk.PathManager
import com.tortafen.yamaha.ui.widget.DigitalView

internal class NavigationDataObserver(
    private val fragment: InNaviFragment,
) : Observer<EngineDataRepo> {
    override fun onChanged(repo: EngineDataRepo) = with(fragment) {
        val onArrival = NotifyResetFunction(this)
        // The arrival action runs only while isTouchDown is set, and before any field below is
        // refreshed.
        if (EngineService.instance.isTouchDown) {
            onArrival.invoke()
        }
        // Road names and distances come from the view model's latest engineData, not from repo.
        // This block is skipped while that has no value. The primary group shows while a route is
        // guided (not in free mode); it is posted, so it applies on a later main-thread pass.
        viewModel.engineRepo.engineData.value?.let { data ->
            viewModel.nextTurnRoadName.value = data.nextTurnRoadName
            viewModel.secondTurnRoadName.value = data.secondTurnRoadName
            viewModel.secondTurnDistance.value = data.secondTurnDistanceInfo.toString()
            viewModel.currentRoadName.value = data.currentRoadName
            viewModel.nextTurnDistance.value = data.nextTurnDistanceInfo.toString()
            viewModel.costDistance.value = data.costDistance.toString()
            viewModel.secondRoadGroupVisible.value = data.isSecondRoadGroupVisibility
            viewModel.settingsState.postValue(!data.isFreeMode)
        }
        with(binding) {
            nextTurnIcon.setImageResource(TurnIconMapper.map(PathManager.Guidance.nextRouteTurn))
            secondTurnIcon.setImageResource(TurnIconMapper.map(PathManager.Guidance.secondRouteTurn))

            nextTurnDistance.setDistance(repo.nextTurnDistanceInfo.value)
            arrivalTime.showTime(repo.arrivalTime)
            costTime.showTime(repo.costTime)
            costDistance.setDistance(repo.costDistance.value)
            // Demo mode counts as active GPS, so simulated speed shows in active mode.
            speedDigital.setDigits(
                repo.currentSpeed,
                if (EngineService.instance.isGpsActive || NavigationRoute.isDemoMode())
                    DigitalView.GpsActiveMode.ACTIVE
                else DigitalView.GpsActiveMode.NOT_ACTIVE
            )
            speedCam.updateCameraInfo(
                repo.layCamOverSpeedLimit,
                repo.speedCameraDistance.toString(),
                repo.speedCameraTypeName,
                repo.showSpeedCamera
            )
        }
    }

}
