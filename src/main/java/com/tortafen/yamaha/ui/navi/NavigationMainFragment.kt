/*
 * Shows a pager whose page follows the view model's mode rather than user swipes. The view is
 * inflated and bound, and the pager gets its adapter. Mode changes and store refresh events are
 * then observed for the view's lifetime, and the mode is re-read both when the view is created and
 * on every resume.
 */
package com.tortafen.yamaha.ui.navi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ViewPagerBinding
import app.startup.BaseFragment
import app.navigation.ui.screens.MainFragmentRefreshObserver
import app.navigation.ui.screens.NavigationModeViewModel
import app.navigation.ui.screens.NavigationPagerAdapter
import app.navigation.ui.screens.PagerPageObserver
import app.common.di.ext.AppDiExtensions
import com.tortafen.engine.EngineService
import com.tortafen.engine.route.NavigationRoute
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.androidx.viewmodel.ext.android.viewModel

@FlowPreview
@ExperimentalUnsignedTypes
@ExperimentalCoroutinesApi
class NavigationMainFragment: BaseFragment<ViewPagerBinding>() {

    val viewModel by viewModel<NavigationModeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ViewPagerBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewPager.also {
            // Swiping is disabled so the page changes only through the mode observer.
            it.isUserInputEnabled = false
            it.adapter = NavigationPagerAdapter(this)
        }
        // Observers use viewLifecycleOwner so they detach when the view is destroyed, even while
        // the fragment instance lives on the back stack.
        viewModel.mode.observe(viewLifecycleOwner, PagerPageObserver(this))
        AppDiExtensions.getScope(this).getStore().refreshEvent.observe(viewLifecycleOwner, MainFragmentRefreshObserver(this))
        // The mode is requested only after the observers are attached, so the first value reaches
        // PagerPageObserver.
        viewModel.refreshMode()
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // The engine timer is resumed only once EngineService reports it has been initialised;
        // otherwise only the mode is refreshed.
        if (EngineService.hasInit()) {
            NavigationRoute.resumeEngineTimer()
        }
        viewModel.refreshMode()
    }
}
