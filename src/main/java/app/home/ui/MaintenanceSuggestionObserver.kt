/*
 * Rebuilds the maintenance list each time the observed suggestions change. Each change first asks
 * for another suggestion fetch with the masked identifier. If the fragment is attached, it then
 * creates a fresh adapter and item listener and fills the adapter from the view model's current
 * value rather than from the emitted list. The wrench text is shown only when that value is null,
 * and invalidating the options menu lets the menu items follow the adapter.
 */
package app.home.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import com.tortafen.yamaha.model.MaintenanceRequest
import com.tortafen.yamaha.model.MaintenanceSuggestion
import com.tortafen.yamaha.ui.home.MaintenanceFragment
import app.adapter.MaintenanceAdapter

class MaintenanceSuggestionObserver(
    private val fragment: MaintenanceFragment,
) : Observer<List<MaintenanceSuggestion>> {
    override fun onChanged(t: List<MaintenanceSuggestion>) {
        // Each emission requests a new fetch, so if that fetch updates the observed list, this
        // method runs again.
        fragment.viewModel.getMaintenanceSuggestion(
            MaintenanceRequest(
                fragment.viewModel.maskedCcuid,
            )
        )
        fragment.activity?.let { activity ->
            with(fragment.binding) {
                recyclerView.layoutManager = LinearLayoutManager(activity)
                fragment.maintenanceAdapter = MaintenanceAdapter(activity) {
                    fragment.requireActivity().invalidateOptionsMenu()
                }
                fragment.maintenanceAdapter.itemListener = MaintenanceItemListener(fragment)
            }
            val adapter = fragment.maintenanceAdapter
            fragment.viewModel.suggestions.value?.let {
                adapter.suggestions = it
                fragment.binding.recyclerView.adapter =
                    fragment.maintenanceAdapter
                fragment.binding.tvWrench.visibility = View.GONE
            } ?: run {
                adapter.suggestions = emptyList()
                fragment.binding.recyclerView.adapter =
                    fragment.maintenanceAdapter
                fragment.binding.tvWrench.visibility = View.VISIBLE
            }

            fragment.requireActivity().invalidateOptionsMenu()
        }
    }
}
