/*
 * Shows the ride in progress. The view is inflated with data binding and bound to the
 * Koin-injected RideViewModel. Once the view exists, distance changes go to a
 * RidingFunValueObserver and the elapsed-time text goes straight into the riding time field.
 */
package com.tortafen.yamaha.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.RideRecordBinding
import app.location.RidingFunValueObserver
import app.location.sync.RideViewModel
import app.startup.BaseFragment
import com.dalratix.tngr.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The ride in progress, from the riding dashboard: the riding time and the total distance of the
 * shared RideViewModel.
 */
class RidingFunMapFragment : BaseFragment<RideRecordBinding>(), KoinComponent {

    private val rideViewModel: RideViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_riding_fun_map, container, false)
        binding.setRideRecord(rideViewModel)
        // Layout expressions that read LiveData only refresh while the binding has a lifecycle
        // owner, and viewLifecycleOwner stops them with this view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers end with the view, so a view rebuilt from the back stack adds fresh ones
        // instead of stacking on old ones.
        rideViewModel.distanceLive.observe(viewLifecycleOwner, RidingFunValueObserver(this))
        rideViewModel.elapsedTextLive.observe(viewLifecycleOwner) {
            binding.textRindingTimeValue.text = it
        }
    }
}
