/*
 * Shows maintenance suggestions for the masked CCUID held in HomeViewModel2. It fetches them when
 * the view is created and again on refresh. Results come back through the suggestions LiveData,
 * which is observed with the view lifecycle. The options menu, selection toggling and the return
 * to normal mode all read that same list. onCreateView must run before the other methods, because
 * viewModel and binding are set there. maintenanceAdapter must be assigned before
 * checkAndRecoveryMode reads it.
 */
package com.tortafen.yamaha.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.adapter.MaintenanceAdapter
import app.databinding.MaintenanceBinding
import app.startup.BaseFragment
import app.home.ui.FetchSuggestionsLambda
import app.home.ui.HomeViewModel2
import app.home.ui.MaintenanceApiRepository
import app.home.ui.MaintenanceDeleteListener
import app.home.ui.MaintenanceLaunchListener
import app.home.ui.MaintenanceScrollListener
import app.home.ui.MaintenanceSuggestionObserver
import app.dialog.dismiss.DeleteConfirmDialog
import com.tortafen.yamaha.emnu.OperatorEnum
import com.tortafen.yamaha.model.MaintenanceRequest
import com.dalratix.tngr.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MaintenanceFragment : BaseFragment<MaintenanceBinding>() {

    companion object {

        const val defaultValue = 0

        /**
         * Shows or hides the content and footer together; GONE also frees their layout space.
         */
        fun MaintenanceFragment.setContentVisible(visible: Boolean) {
            binding.contentLayout.visibility = if (visible) View.VISIBLE else View.GONE
            binding.contentFooter.visibility = if (visible) View.VISIBLE else View.GONE
        }

    }

    lateinit var viewModel: HomeViewModel2
    lateinit var maintenanceAdapter: MaintenanceAdapter
    private val deleteDialog: DeleteConfirmDialog by lazy { DeleteConfirmDialog() }

    /**
     * An empty list or one with nothing selected switches back to NORMAL mode. A null list leaves
     * the mode alone, because the comparison with true is false.
     */
    fun checkAndRecoveryMode() {
        if (viewModel.suggestions.value?.filter { it.selected }?.isEmpty() == true) {
            maintenanceAdapter.mode = OperatorEnum.NORMAL.value
        }
    }

    fun submitRequest() {
        if (viewModel.maskedCcuid.isEmpty()) {
            // With no CCUID, no fetch is started. Invalidating the menu makes onCreateOptionsMenu
            // run again.
            binding.missingCcuidView.visibility = View.VISIBLE
            requireActivity().invalidateOptionsMenu()
        } else {
            val request = MaintenanceRequest(viewModel.maskedCcuid)

            // Runs the fetch on the IO dispatcher in the view's scope, cancelled with the view. The
            // result arrives through viewModel.suggestions.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = FetchSuggestionsLambda(viewModel, request))
        }
    }

    /**
     * Flips the flag in place without setting the LiveData, so this call notifies no observer. A
     * null list or element changes nothing, but position must lie inside the list.
     */
    fun toggleSelection(position: Int) {
        val isSelected = viewModel.suggestions.value?.get(position)?.selected ?: false
        viewModel.suggestions.value?.get(position)?.selected = !isSelected
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The delete item appears once a list has arrived, even an empty one.
        if (viewModel.suggestions.value == null) {
            inflater.inflate(R.menu.menu_maintenance_no_delete, menu)
        } else {
            inflater.inflate(R.menu.menu_maintenance, menu)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MaintenanceBinding.inflate(inflater, container, false)

        // viewModel is only assigned while the fragment is attached to an activity.
        activity?.let {
            val repository = MaintenanceApiRepository()
            viewModel = HomeViewModel2(repository, requireActivity().application)

            // Lets data-binding expressions observe LiveData for as long as the view lives.
            binding.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_delete -> {
                // The lazily created dialog is reused, so its listener is set again before each
                // show.
                deleteDialog.listener = MaintenanceDeleteListener(this)
                deleteDialog.show(requireActivity().supportFragmentManager, "")
                true
            }
            R.id.item_refresh -> {
                submitRequest()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)

        viewModel.suggestions.observe(viewLifecycleOwner, MaintenanceSuggestionObserver(this))

        // Starts the first fetch once the observer is in place.
        submitRequest()

        binding.launchButton.setOnClickListener(MaintenanceLaunchListener(this))

        binding.recyclerView.addOnScrollListener(MaintenanceScrollListener(this))
    }
}
