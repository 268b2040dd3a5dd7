/*
 * Drives the SMS verification step of registration. onCreateView builds a fragment-scoped
 * NaviCheckViewModel. onViewCreated attaches the confirm, resend and modify-phone listeners, each
 * of which receives this fragment, then observes naviCheckResult through NaviCheckObserver and
 * sets the toolbar. The fragment also holds shared helpers for those collaborators: an Rx
 * CompositeDisposable, a lazily built ProgressDialog and a Koin-injected TNGRApiService. The
 * disposables are cleared only in onDestroy.
 */
package com.tortafen.yamaha.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.databinding.VerifyCodeBindingBase
import app.startup.BaseFragment
import app.startup.ToolbarBaseActivity
import app.dialog.dismiss.ProgressDialog
import app.register.nav.NaviCheckObserver
import app.register.nav.NaviCheckViewModel
import app.register.nav.Register2VerityConfirmListener
import app.register.nav.Register2VerityFragmentArgs
import app.register.nav.Register2VerityHelpListener
import app.register.nav.Register2VerityResendListener
import com.tortafen.yamaha.web.TNGRApiService
import com.dalratix.tngr.R
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.inject

class Register2VerityFragment : BaseFragment<VerifyCodeBindingBase>() {

    internal lateinit var viewModel: NaviCheckViewModel

    /**
     * After onDestroy disposes this container, anything added to it later is disposed immediately,
     * as CompositeDisposable does once disposed.
     */
    val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_register_sms_verify,
            container,
            false
        )

        activity?.let {
            val factory = NaviCheckViewModel.NaviCheckViewModelFactory(it.application)
            viewModel = ViewModelProvider(this, factory)
                .get(NaviCheckViewModel::class.java)

            binding.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }


    /**
     * Parsed from the fragment arguments on first access.
     */
    val navArgs by navArgs<Register2VerityFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.verifyButton.setOnClickListener(
            Register2VerityConfirmListener(
                this
            )
        )

        binding.resendVerifyText.setOnClickListener(
            Register2VerityResendListener(
                this
            )
        )

        binding.modifyPhoneText.setOnClickListener(
            Register2VerityHelpListener(
                this
            )
        )

        viewModel.naviCheckResult.observe(
            viewLifecycleOwner,
            NaviCheckObserver(
                this
            )
        )

        (activity as ToolbarBaseActivity).updateToolbar(
            getString(R.string.member_register),
            true,
            true
        )

    }

    /**
     * Built on the first read of loadingHelper.value, with its message set once at creation.
     */
    val loadingHelper = lazy{
        ProgressDialog().apply {
            setMessage("登入中，請稍候...")
        }
    }


    companion object {
        const val companion = 0
    }

    /**
     * Injected lazily from Koin when first read.
     */
    val apiService: TNGRApiService by inject()

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy rather than onDestroyView, so subscriptions held here continue across
        // view recreation until the fragment itself is destroyed.
        disposables.dispose()
    }
}
