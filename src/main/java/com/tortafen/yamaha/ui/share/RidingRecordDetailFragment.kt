/*
 * Shows one ride record in two alternate layouts, a read-only view and an editable view with a
 * title field and checkbox. It swaps between them by visibility and tracks the mode in the view
 * model's editing flag. onCreateView builds the view models by hand, and onViewCreated wires
 * observers, fills both layouts with the same ride, distance and map, and registers listeners that
 * receive this fragment. The options menu depends on ownership and mode, and invalidateOptionsMenu
 * rebuilds it after each switch. Maps are started in loadMap and torn down in onDestroyView, both
 * only when the ride path is non-empty.
 */
package com.tortafen.yamaha.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.tortafen.yamaha.model.AddRecordRequest
import com.tortafen.yamaha.model.Ride
import com.tortafen.yamaha.model.UpdateRideRecordRequest
import com.dalratix.tngr.R
import app.startup.BaseFragment
import app.databinding.RideSummaryBinding
import app.riding.support.BackPressCallback
import app.riding.support.DeleteConfirmListener
import app.riding.support.EditButtonListener
import app.riding.support.ExitDialogListener
import app.riding.support.LeaveGroupObserver
import app.riding.support.MapReadyCallback
import app.core.main.ui.record.RideEventObserver
import app.riding.support.PopBackClickListener
import app.riding.support.RecordMainNavObserver
import app.riding.support.RideShareAction
import app.riding.support.RidingRecordDetailArgs
import app.core.main.ui.record.RidingRecordDetailViewModel
import app.riding.support.ShareButtonListener
import app.riding.support.UpdateRideRecordCoroutine
import app.riding.support.UpdateResultObserver
import app.riding.support.ZoomButtonListener
import app.riding.support.ZoomMapViewModel
import app.main.base.ui.share.ZoomMapRepository
import app.dialog.dismiss.ConfirmDialogFragment
import app.dialog.dismiss.DeleteConfirmDialog
import app.dialog.dismiss.ExitConfirmDialog
import app.dialog.dismiss.RideShareHelper
import app.location.sync.ProfileStore
import app.location.sync.RideViewModel
import app.extensions.text.format.formatKm
import app.shared.util.ext.hideKeyboard
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class RidingRecordDetailFragment : BaseFragment<RideSummaryBinding>() {

    companion object {
        const val ZERO_VALUE = 0
    }

    val rideViewModel: RideViewModel by inject()
    val args: RidingRecordDetailArgs by navArgs()

    val ride get() = args.ride
    val isEditMode get() = args.editMode
    private val deleteDialog by lazy { DeleteConfirmDialog() }
    private val exitDialog by lazy { ExitConfirmDialog() }
    val confirmDialog = lazy { ConfirmDialogFragment() }
    private val shareHelper by lazy { RideShareHelper() }
    /**
     * Falls back to an empty string when ProfileStore returns null, so requests are still built,
     * just without a user id.
     */
    val userId: String get() = ProfileStore.getUserId(requireContext()) ?: ""
    lateinit var viewModel: RidingRecordDetailViewModel
    /**
     * Read from the edit field on every access, so requests carry whatever title is typed at that
     * moment.
     */
    val rideTitle get() = binding.viewRidingRecordContentEditView.titleEdit.text.toString()

    /**
     * Non-owners always get the plain detail menu. Owners get the edit menu while editing or when
     * opened in edit mode, and the self menu otherwise.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val menuId = if (!args.isOwner){
            R.menu.menu_riding_detail
        } else {
            if (viewModel.editing || isEditMode){
                R.menu.menu_riding_detail_edit
            } else {
                R.menu.menu_riding_detail_self
            }
        }
        inflater.inflate(menuId, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = RideSummaryBinding.inflate(inflater, container, false)

        // A fresh pair of view models is created each time the view is inflated, so the editing
        // flag starts over with every new view.
        activity?.let {

            val zoomMapViewModel = ZoomMapViewModel(ZoomMapRepository(), requireActivity().application)
            viewModel = RidingRecordDetailViewModel(zoomMapViewModel, requireActivity().application)

            binding.lifecycleOwner = viewLifecycleOwner

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each observer receives this fragment so it can call back into it, and is tied to
        // viewLifecycleOwner so it stops with the view.
        viewModel.navigationEvents.observe(viewLifecycleOwner, RecordMainNavObserver(this))
        viewModel.rideEvents.observe(viewLifecycleOwner, RideEventObserver(this))
        viewModel.leaveEvents.observe(viewLifecycleOwner, LeaveGroupObserver(this))
        viewModel.resultLive.observe(viewLifecycleOwner, UpdateResultObserver(this))

        val ride = (ride)
        binding.ride = ride

        val detailsBinding = binding.viewRidingRecordContentNormalView

        // Each layout has its own MapView, so both are loaded from the same path.
        loadMap(detailsBinding.mapView, detailsBinding.imageMap, ride.path)
        loadMap(binding.viewRidingRecordContentEditView.mapView, binding.viewRidingRecordContentEditView.imageMap, ride.path)

        // Example: 1500 becomes 1.5 passed to formatKm plus " km"; 850.7 becomes "850 m", because
        // toInt truncates the fraction, and 999.9 becomes "999 m".
        val distanceStr = if (ride.totalDistance.toFloat() >= 1000.0f) {
            BigDecimal((ride.totalDistance.toFloat() / 1000).toDouble()).formatKm() + " km"
        } else {
            ride.totalDistance.toFloat().toInt().toString() + " m"
        }

        detailsBinding.distanceText.text = distanceStr
        binding.viewRidingRecordContentEditView.distanceText.text = distanceStr

        // showEditMode toggles editing rather than setting it, so this runs before any other
        // switch in this view.
        if (isEditMode){
            showEditMode()
        }

        binding.viewRidingRecordContentEditView.titleEdit.setText(ride.ride_title)

        setHasOptionsMenu(true)
        binding.viewRidingRecordContentNormalView.editButton.setOnClickListener(EditButtonListener(this))
        binding.viewRidingRecordContentEditView.shareButton.setOnClickListener(ShareButtonListener(this))
        detailsBinding.imageZoom.setOnClickListener(ZoomButtonListener(this))
        binding.viewRidingRecordContentEditView.imageZoom.setOnClickListener(ZoomButtonListener(this))

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            true,
            BackPressCallback(this)
        )


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            // Checks the edit-mode argument, not viewModel.editing, so an edit started from the
            // menu pops back without the exit dialog.
            android.R.id.home -> {
                if (isEditMode){
                    showExitDialog()
                } else {
                    findNavController().popBackStack()
                }
                return true
            }

            R.id.item_delete -> {
                // When validation fails, the event is still consumed and nothing is shown.
                if (!viewModel.isValid()) {
                    return true
                }
                deleteDialog.deleteListener = DeleteConfirmListener(this)
                deleteDialog.show(requireActivity().supportFragmentManager, "")
                return true
            }

            R.id.item_share -> {
                findNavController().navigate(RideShareAction(ride))
                return true
            }

            R.id.item_edit -> {
                showEditMode()
                return true
            }

            // New records (edit-mode argument) are sent in full through addRecord. Existing
            // records send only id, title and checkbox state.
            R.id.item_check -> {

                if (!viewModel.isValid()) {
                    return true
                }

                if (isEditMode){
                    viewModel.addRecord(buildAddRecordRequest())
                    hideKeyboard()
                } else {
                    hideKeyboard()
                    val updateRideRecordRequest = UpdateRideRecordRequest(userId, ride.ride_id, rideTitle, binding.viewRidingRecordContentEditView.checkBox.isChecked)
                    viewModel.viewModelScope.launch {
                                UpdateRideRecordCoroutine(viewModel, updateRideRecordRequest).execute()
                            }
                    val editContent = binding.viewRidingRecordContentEditView.editContent
                    val normalContent= binding.viewRidingRecordContentNormalView.normalContent
                    normalContent.visibility = View.VISIBLE
                    editContent.visibility = View.INVISIBLE
                    // Toggled, not cleared, so this only returns to the self menu if editing was
                    // true when the check item was chosen.
                    viewModel.editing = !viewModel.editing
                    requireActivity().invalidateOptionsMenu()
                }

                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * INVISIBLE keeps the hidden layout's space. Calling this twice flips editing back, and
     * invalidateOptionsMenu makes onCreateOptionsMenu pick the matching menu.
     */
    fun showEditMode(){
        val editContent = binding.viewRidingRecordContentEditView.editContent
        val normalContent = binding.viewRidingRecordContentNormalView.normalContent
        editContent.visibility = View.VISIBLE
        normalContent.visibility = View.INVISIBLE
        viewModel.editing = !viewModel.editing
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * The dialog is a single lazy instance, so its listeners are reassigned before every show.
     */
    fun showExitDialog() {
        exitDialog.exitListener = ExitDialogListener(this)
        exitDialog.popBackListener = PopBackClickListener(this)
        exitDialog.show(requireActivity().supportFragmentManager,"")
    }

    /**
     * A null position adds nothing. The 0.5/0.5 anchor centres the icon on the point.
     */
    fun addMarker(lng: LatLng?, res: Int, googleMap: GoogleMap) {
        lng?.let {
            googleMap.addMarker(
                MarkerOptions().position(it)
                    .icon(BitmapDescriptorFactory.fromResource(res))
                    .anchor(0.5f, 0.5f)

            )
        }
    }


    /**
     * All recorded statistics are copied unchanged from the ride argument; only the user id,
     * checkbox state and title come from the screen. Arguments are positional, so their order must
     * match the AddRecordRequest constructor.
     */
    fun buildAddRecordRequest(): AddRecordRequest {
        return AddRecordRequest(
            userId,
            binding.viewRidingRecordContentEditView.checkBox.isChecked,
            rideTitle,
            ride.total_time,
            ride.riding_time,
            ride.speed_avg,
            ride.speed_top,
            ride.acceleration_max,
            ride.acceleration_min,
            ride.totalDistance,
            ride.lean_left,
            ride.lean_right,
            ride.altitude_max,
            ride.altitude_min,
            ride.path
        )
    }

    fun hideKeyboard(){
        requireActivity().hideKeyboard()
    }

    /**
     * With an empty path only the fallback image is shown, and the MapView is never started.
     * Otherwise the MapView lifecycle is forwarded by hand before getMapAsync, and
     * MapReadyCallback draws the path once the map is ready.
     */
    fun loadMap(mapView: MapView, mapImageView: ImageView, path: String) {

        if (path.isEmpty()) {
            mapImageView.visibility = View.VISIBLE
            return
        }

        mapView.onCreate(null)
        mapView.onResume()
        mapView.getMapAsync(MapReadyCallback(path, this))
    }

    /**
     * Uses the same empty-path test as loadMap, so only maps that were started get paused and
     * destroyed, before the view itself goes.
     */
    override fun onDestroyView() {
        if (ride.path.isNotEmpty()) {
            for (mapView in listOf(binding.viewRidingRecordContentNormalView.mapView, binding.viewRidingRecordContentEditView.mapView)) {
                mapView.onPause()
                mapView.onDestroy()
            }
        }
        super.onDestroyView()
    }

}
