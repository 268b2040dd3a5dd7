/*
 * Shows the candidate routes to the chosen destination on a Google map with one tab per route, and
 * starts navigation once the user picks one. onCreateView creates the RoutingViewModel once per
 * fragment instance and binds it to the layout, so its state outlives any rebuilt view.
 * onViewCreated asks for the map asynchronously and attaches click, tab and LiveData listeners,
 * each of which gets this fragment so it can call back into it. When the map arrives, onMapReady
 * builds a RoutingMapPresenter from the waypoints in RouteWayPointManager and re-posts the
 * selected tab index. onRouteSelected is the public step that commits a route in NavigationRoute
 * and navigates on according to the stored profile type.
 */
package com.tortafen.yamaha.ui.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.CountdownTabBinding
import app.location.sync.ProfileStore
import app.startup.BaseFragment
import app.route.map.CameraIdleListener
import app.route.map.CameraMoveListener
import app.route.map.CountDownObserver
import app.route.map.CountDownStopObserver
import app.route.map.ExitRoutingBackCallback
import app.route.map.GoogleMapPathClickHandler
import app.route.map.NetworkStateObserver
import app.route.map.NoNetworkShowClickListener
import app.route.map.RestartRouteClickListener
import app.route.map.RetryRouteClickListener
import app.route.map.RouteRefreshObserver
import app.route.map.RouteSelectedObserver
import app.route.map.RoutePolylineClickListener
import app.route.map.RoutingMapFragmentArgs
import app.route.map.RoutingMapPresenter
import app.route.map.RoutingMapTabListener
import app.route.map.RoutingMapToMapDirections
import app.route.map.RoutingViewModel
import app.route.map.TabRemovalObserver
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.tortafen.engine.manager.RouteWayPointManager
import com.tortafen.engine.route.NavigationRoute
import com.tortafen.engine.sdk.PathManager
import com.tortafen.yamaha.manager.FetchingWeatherTownListWorker
import com.dalratix.tngr.R

class RoutingMapFragment : BaseFragment<CountdownTabBinding>(), OnMapReadyCallback {

    /**
     * Left public and lateinit so it is set only once per fragment instance; routeRepository,
     * selectedIndex and poiHolder live here and are kept across view rebuilds.
     */
    lateinit var viewModel: RoutingViewModel

    private val navArgs by navArgs<RoutingMapFragmentArgs>()

    /**
     * When true, onRouteSelected also calls NavigationRoute.demo() after selecting the route;
     * nothing in this class sets it.
     */
    var demoMode = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        //What have done here:
        //1. Get Binding Object.
        //2. Retrieve ViewModel.
        //3. Bind ViewModel to Binding Object.
        //4. Bind LifecycleOwner into Binding Object.

        binding = CountdownTabBinding.inflate(layoutInflater, container, false)

        // onCreateView runs again each time the view is rebuilt, for example on return from the
        // back stack, so this guard keeps the existing view model and its presenter instead of
        // making a new one from navArgs.poi.
        if (!::viewModel.isInitialized) {
            viewModel =
                RoutingViewModel(requireActivity().application, navArgs.poi)
        }
        binding.apply {
            viewModel = this@RoutingMapFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view; a callback is not
        // piled up on each rebuild. The true flag makes it enabled from the start.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, // LifecycleOwner
            true,
            ExitRoutingBackCallback(this)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFrag: SupportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map is delivered later to onMapReady, so no presenter or map listener exists until
        // then.
        mapFrag.getMapAsync(this)

        binding.apply {
            NoNetworkConnectClose.setOnClickListener(NoNetworkShowClickListener(this@RoutingMapFragment))
            tabLayout.addOnTabSelectedListener(RoutingMapTabListener(this@RoutingMapFragment))
            rightButton.setOnClickListener(RetryRouteClickListener(this@RoutingMapFragment))
            leftButton.setOnClickListener(RestartRouteClickListener(this@RoutingMapFragment))
        }

        // Each observer is bound to viewLifecycleOwner, so it detaches with the view and is added
        // again on the next onViewCreated.
        viewModel.apply {
            loading.observe(viewLifecycleOwner, NetworkStateObserver(this@RoutingMapFragment))
            selectedTabLive.observe(
                viewLifecycleOwner,
                RouteSelectedObserver(this@RoutingMapFragment)
            )
            listSize.observe(viewLifecycleOwner, TabRemovalObserver(this@RoutingMapFragment))
            remainingSeconds.observe(viewLifecycleOwner, CountDownObserver(this@RoutingMapFragment))
            tabSelectedFlag.observe(
                viewLifecycleOwner,
                CountDownStopObserver(this@RoutingMapFragment)
            )
            finishedFlag.observe(viewLifecycleOwner, RouteRefreshObserver(this@RoutingMapFragment))
        }

        //Also hide restart button.
        binding.leftButton.visibility = View.GONE

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //To display Menu on ActionBar
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_routing_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_routing_list -> {
                // Opens the route step list and keeps the engine and waypoint state, so that state
                // is still there on return.
                findNavController().navigate(R.id.action_uiRoutingMapActivity_to_routingPathListFragment)
                return true
            }
            //ActionBar's Home button.
            android.R.id.home -> {
                // Resets the navigation engine and clears the stored waypoints before leaving, so
                // the next routing session does not start from this one's targets.
                NavigationRoute.stopThenResetAll()
                RouteWayPointManager.clear()

                findNavController().navigateUp()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {

        requireActivity().let { activity ->
            viewModel.apply {
                // The presenter is made when none exists or when the map arrives as a new
                // instance for a rebuilt view, so routes and listeners are set on the live map.
                if (routeRepository == null || routeRepository!!.map !== map) {
                    // The start and halfway positions may be null and are passed on as nullable;
                    // only the destination decides whether a presenter is built.
                    val startKwPosition = RouteWayPointManager.targetData.startPosition?.toKwPosition()
                    val halfwayKwPosition = RouteWayPointManager.targetData.halfwayPosition?.toKwPosition()
                    val endKwPosition = RouteWayPointManager.targetData.destinationPosition?.toKwPosition()

                    //The presenter can only be set up once a destination exists.
                    if (endKwPosition != null) {
                        routeRepository = RoutingMapPresenter(
                            context = activity,
                            map = map,
                            carPosition = startKwPosition,
                            midPosition = halfwayKwPosition,
                            targetPosition = endKwPosition,
                            routeList = poiHolder.routeList,
                        )
                        // Listeners go on the presenter's own map, which is the map just received,
                        // so clicks and camera idle events reach the presenter that drew the
                        // polylines.
                        routeRepository!!.map.setOnPolylineClickListener(
                            RoutePolylineClickListener(routeRepository!!, GoogleMapPathClickHandler(this))
                        )
                        routeRepository!!.map.setOnCameraIdleListener(
                            CameraIdleListener(routeRepository!!, CameraMoveListener(this))
                        )
                    }
                }

                // Runs even when no destination exists and no presenter was built. postValue
                // delivers the stored index on the main thread, so observers re-select the current
                // tab after the map is set up.
                selectedTab.postValue(selectedIndex)
            }
        }
    }

    //Selects the route at the given index and starts navigating along it.
    fun onRouteSelected(index: Int) {

        viewModel.apply {
            // The timer is resumed before the route is chosen, and fetchNewRoutePlan runs only
            // after selectRoute(index) has been called.
            NavigationRoute.resumeEngineTimer()
            NavigationRoute.selectRoute(index)
            PathManager.fetchNewRoutePlan()

            //Weather forecast 天氣預報
            FetchingWeatherTownListWorker.enqueueWork(requireActivity().application)

            if (demoMode) {
                NavigationRoute.demo()
            }

            //Navigate according to the ordinal of the stored profile type.
            when (ProfileStore.getProfileType(requireContext()).ordinal) {
                0 -> {
                    findNavController().navigate(R.id.action_uiRoutingMapActivity_to_nav_navigation)
                }

                1 -> {
                    // With no current profile id, no navigation happens and the route stays
                    // selected on this screen.
                    val currentProfile = ProfileStore.getCurrentProfileId(requireContext())

                    currentProfile?.let { profile ->
                        findNavController().navigate(
                            RoutingMapToMapDirections(profile)
                        )
                    }
                }
            }
        }
    }

}
