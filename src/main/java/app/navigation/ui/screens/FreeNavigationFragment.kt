/*
 * Builds the free-navigation screen. It inflates the binding, creates an engine data view model
 * and hands it to the layout, and gives each of six buttons a listener object holding this
 * fragment. Once the view exists, engine data updates go to an observer tied to the view's
 * lifecycle. The options menu has one group entry, which navigates to the group screen; other
 * items fall through to the default handling.
 */
package app.navigation.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.databinding.FreeNavigationBinding
import app.startup.BaseFragment
import com.dalratix.tngr.R

class FreeNavigationFragment : BaseFragment<FreeNavigationBinding>() {

	companion object {
		@JvmField
		val flag = 0
	}

	private lateinit var viewModel: EngineDataViewModel

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {
		binding = FreeNavigationBinding.inflate(inflater, container, false).also {
			// Constructed directly rather than through a ViewModelProvider, so each new view gets
			// a fresh view model and nothing is kept across configuration changes.
			viewModel = EngineDataViewModel(EngineDataHolder())
			it.viewModel = viewModel
			it.lifecycleOwner = viewLifecycleOwner
			it.btnTest.setOnClickListener(MemberTokenClickListener(this))
			it.btnSearch.setOnClickListener(SearchClickListener(this))
			it.btnFavorite.setOnClickListener(FavoriteClickListener(this))
			it.btnSearchHistory.setOnClickListener(HistoryClickListener(this))
			it.btnOilStation.setOnClickListener(OilStationClickListener(this))
			it.btnParking.setOnClickListener(ParkingClickListener(this))
		}
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// viewModel was assigned in onCreateView, which runs before this, so the lateinit is set
		// here.
		viewModel.engineData.observe(viewLifecycleOwner, EngineDataObserver(this))
		setHasOptionsMenu(true)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.menu_group, menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if(item.itemId == R.id.item_group) {
			findNavController().navigate(R.id.action_nav_navigation_to_groupFragment)
			return true
		}
		return super.onOptionsItemSelected(item)
	}

}
