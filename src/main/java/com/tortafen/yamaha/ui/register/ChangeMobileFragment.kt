/*
 * Shows the change-mobile-number screen. onCreateView inflates the layout and builds a
 * fragment-scoped ChangeMobileViewModel. onViewCreated then wires the exit button to
 * ChangeMobileClickListener, sets the host toolbar, and subscribes ChangeMobileToastObserver and
 * ChangeMobileTokenObserver to toastMessage and tokenResult. The view model must exist before
 * onViewCreated runs, because the observers are attached there.
 */
package com.tortafen.yamaha.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.databinding.MobileNumberBinding
import app.startup.BaseFragment
import app.startup.ToolbarBaseActivity
import app.register.nav.ChangeMobileArgs
import app.register.nav.ChangeMobileClickListener
import app.register.nav.ChangeMobileToastObserver
import app.register.nav.ChangeMobileTokenObserver
import app.register.nav.ChangeMobileViewModel
import com.dalratix.tngr.R

class ChangeMobileFragment : BaseFragment<MobileNumberBinding>() {

    internal lateinit var viewModel: ChangeMobileViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_register_modify_mobile,
            container,
            false
        )


        activity?.let {
            val factory = ChangeMobileViewModel.ChangeMobileViewModelFactory(it.application)
            // Scoped to this fragment, so the same instance comes back after a configuration
            // change instead of a fresh one.
            viewModel = ViewModelProvider(this, factory)
                .get(ChangeMobileViewModel::class.java)

            binding.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    /**
     * Assigned rather than delegated, so this holds the lazy wrapper, and callers read the
     * arguments through its value.
     */
    val navArgs = navArgs<ChangeMobileArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.exitButton.setOnClickListener(
            ChangeMobileClickListener(
                this
            )
        )

        (activity as ToolbarBaseActivity).updateToolbar(
            getString(R.string.modify_mobile_phone),
            true,
            true
        )

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and not
        // stacked again when the view is recreated.
        viewModel.toastMessage.observe(
            viewLifecycleOwner,
            ChangeMobileToastObserver(this)
        )

        viewModel.tokenResult.observe(
            viewLifecycleOwner,
            ChangeMobileTokenObserver(this)
        )
    }

    companion object {
        const val initialState = 0
    }
}
