/*
 * Shows the stored POI list for either favorites or history, and lets the user open an item or
 * delete items. Each subclass picks the list through dlListType, which the view model factory, the
 * empty-list tip, the navigation target and the delete text all depend on. Results emitted by the
 * view model drive the tip, the adapter items and whether the options menu is shown. A long press
 * puts the adapter into mode 1, where taps toggle selection instead of navigating, and mode
 * returns to 0 once nothing is selected. Confirming the delete dialog launches one of two clear
 * coroutines according to the adapter mode.
 */
package com.tortafen.yamaha.ui.search

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import common.view.hideView
import app.common.util.ext.setPreviousTab
import common.view.showView
import app.main.core.adapter.DatabaseListAdapter
import app.main.core.databinding.FragmentHistoryBinding
import app.startup.BaseFragment
import app.dialog.dismiss.DeleteConfirmDialog
import app.search.BaseListItemClickListener
import app.search.DatabaseClearCoroutine
import app.search.FavoriteToPoiInfoDirections
import app.search.HistoryFavoriteClearCoroutine
import app.search.HistoryToPoiInfoDirections
import app.search.SearchResultViewModel
import app.search.SearchViewModelFactory

import com.tortafen.engine.model.Poi
import com.tortafen.engine.sdk.SearchEngine
import com.tortafen.yamaha.emnu.DbOperatorEnum
import com.tortafen.yamaha.ui.MainActivity
import com.dalratix.tngr.R

import kotlinx.coroutines.launch

@Keep
sealed class BaseDatabaseListFragment : BaseFragment<FragmentHistoryBinding>() {

    /**
     * The factory receives dlListType, so each subclass gets a view model for its own list type.
     */
    private val viewModel by viewModels<SearchResultViewModel> {
        SearchViewModelFactory(requireContext(), dlListType)
    }

    /**
     * Created on first use, which happens only after the fragment has a context, since
     * requireContext() throws before attach.
     */
    private val adapter by lazy {
        DatabaseListAdapter(requireContext(), BaseListItemClickListener(this))
    }

    /**
     * Read inside the lazy view model factory and in getDeleteString, so the value must not depend
     * on state set later in the lifecycle.
     */
    abstract val dlListType: DbListType

    /**
     * Runs on every construction of either subclass, before any view exists.
     */
    init {
        SearchEngine.initManual()
    }

    @Keep
    class FavoriteListFragment : BaseDatabaseListFragment() {

        override val dlListType: DbListType
            get() = DbListType.FavoriteType

        companion object

    }

    @Keep
    class HistoryListFragment : BaseDatabaseListFragment() {

        override val dlListType: DbListType
            get() = DbListType.HistoryType

        companion object

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // binding must be assigned here because onViewCreated calls isShowTip and setAdapter,
        // which both read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false)

        showToolbar()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This only enables the menu at first; the results observer calls setHasOptionsMenu again
        // with list.size > 0 once data arrives, so an empty list hides the delete item.
        setHasOptionsMenu(true)
        // Requires the hosting activity to be MainActivity, otherwise the cast throws.
        setPreviousTabIfBack()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_db_delete, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_delete -> {
                setDeleteFavouriteDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the empty tip until the first result arrives, so the screen is not blank while
        // data loads.
        isShowTip(true)
        setAdapter()
        subscribeUi()

    }

    private fun setItemSelected(view: View, position: Int) {
        view.isSelected = !view.isSelected
        // The item's selected flag is what checkAndRecoveryMode counts, so the view state and the
        // data must be toggled together.
        viewModel.results.value?.get(position)?.selected = view.isSelected
    }

    private fun onTextClick(position: Int) {
        // Indexes the repository list by the adapter position, so both lists must keep the same
        // order.
        val poi = viewModel.dataRepo.getPoiList()[position]
        getPoiFragmentByType(poi)
    }

    private fun getPoiFragmentByType(poi: Poi) {

        // Favorites open details through the favorite direction, and any other subclass uses the
        // history direction.
        when (this@BaseDatabaseListFragment) {
            is FavoriteListFragment -> findNavController().navigate(
                FavoriteToPoiInfoDirections(poi)
            )
            else -> findNavController().navigate(HistoryToPoiInfoDirections(poi))
        }

    }


    private fun subscribeUi() {

        viewModel.results.observe(viewLifecycleOwner) { list ->
            isShowTip(list.isEmpty())

            adapter.run {
                setItems(list)
                setHasOptionsMenu(list.size > 0)
            }
        }

        // Reload the list whenever a result is posted back to this destination
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Int>("result")
            ?.observe(viewLifecycleOwner) {

                // The repository list is emptied first so the reload starts from nothing;
                // distances are then recomputed for the freshly loaded items.
                viewModel.dataRepo.run {
                    if (!getPoiList().isEmpty()) {
                        getPoiList().clear()
                    }

                    loadFromDatabase()
                    updateDistances(location)
                }

            }

    }


    private fun checkAndRecoveryMode() {

        // True only when results is non-null and no item is selected; a null results value gives
        // null, which is not 0, so the mode is left as it is. Example: a long press selects one
        // item (count 1, mode stays 1), and a second tap on it deselects it (count 0, mode goes
        // back to 0).
        val isLastSelectedItem =
            viewModel.results.value?.filter { it.selected }?.size == 0

        if (isLastSelectedItem) {
            // back to normal mode
            adapter.mode = 0
        }
    }

    /**
     * In normal mode a tap opens details, and the following check finds no selections and leaves
     * mode at 0.
     */
    fun onItemSelect(view: View, position: Int) {
        // 1 is delete mode
        if (adapter.mode == 1) {
            setItemSelected(view, position)
        } else {
            onTextClick(position)
        }

        checkAndRecoveryMode()
    }

    fun onItemLongSelect(view: View, position: Int) {
        // switch to delete mode
        adapter.mode = 1
        // A long press on an item that is already selected deselects it, so if it was the only
        // selected item the mode falls straight back to 0.
        setItemSelected(view, position)

        checkAndRecoveryMode()
    }

    private fun getDeleteString(): String {

        // Compares the enum constant's name, so renaming HistoryType would switch history to the
        // favorites text.
        return if (dlListType.toString() == "HistoryType") {
            getString(R.string.delete_all_history)
        } else {
            getString(R.string.delete_all_favorites)
        }
    }

    private fun setDeleteFavouriteDialog() {

        val f = DeleteConfirmDialog(getDeleteString())

        // The adapter mode is read when the user confirms, not when the dialog opens. The mode is
        // reset to normal right after the launch, without waiting for the coroutine to finish.
        f.onConfirmListener = DialogInterface.OnClickListener { _, _ ->
            if (adapter.mode == DbOperatorEnum.NORMAL.value) {
                // Launched in viewModelScope, so the work is tied to the view model's lifetime
                // rather than to this view; the dialog's context is taken while the dialog is
                // still attached.
                viewModel.viewModelScope.launch(block = DatabaseClearCoroutine(viewModel, f.requireContext()))
            } else {
                viewModel.viewModelScope.launch(
                    block = HistoryFavoriteClearCoroutine(viewModel, f.requireContext())
                )
            }

            adapter.mode = DbOperatorEnum.NORMAL.value

        }

        f.show(requireActivity().supportFragmentManager, "")

    }


    //region Helper Method
    private fun setPreviousTabIfBack() {
        val mainActivity = requireActivity() as MainActivity
        setPreviousTab(mainActivity.previousTab)
    }

    private fun isShowTip(isShowTip: Boolean) {
        if (isShowTip) {
            binding.textNoDateTip.showView()
            // The tip text follows the subclass, the same way navigation does.
            when (this@BaseDatabaseListFragment) {
                is FavoriteListFragment -> binding.textNoDateTip.text =
                    getString(R.string.no_favorite_record)
                else -> binding.textNoDateTip.text =
                    getString(R.string.No_historical_record)
            }

        } else {
            binding.textNoDateTip.hideView()
        }
    }
    //endregion

    private fun setAdapter() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified so that the fragment's lazy adapter is assigned, not RecyclerView's own
            // adapter property.
            adapter = this@BaseDatabaseListFragment.adapter
        }
    }


    /**
     * If the activity has no support action bar, nothing is shown and no error is raised.
     */
    private fun showToolbar() =
        (activity as AppCompatActivity).supportActionBar?.run {
            show()
        }

    @Keep
    enum class DbListType {
        FavoriteType,
        HistoryType
    }

    companion object {
        private const val bundleKey = "displayType"
    }
}
