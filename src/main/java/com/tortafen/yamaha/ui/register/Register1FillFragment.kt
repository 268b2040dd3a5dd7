/*
 * Runs the member registration form. onCreateView builds a fragment-scoped RegisterViewModel.
 * onViewCreated routes the OK button to Register1FillClickListener and the label to
 * Register1FillNavigateListener, and passes registerResult updates through Event.EventObserver to
 * RegisterResponseHandler. The listeners and handler each receive this fragment, so they can reach
 * viewModel, navArgs, helper and binding. inputValue and inputHint live in the companion, so every
 * instance shares them and they outlive any single fragment.
 */
package com.tortafen.yamaha.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.databinding.FieldEditBinding2
import app.startup.BaseFragment
import app.dialog.dismiss.PasswordMismatchDialog
import app.register.nav.Register1FillClickListener
import app.register.nav.Register1FillFragmentArgs
import app.register.nav.Register1FillNavigateListener
import app.register.nav.RegisterResponseHandler
import app.register.nav.RegisterViewModel
import app.mobile.core.util.Event
import com.tortafen.yamaha.ui.StartActivity
import com.dalratix.tngr.R

class Register1FillFragment : BaseFragment<FieldEditBinding2>() {

    internal lateinit var viewModel: RegisterViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_register_fill,
            container,
            false
        )

        activity?.let {
            val factory = RegisterViewModel.RegisterViewModelFactory(it.application)
            viewModel = ViewModelProvider(this, factory)
                .get(RegisterViewModel::class.java)

            binding.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    /**
     * Reads the navigation arguments on first access, which throws if the fragment was opened
     * without arguments.
     */
    val navArgs by navArgs<Register1FillFragmentArgs>()

    /**
     * A Lazy rather than a delegate: the dialog is only constructed when something first reads
     * helper.value.
     */
    val helper = lazy { PasswordMismatchDialog() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.okButton.setOnClickListener(Register1FillClickListener(this))

        binding.label.setOnClickListener(Register1FillNavigateListener(this))


        (activity as StartActivity).updateToolbar(
            getString(R.string.member_register),
            true,
            true
        )

        viewModel.registerResult.observe(
            viewLifecycleOwner,
            Event.EventObserver(
                RegisterResponseHandler(this)
            )
        )
    }

    companion object {
        var inputValue = ""
        var inputHint = ""
    }
}
