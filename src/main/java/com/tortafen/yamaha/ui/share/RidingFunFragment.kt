/*
 * Drives the riding dashboard by binding its layout to RidingRecordDetailViewModel and handing
 * each of the view model's live values to its own observer class, all scoped to the view
 * lifecycle. A coroutine collects recording events while the view is started, flipping the action
 * button between its end and start looks and, when recording stops, showing the RidingFunHelper
 * dialog. Menu items navigate to the map or the record history. onCreateView must run first,
 * because onActivityCreated uses binding and viewLifecycleOwner.
 */
package com.tortafen.yamaha.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.databinding.RidingDashboardBinding
import app.startup.BaseFragment
import app.dialog.dismiss.RidingFunHelper
import app.riding.support.AvgSpeedObserver
import app.riding.support.IStateObserver
import app.core.main.ui.riding.MaxSpeedObserver
import app.riding.support.RidingRecordDetailViewModel
import app.riding.support.JStateObserver
import app.riding.support.ResetConfirmListener
import app.riding.support.ResetDialogClickListener
import app.riding.support.RidingTimeObserver
import app.riding.support.SpeedCameraObserver
import app.riding.support.SpeedObserver
import app.riding.support.StartButtonClickListener
import app.riding.support.TotalDistanceObserver
import app.riding.support.TotalTimeObserver
import app.riding.support.TriggerClickObserver
import com.dalratix.tngr.R
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@FlowPreview
class RidingFunFragment: BaseFragment<RidingDashboardBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: RidingRecordDetailViewModel by viewModel()

    /**
     * Built once, on first use, and reused for every stop event; this@RidingFunFragment is needed
     * because inside apply plain this is the helper.
     */
    private val ridingFunHelper by lazy {
        RidingFunHelper().apply { confirmListener = ResetConfirmListener(this@RidingFunFragment); resetListener = ResetDialogClickListener(this@RidingFunFragment) }
    }

    /**
     * Runs after onCreateView, so binding is already inflated and viewLifecycleOwner is valid
     * here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.show()
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)

        // Collect recording events only while the view is at least started
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns; the launch suspends here until the view is destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.recordingEvents.collect { isRecording ->
                    updateActionButton(isRecording)
                    // A ride ended: open its record or discard it.
                    if (!isRecording) ridingFunHelper.show(requireActivity().supportFragmentManager, "")
                }
            }
        }

        // Observing with viewLifecycleOwner detaches each observer when the view is destroyed, so
        // a recreated view does not stack duplicate observers. Each observer gets the fragment so
        // it can update its views.
        viewModel.ridingTime.observe(viewLifecycleOwner, RidingTimeObserver(this))

        viewModel.totalTime.observe(viewLifecycleOwner, TotalTimeObserver(this))

        viewModel.totalDistance.observe(viewLifecycleOwner, TotalDistanceObserver(this))

        viewModel.speed.observe(viewLifecycleOwner, SpeedObserver(this))

        viewModel.avgSpeed.observe(viewLifecycleOwner, AvgSpeedObserver(this))

        viewModel.maxSpeed.observe(viewLifecycleOwner, MaxSpeedObserver(this))

        viewModel.deviceState.observe(viewLifecycleOwner, IStateObserver(this))

        viewModel.ridingState.observe(viewLifecycleOwner, JStateObserver(this))

        viewModel.triggerClick.observe(viewLifecycleOwner, TriggerClickObserver(this))

        viewModel.speedCamera.observe(viewLifecycleOwner, SpeedCameraObserver(this))

        binding.backButton.setOnClickListener(StartButtonClickListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding must be set before onActivityCreated and onResume read it.
        binding = RidingDashboardBinding.inflate(inflater, container, false)

        // Lets data-binding expressions in the layout observe LiveData; rideState exposes the view
        // model to the layout.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.rideState = viewModel

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_riding_fun, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_map -> {
                findNavController().navigate(R.id.action_RidingFunFragment_to_RidingFunMapFragment)
                return true
            }
            R.id.item_history -> {
                findNavController().navigate(R.id.action_RidingFunFragment_to_RidingRecordMainFragment)
                return true
            }
        }

        // Unhandled items fall through to the default, which reports them as not consumed.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // When the feature is off, nothing here changes, so the button keeps whatever look the
        // last recording event set.
        if (viewModel.isFeatureEnabled()) {
            binding.accelerationBar.setGaugeOn()
            updateActionButton(viewModel.isFeatureEnabled())
        }
    }

    /**
     * For example, true gives the end label on red and false gives the start label on twilight
     * blue.
     */
    fun updateActionButton(isStart: Boolean) {
        if (isStart) {
            binding.backButton.text = getString(R.string.btn_end)
            binding.backButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
        }

        else {
            binding.backButton.text = getString(R.string.btn_routing_start)
            binding.backButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.twilight_blue))
        }
    }
}
