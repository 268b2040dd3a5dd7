/*
 * Shows a ride's path full-screen on a map, with an image that navigates back. onViewCreated hides
 * the host's action bar, forwards onCreate and onResume to the MapView and hands the path and this
 * fragment to PathMapCallback. onDestroyView reverses both steps, pausing and destroying the map
 * and showing the action bar again.
 */
package com.tortafen.yamaha.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import app.databinding.MapContainerBinding
import app.startup.BaseFragment
import app.riding.support.NavigateUpClickListener
import app.riding.support.PathMapCallback
import app.riding.support.ZoomMapFragmentArgs
import app.main.base.ui.share.ZoomMapRepository
import app.riding.support.ZoomMapViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class ZoomMapFragment : BaseFragment<MapContainerBinding>() {

    private val args: ZoomMapFragmentArgs by navArgs()

    lateinit var viewModel: ZoomMapViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MapContainerBinding.inflate(inflater, container, false)
        activity?.let {
            // Built only while the fragment is attached to an activity.
            viewModel = ZoomMapViewModel(ZoomMapRepository(), requireActivity().application)
            binding.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The map is always started in onViewCreated, so it is torn down here with no path check.
        binding.mapView.onPause()
        binding.mapView.onDestroy()
        super.onDestroyView()

        // The host must be an AppCompatActivity or this cast throws; the action bar may be absent,
        // hence the safe call.
        val t = activity as AppCompatActivity

        t.supportActionBar?.apply {
            show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setOnClickListener(NavigateUpClickListener(this))

        val t = activity as AppCompatActivity

        t.supportActionBar?.apply {
            hide()
        }

        val mapView = binding.mapView
        val path = args.ride.path

        mapView.onCreate(null)
        mapView.onResume()

        mapView.getMapAsync(PathMapCallback(path, this))
    }

    /**
     * A null position adds nothing; the icon is centred on the point.
     */
    fun addMarker(latLng: LatLng?, resId: Int, map: GoogleMap) {
        latLng?.let { map.addMarker(MarkerOptions().position(it).icon(BitmapDescriptorFactory.fromResource(resId)).anchor(0.5F, 0.5F)) }
    }
}
