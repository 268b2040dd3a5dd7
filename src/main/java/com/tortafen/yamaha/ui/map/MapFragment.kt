/*
 * Hosts the Google map screen for route guidance and free driving. It wires the view model's
 * LiveData, the activity's member lists and the saved-state search result into observer objects
 * that receive this fragment and act on it. The map arrives asynchronously through onMapReady, so
 * mMap is only usable after that callback; drawRoutePath checks for this, while the camera and
 * marker helpers assume it. Each map tap or gesture hides one panel layer in collapseOrHidePanels,
 * and refreshNavigationButtons, stopNavigation and showNavigationViews bring views back. Two
 * view-model timers run between onResume and onPause, and route polylines and position markers are
 * kept in lists so stopNavigation can remove them.
 */
package com.tortafen.yamaha.ui.map

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.location.Location
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.maps.android.SphericalUtil
import com.tortafen.engine.model.KwPosition
import com.tortafen.engine.model.RoutePlanPath
import com.tortafen.engine.sdk.PathManager
import com.tortafen.engine.search.CityTown
import com.tortafen.engine.search.toDisplay
import com.tortafen.util.CitySelectedHelper
import com.tortafen.yamaha.emnu.MemberTypeEnum
import com.tortafen.yamaha.emnu.SearchEntrance
import com.tortafen.yamaha.model.GetGroupInfoRequest
import com.tortafen.yamaha.ui.MainActivity
import com.tortafen.yamaha.ui.search.SubCitySelectorFragment
import com.dalratix.tngr.R

import app.common.extension.view.bindClick
import app.shared.util.ext.hideKeyboard
import common.view.hideView
import common.view.showView
import app.ui.helpers.loadCustomMarkerBitmap
import app.main.core.route.PolylineUtils
import app.location.sync.ProfileStore
import app.dialog.dismiss.ProgressDialog
import app.dialog.dismiss.RoutePlanDialog
import app.startup.BaseFragment
import app.main.core.databinding.FragmentMapBinding
import app.location.MapViewModel
import app.location.MapNavArgs
import app.location.MemberTypeArgs
import app.location.SearchNavArgs
import app.location.RouteTimerTask
import app.main.core.ui.map.RefreshTimerTask
import app.location.RouteLiveObserver
import app.location.RouteStateObserver
import app.location.MapSpeedObserver
import app.location.MapHeightUpdater
import app.location.SearchResultObserver
import app.location.EditSearchClickListener
import app.location.ParkingClickListener
import app.location.MapBackPressHandler
import app.location.SpeedRemindObserver
import app.location.NoNetworkCloseListener
import app.location.RouteMarkerObserver
import app.location.OilStationClickListener
import app.location.AddressSectionClickListener
import app.location.NaviSearchClickListener
import app.location.SecondaryTurnClickListener
import app.location.GroupMemberObserver
import app.location.MemberListObserver
import app.location.JunctionObserver
import app.location.CoordinateObserver
import app.location.CoordinateSearchClickListener
import app.location.QueryRecordClickListener
import app.location.SearchSectionClickListener
import app.location.SelectCityClickListener
import app.location.RouteErrorObserver
import app.location.StopNaviClickListener
import app.location.RoutingPathClickListener
import app.location.FavoriteClickListener
import app.location.MapGroupMembersObserver
import app.location.NaviStateObserver
import app.location.OpenNaviInfoClickListener
import app.main.core.ui.map.RoutePlanCallback
import app.navigation.ui.screens.NavigationInfoView

import java.util.Timer

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.InternalCoroutinesApi
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers itself as the marker click, map click and camera move listener in onMapReady, so those
 * callbacks only fire once the map exists.
 */
@OptIn(InternalCoroutinesApi::class)
@FlowPreview
@SuppressLint("MissingPermission")
class MapFragment : BaseFragment<FragmentMapBinding>(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener,
    GoogleMap.OnCameraMoveStartedListener {

    val navArgs by navArgs<MapNavArgs>()
    val navViewModel: MapViewModel by viewModel()

    /**
     * Lazy, so the progress dialog is built on first use; the companion's state property reads it.
     */
    val stateLazy: Lazy<ProgressDialog> = lazy { ProgressDialog() }

    /**
     * One route planning dialog instance is reused for every marker tap; onMarkerClick replaces
     * its callback before each show.
     */
    val dialogLazy: Lazy<RoutePlanDialog> = lazy { RoutePlanDialog() }
    var selectedMarker: Marker? = null
    /**
     * Set in onMapReady; reading it earlier throws, so setMapPaddingTop, addPositionMarker and the
     * camera methods must run after the map is ready.
     */
    lateinit var mMap: GoogleMap

    /** The map once onMapReady has run, else null. */
    val googleMap: GoogleMap?
        get() = if (::mMap.isInitialized) mMap else null
    /**
     * Every route line drawn by drawRoutePath, kept so clearRoutePolylines can take them off the
     * map.
     */
    val polylines by lazy { mutableListOf<Polyline>() }

    /**
     * Null until onViewCreated binds it to the search view's bottom sheet; callers use safe calls,
     * so earlier calls do nothing.
     */
    var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    var naviBanner: NavigationInfoView? = null

    /**
     * Previous location and bearing used by moveCameraToLocation; both start null, so the first
     * calls fall back to the current location.
     */
    var lastLocation: Location? = null
    var lastBearing: Float? = null

    var routeMarkerPairs = mutableListOf<Pair<Marker, Marker>>()
    /**
     * Markers added by addPositionMarker; stopNavigation removes them from the map and empties
     * this list.
     */
    var markers = mutableListOf<Marker>()
    var routePolyline: Polyline? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentMapBinding.inflate(inflater, container, false).run {
        // The binding is stored before anything else because the later setup steps read it.
        binding = this
        setHasOptionsMenu(true)
        // The view lifecycle owner lets data binding follow the view model's LiveData only while
        // the view exists.
        lifecycleOwner = this@MapFragment.viewLifecycleOwner
        viewModel = navViewModel

        // Posted, so MapHeightUpdater runs from the UI message queue after this view is returned
        // rather than during inflation.
        binding.root.post(
            MapHeightUpdater(this@MapFragment)
        )
        binding.root
    }

    /**
     * Vertical pixel gap that moveCameraToLocation converts to metres in order to push the camera
     * target ahead of the current position.
     */
    var cameraPaddingPx = 600

    /**
     * Top padding in dp applied when the camera snaps to the current location.
     */
    val defaultPaddingTop = 350

    /**
     * Converts dp to pixels with the system display density; for example, 350 dp at density 3.0
     * gives 1050 px. Left, right and bottom padding are set to 0.
     */
    fun setMapPaddingTop(paddingTop: Int) {
        val paddingInPixel = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, paddingTop.toFloat(),
            Resources.getSystem().displayMetrics
        )

        mMap.setPadding(0, paddingInPixel.toInt(), 0, 0)
    }

    fun drawRoutePath(path: RoutePlanPath) {
        // Returns silently before onMapReady; onMapReady then draws the plan from PathManager when
        // in navigation mode.
        if (!::mMap.isInitialized) return
        val options = PolylineUtils.createPolylineOptions(
            path,
            requireContext().getColor(R.color.dark_sky_blue)
        )
        val polyline = mMap.addPolyline(options)
        // routePolyline holds only the newest line, while polylines keeps all of them.
        routePolyline = polyline
        polyline?.let { polylines.add(it) }
    }

    @SuppressLint("MissingPermission")
    @FlowPreview
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map loads asynchronously and is delivered to onMapReady.
        val map = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        map.getMapAsync(this)

        // Values set under "result" on this back stack entry's saved state reach
        // SearchResultObserver while the view is alive.
        val entry = findNavController().currentBackStackEntry
        entry?.savedStateHandle?.getLiveData<Any>("result")
            ?.observe(viewLifecycleOwner, SearchResultObserver(this))

        // Each observer receives this fragment and is tied to viewLifecycleOwner, so updates stop
        // when the view is destroyed and do not pile up when the view is recreated.
        navViewModel.navigatingData.observe(
            viewLifecycleOwner,
            RouteLiveObserver(this)
        )

        (requireActivity() as MainActivity).memberList.observe(
            viewLifecycleOwner,
            MemberListObserver(this)
        )

        (requireActivity() as MainActivity).groupMembers.observe(
            viewLifecycleOwner, GroupMemberObserver(this)
        )

        navViewModel.engineData.observe(viewLifecycleOwner, MapSpeedObserver(this))
        navViewModel.messageCallback.observe(
            viewLifecycleOwner,
            CoordinateObserver(this)
        )
        navViewModel.laneInfo.observe(
            viewLifecycleOwner,
            NaviStateObserver(this)
        )
        navViewModel.segmentState.observe(
            viewLifecycleOwner,
            RouteStateObserver(this)
        )
        navViewModel.cameraInfo.observe(
            viewLifecycleOwner,
            RouteErrorObserver(this)
        )
        navViewModel.location.observe(
            viewLifecycleOwner,
            JunctionObserver(this)
        )
        navViewModel.groupLoaded.observe(viewLifecycleOwner, RouteMarkerObserver(this))
        navViewModel.nearby.observe(viewLifecycleOwner, SpeedRemindObserver(this))
        navViewModel.groupInfo.observe(
            viewLifecycleOwner,
            MapGroupMembersObserver(this@MapFragment)
        )

        // Group info is requested once here with the stored profile token; startTimers schedules
        // RouteTimerTask with a request built the same way.
        val token = ProfileStore.readProfileToken(requireContext()) ?: ""
        navViewModel.launchFetchGroupInfoCoroutine(
            GetGroupInfoRequest(token),
            token
        )
        binding.btnNoNetworkClose.setOnClickListener(NoNetworkCloseListener(this))
        binding.viewGroupOfNextTurn.setOnClickListener(RoutingPathClickListener(this))
        binding.viewGroupOfSecondaryTurn.setOnClickListener(SecondaryTurnClickListener(this))

        // The navigation banner, hidden until the open-info button or the guidance shows it; its
        // finish button ends the guidance and then takes the map back as the stop button does.
        naviBanner = NavigationInfoView(requireContext()).also { banner ->
            (view as ViewGroup).addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            banner.hideView()
            banner.getFinishButton().setOnClickListener {
                // The view model is stopped first, and then the stop listener rebuilds the
                // free-driving views.
                navViewModel.stopNavigation()
                StopNaviClickListener(this).onClick(it)
            }
        }
        binding.btnOpenNaviInfo.setOnClickListener(OpenNaviInfoClickListener(this))
        binding.imageViewOpenNaviSearch.setOnClickListener(NaviSearchClickListener(this))
        binding.naviSearchView.run {
            parkingView.bindClick(ParkingClickListener(this@MapFragment))
            queryRecordView.bindClick(QueryRecordClickListener(this@MapFragment))
            addressSectionView.bindClick(AddressSectionClickListener(this@MapFragment))
            oilStationView.bindClick(OilStationClickListener(this@MapFragment))
            favoriteView.bindClick(FavoriteClickListener(this@MapFragment))
            coordinateSearchView.bindClick(CoordinateSearchClickListener(this@MapFragment))
            searchSectionView.bindClick(SearchSectionClickListener(this@MapFragment))
            editSearchView.setOnClickListener(EditSearchClickListener(this@MapFragment))
            btnSelectCityView.setOnClickListener(SelectCityClickListener(this@MapFragment))
        }
        binding.btnStopNavi.setOnClickListener(StopNaviClickListener(this))

        // Registered for the view lifecycle, so MapBackPressHandler handles back presses only
        // while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, true,
            MapBackPressHandler(this@MapFragment)
        )

        // Shows the saved city on the select-city button. The "selectedCityIndex" preference holds
        // a CityTown as JSON, and the default city is serialized the same way, so one fromJson
        // call covers both the stored and the default case.
        binding.naviSearchView.run {
            this@MapFragment.context?.let { context ->
                val json = CitySelectedHelper.run {
                    Gson().toJson(getDefaultCityTownOfAll(context), CityTown::class.java)
                }.let { defaultJson ->
                    context.getSharedPreferences("profile", Context.MODE_PRIVATE)
                        .getString("selectedCityIndex", defaultJson)
                }

                val cityTown = Gson().fromJson(json, CityTown::class.java)
                btnSelectCityView.text = cityTown.toDisplay()
            }
            // From here on, collapseOrHidePanels and setBottomSheetExpanded can act on the sheet.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
        }
        // The sheet opens at start only when memberToken equals SubCitySelectorFragment's simple
        // class name.
        if (navArgs.memberToken == SubCitySelectorFragment::class.java.simpleName) {
            setBottomSheetExpanded(true)
        }

        // Both flags start cleared; collapseOrHidePanels later sets one of them depending on
        // navigation mode.
        navViewModel.navigating = false
        navViewModel.navigatingOverride = false
    }

    /**
     * Changes the sheet only from the opposite settled state: expanding needs COLLAPSED and
     * collapsing needs EXPANDED, so a sheet that is dragging, settling or hidden is left alone.
     */
    fun setBottomSheetExpanded(expanded: Boolean) {
        bottomSheetBehavior?.let { behavior ->
            if (expanded) {
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                if (behavior.state == BottomSheetBehavior.STATE_EXPANDED)
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_group, menu)
    }

    /**
     * Only the group item is handled here; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_group -> {
                navigateToGroup()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        with(googleMap) {
            setOnMarkerClickListener(this@MapFragment)
            setOnMapClickListener(this@MapFragment)
            setOnCameraMoveStartedListener(this@MapFragment)
            isBuildingsEnabled = true
            // The built-in location dot stays off; markers and camera moves are driven by this
            // class.
            isMyLocationEnabled = false
        }

        // Assigned before drawRoutePath runs, because its guard checks this property.
        this.mMap = googleMap
        // In guidance the map shows the route being followed.
        if (navViewModel.isNavigationMode) PathManager.routePlanPath?.let { drawRoutePath(it) }
    }

    /**
     * Only user gestures hide panels. Camera moves made in code, such as those from
     * moveCameraToLocation, report other reasons and leave the panels as they are.
     */
    override fun onCameraMoveStarted(reason: Int) {
        when (reason) {
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> collapseOrHidePanels()
        }
    }

    override fun onMapClick(p0: LatLng) {
        collapseOrHidePanels()
    }

    /**
     * Each tap or gesture removes one layer. An expanded sheet collapses first; otherwise a
     * visible banner hides; only after that are the controls hidden and the stop button shown. For
     * example, with the sheet expanded and the banner visible, three taps are needed to reach the
     * bare map.
     */
    fun collapseOrHidePanels() {
        bottomSheetBehavior?.run {
            if (this.state == BottomSheetBehavior.STATE_EXPANDED) {
                this.state = BottomSheetBehavior.STATE_COLLAPSED
                return
            }
        }
        naviBanner?.run {
            if (this.visibility == View.VISIBLE) {
                updateNaviInfoButton(false)
                return
            }
        }

        binding.btnStopNavi.showView()
        // Navigation mode records the override flag, and free driving records the plain navigating
        // flag.
        if (navViewModel.isNavigationMode) navViewModel.navigatingOverride = true
        else navViewModel.navigating = true
        binding.viewGroupOfFreeNaviRainBar.hideView()
        hideActionBar()
        hideTurnViews()
        hideJunctionViews()

        binding.imageViewOpenNaviSearch.hideView()
        binding.btnOpenNaviInfo.hideView()
        binding.speedingRemindView.hideView()

    }

    /**
     * Does nothing for a null position. Otherwise lat and lon are converted to Double, the bitmap
     * is anchored at its centre, and the marker is tracked in markers.
     */
    fun addPositionMarker(position: KwPosition?, @DrawableRes drawable: Int) {
        position?.let {
            loadCustomMarkerBitmap(
                drawable,
                MarkerOptions().position(LatLng(it.lat.toDouble(), it.lon.toDouble())),
                0.5f, 0.5f, 2f
            ).run {
                mMap.addMarker(this).also { marker ->
                    markers.add(marker)
                }
            }
        }
    }

    /**
     * Resets the screen to free driving: guidance views, route lines and position markers are
     * removed, and the action bar, search button and speeding view return. It only changes views;
     * navViewModel.stopNavigation is called separately.
     */
    fun stopNavigation() {
        updateNaviInfoButton(false)
        hideTurnViews()
        hideJunctionViews()
        clearRoutePolylines()
        markers.forEach { it.remove() }
        markers.clear()
        showToolbar()
        binding.imageViewOpenNaviSearch.showView()
        binding.speedingRemindView.showView()
    }

    /**
     * With showInfo, the banner opens along with its button; without it, only the button appears
     * so the banner can be opened later.
     */
    fun showNavigationViews(showInfo: Boolean) {
        hideActionBar()
        if (showInfo) {
            updateNaviInfoButton(true)
        } else {
            binding.btnOpenNaviInfo.showView()
        }
        binding.imageViewJunction.showView()
        binding.junctionViewDistance.showView()
        binding.viewGroupOfNextTurn.showView()
        binding.viewGroupOfSecondaryTurn.showView()
        binding.speedingRemindView.showView()
    }

    /**
     * Brings back what collapseOrHidePanels hid: the guidance views in navigation mode, the
     * free-driving views otherwise.
     */
    fun refreshNavigationButtons() {
        if (navViewModel.isNavigationMode) showNavigationViews(false) else stopNavigation()
    }

    fun hideJunctionViews() {
        binding.imageViewJunction.hideView()
        binding.junctionViewDistance.hideView()
    }

    fun hideTurnViews() {
        binding.viewGroupOfNextTurn.hideView()
        binding.viewGroupOfSecondaryTurn.hideView()
    }

    fun hideActionBar(): Unit? = (activity as AppCompatActivity).supportActionBar?.hide()

    fun showToolbar(): Unit? = (activity as AppCompatActivity).supportActionBar?.show()

    /**
     * Hiding keeps the open-info button in navigation mode so the banner can be reopened, but
     * removes it in free driving; showing always shows both.
     */
    fun updateNaviInfoButton(visible: Boolean) {
        if (!visible) {
            naviBanner?.hideView()
            if (navViewModel.isNavigationMode.not()) {
                binding.btnOpenNaviInfo.hideView()
                return
            }
        } else {
            naviBanner?.showView()
        }
        binding.btnOpenNaviInfo.showView()
    }

    /**
     * Cancelling here stops both timers while the screen is not in the foreground; onResume starts
     * fresh ones.
     */
    override fun onPause() {
        navViewModel.let { vm ->
            vm.refreshTimer?.cancel()
            vm.routeTimer?.cancel()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startTimers()

        navViewModel.navigationController.resumeEngineTimer()

        (requireActivity() as MainActivity).setMapActive(true)
    }

    /**
     * Cancels any running timers first, so repeated resumes never leave two of each. The refresh
     * task runs at once and then every 5000 ms; the route task first runs after 30000 ms and then
     * every 30000 ms. Both timers use non-daemon threads.
     */
    fun startTimers() {
        navViewModel.refreshTimer?.cancel()
        navViewModel.keyword = ""
        navViewModel.refreshTimer = Timer(false).apply {
            schedule(RefreshTimerTask(navViewModel), 0L, 5 * 1000L)
        }

        navViewModel.routeTimer?.cancel()
        val token = ProfileStore.readProfileToken(navViewModel.getApplication<Application>()) ?: ""
        val request = GetGroupInfoRequest(token)
        navViewModel.routeTimer = Timer(false).apply {
            schedule(RouteTimerTask(navViewModel, request, token), 30 * 1000L, 30 * 1000L)
        }
    }

    fun clearRoutePolylines() {
        polylines.forEach {
            it.remove()
        }
    }

    /**
     * Does nothing when the view model has no location; otherwise it snaps without animation to
     * tilt 45 and zoom 18, using the default top padding.
     */
    fun moveCameraToCurrentLocation() {
        navViewModel.currentLocation()?.let {
            val camera = CameraPosition.Builder().target(LatLng(it.latitude, it.longitude))
                .tilt(45f).zoom(18f).build()
            setMapPaddingTop(defaultPaddingTop)
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(camera))
        }
    }

    //視角快速移動至中心軸位置
    fun moveCameraToLocation(bearing: Float, location: Location) {
        // With no current heading and no earlier one there is nothing to orient by, so the camera
        // snaps to the current location instead.
        if (bearing == 0f && lastBearing == null) {
            moveCameraToCurrentLocation()
            return
        }

        // A target with a zero coordinate is taken as a camera that has not been placed yet, so it
        // snaps to the current location.
        if (mMap.cameraPosition.target.latitude == 0.0 || mMap.cameraPosition.target.longitude == 0.0) {
            moveCameraToCurrentLocation()
            return
        }
        // Only a positive bearing moves the camera; a zero bearing after an earlier one, or a
        // negative one, changes nothing.
        if (bearing > 0f) {
            // The first follow step uses the view model's location as the previous position.
            if (lastLocation == null) lastLocation = navViewModel.currentLocation()
            // Top padding is cleared because the offset computed below does the vertical
            // placement.
            setMapPaddingTop(0)

            lastLocation?.let {
                val lastPosition = LatLng(it.latitude, it.longitude)
                val newPosition = LatLng(location.latitude, location.longitude)
                var nextLocation: LatLng? = null

                // Moves under 1 metre leave nextLocation null, so the camera holds still, though
                // lastLocation and lastBearing still update.
                if (SphericalUtil.computeDistanceBetween(
                        lastPosition,
                        newPosition
                    ) >= 1
                ) {
                    // Halving the near-right corner's screen position gives the screen centre,
                    // e.g. (1080, 1920) gives (540, 960); the second point lies cameraPaddingPx
                    // lower, at (540, 1560) with the default 600.
                    val p = mMap.projection
                    val rightNearLatLng = p.visibleRegion.nearRight
                    val screenLoc = p.toScreenLocation(rightNearLatLng)
                    val screenX = screenLoc.x / 2
                    val screenY = screenLoc.y / 2
                    val centerScreenLoc = android.graphics.Point(screenX, screenY)
                    val pointCloseToCenterScreenLoc =
                        android.graphics.Point(screenX, screenY + cameraPaddingPx)

                    val centerLatLng = p.fromScreenLocation(centerScreenLoc)
                    val correctLatLng = p.fromScreenLocation(pointCloseToCenterScreenLoc)

                    // The ground distance between those two points is how far the target is pushed
                    // ahead along the bearing, which places the new position roughly
                    // cameraPaddingPx below the screen centre.
                    val distanceToCenter =
                        SphericalUtil.computeDistanceBetween(centerLatLng, correctLatLng)
                    nextLocation =
                        SphericalUtil.computeOffset(newPosition, distanceToCenter, bearing.toDouble())
                }

                nextLocation?.let {
                    CameraPosition.Builder()
                            .target(it)
                            .bearing(bearing)
                            .tilt(45f)
                            .zoom(18f)
                            .build()
                            .run {
                                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(this))
                            }

                }
            }

            // Stored only after a positive bearing, so later calls compare against the last real
            // heading.
            lastBearing = bearing
            lastLocation = location
        }
    }

    fun navigateToGroup() {
        // A null group flag counts as having no group.
        val hasGroup = navViewModel.groupLoaded.value ?: false
        val isLeader = navViewModel.isLeader

        if (hasGroup) {
            // Leaders open the member screen as OWNER and others as MEMBER; without a group, the
            // group screen opens instead.
            val memberType = if (isLeader) MemberTypeEnum.OWNER else MemberTypeEnum.MEMBER
            findNavController().navigate(MemberTypeArgs(memberType))
        } else findNavController().navigate(R.id.action_MapFragment_to_groupFragment)
    }

    fun navigateToSearch(entrance: SearchEntrance, searchWord: String) {
        // The keyboard is hidden before leaving so it does not stay over the next screen.
        requireActivity().hideKeyboard()
        findNavController().navigate(
            SearchNavArgs(
                entrance,
                searchWord
            )
        )
    }

    /**
     * The parameter shadows the selectedMarker field, so the field is reached through
     * this@MapFragment. A marker whose tag matches the field's tag opens nothing. Both paths
     * return true, which tells the map the click is consumed, so its default marker handling does
     * not run.
     */
    override fun onMarkerClick(selectedMarker: Marker?): Boolean {
        val lat = selectedMarker?.position?.latitude
        val long = selectedMarker?.position?.longitude
        if (lat != null && long != null) {
            val isSameMarker = selectedMarker?.tag == this@MapFragment.selectedMarker?.tag
            if (!isSameMarker) {
                val position = LatLng(lat, long)
                dialogLazy.value.apply {
                    // The callback is replaced before each show so that it carries the tapped
                    // position.
                    callback =
                        RoutePlanCallback(this@MapFragment, position)
                    show(
                        this@MapFragment.requireActivity().supportFragmentManager,
                        ""
                    )
                }
                return true
            }
        }
        return true
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Exposes the fragment's lazily built ProgressDialog as state, creating it on first read.
         */
        @JvmStatic
        val MapFragment.state: ProgressDialog
            get() = stateLazy.value
    }
}
