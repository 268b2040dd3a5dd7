/*
 * Runs the in-navigation screen. It gets an engine view model through ViewModelProvider, binds it
 * to the layout, attaches listener objects to four buttons, and observes engine data and reroute
 * state for the view's lifecycle. On each resume it reassigns the view model's engine data from
 * its repository. It also exposes a lazily built navigation helper and a way to set the app's
 * shared resetToFreeNavi flag, and offers the same group menu entry as the free-navigation screen.
 */
package app.navigation.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.InNaviNavigationBinding
import app.startup.BaseFragment
import app.dialog.dismiss.NaviHelper
import com.tortafen.yamaha.BasicApp
import com.dalratix.tngr.R
import kotlin.ExperimentalUnsignedTypes
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
@ExperimentalUnsignedTypes
class InNaviFragment : BaseFragment<InNaviNavigationBinding>() {

	companion object {
		@JvmField
		val count = 0
	}

	lateinit var viewModel: EngineViewModel
	/**
	 * Created on the first call to getHelper, then reused for this fragment instance.
	 */
	private val naviHelper: NaviHelper by lazy { NaviHelper() }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = InNaviNavigationBinding.inflate(inflater, container, false).also {
			// The provider returns an existing EngineViewModel for this fragment if there is one,
			// so the factory and its new EngineDataHolder are only used when none exists yet.
			viewModel = EngineDataHolder().let { engine ->
				ViewModelProvider(
					this, EngineViewModel.Factory(engine)
				).get(EngineViewModel::class.java)
			}
			it.viewModel = viewModel
			it.lifecycleOwner = this.viewLifecycleOwner
			it.btnStopNavigation.setOnClickListener(StopNavigationClickListener(this))
			it.btnSearch.setOnClickListener(TbtSearchClickListener(this))
			it.btnRoutingPath.setOnClickListener(RoutingPathClickListener(this))
			it.btnGroupMember.setOnClickListener(MemberTokenClickListener2(this))
		}

		// Registered after the binding is built and bound to the view's lifecycle, so updates stop
		// when the view is destroyed.
		viewModel.engineData.observe(viewLifecycleOwner, NavigationDataObserver(this))
		viewModel.rerouteState.observe(viewLifecycleOwner, RerouteStateObserver(this))

		setHasOptionsMenu(true)

		return binding.root
	}

	override fun onResume() {
		super.onResume()
		viewModel.repo.engineData.also { viewModel.engineData = it }
	}

	fun notifyMainFragmentResetToFreeNavi() {
		(requireActivity().application as BasicApp).sharedState().also {
			it.resetToFreeNavi.value = true
		}
	}

	fun getHelper(): NaviHelper = naviHelper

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
