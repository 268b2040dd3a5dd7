package com.tortafen.yamaha.ui.map

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.TripCardBinding
import app.location.LocationViewModel
import app.location.ParkingLocateClickListener
import app.startup.BaseFragment

/**
 * Where the vehicle is parked: the card shows the address of the last known position (the car's
 * position from the meter, or the phone's when newer) and when it was updated. The locate button
 * asks the phone for a fresh fix, which becomes the phone position.
 */
class ParkingMapFragment : BaseFragment<TripCardBinding>() {

    val viewModel: ParkingMapViewModel by viewModels()

    private lateinit var cardState: LocationViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TripCardBinding.inflate(inflater, container, false)
        cardState = LocationViewModel(requireActivity().application, viewModel.repository)
        binding.cardState = cardState
        binding.lifecycleOwner = viewLifecycleOwner
        binding.imagePhonePosition.setOnClickListener(ParkingLocateClickListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.repository.selectLocation(requireActivity().application)?.let {
            cardState.reverseGeocode(it)
        }
        cardState.refreshLastUpdateText()
        viewModel.repository.phoneLocationLive.observe(viewLifecycleOwner) { showPhoneLocation(it) }
    }

    /** Keeps a fresh phone fix as the phone position and shows its address. */
    private fun showPhoneLocation(location: Location) {
        requireContext().getSharedPreferences("profile", Context.MODE_PRIVATE).edit()
            .putFloat("latitudeOnPhone", location.latitude.toFloat())
            .putFloat("longitudeOnPhone", location.longitude.toFloat())
            .putLong("lastUpdateTimeOfThePhone", System.currentTimeMillis())
            .apply()
        cardState.reverseGeocode(location)
        cardState.saveUpdateTime()
        cardState.refreshLastUpdateText()
    }
}
