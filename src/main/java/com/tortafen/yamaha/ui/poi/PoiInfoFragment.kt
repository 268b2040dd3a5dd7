/*
 * Displays a single POI taken from the navigation arguments and plans a route to it. onCreateView
 * wraps navArgs.data in a PoiFavoriteRepository, then builds and binds the ContactDetailViewModel.
 * Both buttons hand the fragment to click listener classes. onViewCreated attaches observer
 * classes to five view-model event streams and writes a history entry. startRouting sets the
 * target, resets the routing engine and starts a plan whose listener reports to the loading
 * dialog, the caller's callback and MainActivity, and navigateAfterRouting then picks the first
 * route and opens a screen chosen by profile type.
 */
package com.tortafen.yamaha.ui.poi

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.firebase.analytics.ktx.logEvent
import com.tortafen.engine.emnu.RoutePlanEnum
import com.tortafen.engine.emnu.VehicleUiEnum
import com.tortafen.engine.emnu.toVehicleEnum
import com.tortafen.engine.manager.TargetManager
import com.tortafen.engine.model.RouteWaypoint
import com.tortafen.engine.navi.RoutingPlanCode
import com.tortafen.engine.route.NavigationRoute
import com.tortafen.engine.sdk.MapApi
import com.tortafen.engine.sdk.NetConverter
import com.tortafen.engine.sdk.PathManager
import com.tortafen.yamaha.ui.MainActivity
import com.dalratix.tngr.R

import app.ext.android.support.appSupportManager
import app.ext.android.support.sendScreenEvent
import app.main.core.target.TargetHelper
import app.startup.BaseFragment
import app.dialog.dismiss.LoadingDialog
import app.location.sync.ProfileStore
import app.contact.detail.ContactDetailViewModel
import app.contact.detail.DestinationClickListener
import app.contact.detail.DestinationObserver
import app.contact.detail.FavoriteObserver
import app.contact.detail.GpsCheckClickListener
import app.contact.detail.HistoryDatabaseWriter
import app.contact.detail.InsertReplaceObserver
import app.contact.detail.PoiFavoriteRepository
import app.contact.detail.PoiInfoFragmentArgs
import app.contact.detail.ReplaceHalfwayObserver
import app.contact.detail.RoutingFailObserver
import app.databinding.AbstractItemDetailBinding

import kotlinx.coroutines.launch

/**
 * Shows one POI passed in navArgs.data and starts routing to it. Routing results come back through
 * a NavigationRouteListener.
 */
class PoiInfoFragment : BaseFragment<AbstractItemDetailBinding>() {
    companion object{
        const val DEFAULT_INDEX = 0
    }
    /**
     * Created on first use and kept for the fragment's lifetime, so the dialog shown in
     * onPreExecute is the same instance dismissed in onSuccess or onFailed.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    val navArgs: PoiInfoFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView; onViewCreated, the routing listener and startRouting all read it,
     * so none of them may run before the view has been created.
     */
    lateinit var viewModel: ContactDetailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractItemDetailBinding.inflate(inflater,container,false)

        // The repository is built from the same navArgs.data that onViewCreated inspects to choose
        // the screen event.
        val dataRepo = PoiFavoriteRepository(navArgs.data)

        viewModel = ContactDetailViewModel(requireActivity().application,dataRepo)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.secondaryButton.setOnClickListener(GpsCheckClickListener(this))
        binding.primaryButton.setOnClickListener(DestinationClickListener(this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.phoneSource.observe(viewLifecycleOwner, FavoriteObserver(this))
        viewModel.shareEvent.observe(viewLifecycleOwner, DestinationObserver(this))
        viewModel.actionEvent.observe(viewLifecycleOwner, InsertReplaceObserver(this))
        viewModel.callEvent.observe(viewLifecycleOwner, ReplaceHalfwayObserver(this))
        viewModel.deleteEvent.observe(viewLifecycleOwner, RoutingFailObserver(this))

        // Writes a history record as soon as the view exists; onSuccess launches the same writer
        // again, so a visit followed by a successful plan runs it twice.
        viewModel.viewModelScope.launch(block = HistoryDatabaseWriter(viewModel))

        // Checks run in order, so a comma wins over kindCode: "A, B" with kindCode 0 gives 2, "A"
        // with kindCode 0 gives 1, and any other title gives 0.
        val screenPath = when {
            navArgs.data.title.contains(",") -> 2
            navArgs.data.kindCode == 0 -> 1
            else -> 0
        }
        sendScreenEvent(screenPath)
    }

    fun navigateAfterRouting() {
        // Selects route index 0, then asks PathManager for a new route plan before leaving the
        // screen.
        NavigationRoute.selectRoute(0)
        PathManager.fetchNewRoutePlan()

        // A profile type not listed in this when triggers no navigation and the fragment stays in
        // place.
        when(ProfileStore.getProfileType(requireContext())){
            ProfileStore.ProfileType.Car -> findNavController().navigate(R.id.action_uiPoiInfoActivity_to_mapFragment)
            ProfileStore.ProfileType.Moto -> findNavController().navigate(R.id.action_uiPoiInfoActivity_to_nav_navigation)
        }
    }

    fun startRouting(target: TargetManager, callback: () -> Unit) {
        /**Google Analytics*/

        with(  appSupportManager.firebaseWrapper().firebaseAnalytics()){
            logEvent("target_poi") {
                param("poi", viewModel.title)
            }
        }
        // The target is stored through TargetHelper before any routing starts, so it stays set
        // even if planning later fails.
        TargetHelper.setTarget(requireContext(), target)

        val listener = object : NavigationRoute.NavigationRouteListener {
            override fun onPreExecute() {
                loadingDialog.show(requireActivity().supportFragmentManager, "")
            }

            // The caller's callback runs first, then a history record is written and the dialog
            // closed.
            override fun onSuccess(routingPlanCode: RoutingPlanCode?) {
                callback()
                viewModel.viewModelScope.launch(block = HistoryDatabaseWriter(viewModel))
                loadingDialog.dismiss()
            }

            override fun onFailed(routingPlanCode: RoutingPlanCode?) {
                Toast.makeText(
                    activity,
                    "路徑規劃失敗(" + routingPlanCode?.errorCode + ')',
                    Toast.LENGTH_LONG
                ).show()
                loadingDialog.dismiss()
                // The failure is recorded in rePlanningFailure and true is still posted to
                // planReady; this cast throws if the host activity is not a MainActivity.
                val activity = requireActivity() as MainActivity
                activity.rePlanningFailure = true
                activity.planReady.postValue(true)
            }

            override fun onEmpty() {}
        }
        // Earlier routing state is stopped and reset before the start position and the new plan
        // are set.
        NavigationRoute.stopThenResetAll()

        // The start point is the car position converted from WGS84 longitude/latitude to map
        // coordinates; with no car position the let is skipped and startPosition becomes null.
        target.startPosition = MapApi.getCarPosition()?.let { c ->
            val map = NetConverter.convertWgs84LonLatToMap(c)
            RouteWaypoint(citusX=map.x, citusY=map.y)
        }
        // Plan option and vehicle come from the "profile" shared preferences, falling back to BEST
        // and WHITE when a key is missing or null, and the vehicle UI value is mapped through
        // toVehicleEnum.
        NavigationRoute.Builder()
            .setRoutePlanOption(
                viewModel.getApplication<Application>()
                    .getSharedPreferences("profile", Context.MODE_PRIVATE)
                    .getString("RoutePlanEnum", RoutePlanEnum.BEST.name)
                    .let { name -> RoutePlanEnum.valueOf(name ?: RoutePlanEnum.BEST.name) },
                viewModel.getApplication<Application>()
                    .getSharedPreferences("profile", Context.MODE_PRIVATE)
                    .getString("VehicleEnum", VehicleUiEnum.WHITE.name)
                    .let{name -> VehicleUiEnum.valueOf(name ?: VehicleUiEnum.WHITE.name)}.toVehicleEnum() ,
            )
            .setTarget(target)
            .build()
            .startRouting(viewModel.getApplication<Application>(), listener)
    }

}
