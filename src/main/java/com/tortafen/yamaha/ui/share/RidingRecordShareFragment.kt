/*
 * Shows one ride record passed in through navigation arguments, with its path on a map, its
 * distance in metres or kilometres, a share button and a delete flow. onCreateView builds the
 * binding and the DeleteRideViewModel, onViewCreated fills the views and starts the map only when
 * the ride has a path, and onDestroyView tears that map down under the same condition. A result
 * with request code 117 sends a delete request on an IO coroutine, and the outcome arrives through
 * deleteResultData, which ShareSuccessObserver watches for the view's lifetime.
 */
package com.tortafen.yamaha.ui.share

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import app.extensions.text.format.formatKm
import app.databinding.RideDetailBinding4
import app.location.sync.ProfileStore
import app.startup.BaseFragment
import app.riding.support.DeleteRideViewModel
import app.riding.support.RecordMapReadyCallback
import app.riding.support.RecordShareArgs
import app.riding.support.RideRecordShareService
import app.riding.support.ShareRecordClickListener
import app.riding.support.ShareSuccessObserver
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.tortafen.util.InternetConnectionHelper
import com.tortafen.yamaha.model.DeleteRideRecordRequest
import com.tortafen.yamaha.model.Ride
import com.dalratix.tngr.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal

//分享頁面
class RidingRecordShareFragment : BaseFragment<RideDetailBinding4>() {

    /**
     * Ride arguments from the navigation component; the ride property reads from these on every
     * access.
     */
    private val args: RecordShareArgs by navArgs()

    /**
     * Set in onCreateView; onViewCreated and onActivityResult both dereference it, so it must be
     * assigned before either runs.
     */
    lateinit var viewModel: DeleteRideViewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if( requestCode == 117 ){
            // With no network, a long toast is shown and no delete request is built or sent.
            if(!InternetConnectionHelper.isNetworkAvailable(viewModel.getApplication<Application>())) {
                Toast.makeText(viewModel.getApplication<Application>(),"網路連線失敗",Toast.LENGTH_LONG).show()
                return
            }
            val userId = ProfileStore.getUserId(requireContext())

            val deleteVideoRequest =DeleteRideRecordRequest(
                userId,
                ride.ride_id
            )

            val model = viewModel
            CoroutineScope(Dispatchers.IO).launch { model.deleteRideRecord(deleteVideoRequest) }
        }
    }


    val ride : Ride
    get(){
        return args.ride
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            RideDetailBinding4.inflate(inflater, container, false)
        activity?.let {
            viewModel = DeleteRideViewModel(RideRecordShareService(), requireActivity().application)
            binding.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ride = ride
        binding.ride = ride
       val mapView =  binding.mapView
        val photoView = binding.imageMap

        val path = ride.path

        // An empty path skips the map and shows the no-data image instead; onDestroyView relies on
        // the same check.
        if(path.isEmpty()) {
            photoView.visibility= View.VISIBLE
            photoView.setImageResource(R.drawable.map_nodata)
        }
        else {
            // MapView needs its lifecycle calls forwarded by hand; passing null restores no saved
            // map state.
            mapView.onCreate(null)
            mapView.onResume()
            mapView.getMapAsync(RecordMapReadyCallback(path, this, mapView, photoView))
        }

        val meterData = this.ride.totalDistance.toFloat()

        val stringKmData = this.ride.totalDistance.toFloat().toInt().toString()

        // Example: 2500 is at least 1000, so 2.5 is formatted by formatKm with " km" appended;
        // 850.7 is truncated by toInt to "850 m".
        val stringData =
            if (meterData>=1000) "${BigDecimal((meterData/1000).toDouble()).formatKm()} km" else "$stringKmData m"


        binding.dateText.text =stringData

        binding.actionButton.setOnClickListener(ShareRecordClickListener(this))
        viewModel.deleteResultData.observe(viewLifecycleOwner, ShareSuccessObserver(this))


    }

    /**
     * A null position adds no marker; the 0.5 anchors centre the icon on the point.
     */
    fun addMarker(latLng: LatLng?, resId: Int, map: GoogleMap) {
        latLng?.let { map.addMarker(MarkerOptions().position(it).icon(BitmapDescriptorFactory.fromResource(resId)).anchor(0.5F, 0.5F)) }
    }

    override fun onDestroyView() {
        // The MapView is paused and destroyed only when onViewCreated started it, which is when
        // the path is non-empty.
        if (ride.path.isNotEmpty()) {
            binding.mapView.onPause()
            binding.mapView.onDestroy()
        }
        super.onDestroyView()
    }
}
