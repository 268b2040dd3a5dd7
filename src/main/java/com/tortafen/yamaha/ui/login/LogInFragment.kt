/*
 * Hosts the login form. onCreateView inflates the binding. onViewCreated connects three
 * LoginViewModel LiveData streams and three click targets to helper classes that receive this
 * fragment, then sets the host toolbar title. The view model and API service come from Koin. The
 * progress dialog is only built when its lazy is first read.
 */
package com.tortafen.yamaha.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FieldEditBinding
import app.startup.BaseFragment
import app.login.session.LoginClickListener
import app.login.session.LoginStateObserver
import app.login.session.LoginViewModel
import app.login.session.NaviCheckObserver
import app.login.session.PasswordForgetNavListener
import app.login.session.RegisterClickListener
import app.login.session.ToastMessageObserver
import app.dialog.dismiss.ProgressDialog
import com.tortafen.yamaha.ui.StartActivity
import com.tortafen.yamaha.web.TNGRApiService
import com.dalratix.tngr.R
import io.reactivex.disposables.CompositeDisposable
import kotlin.ExperimentalUnsignedTypes
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

@ExperimentalUnsignedTypes
@ExperimentalCoroutinesApi
@FlowPreview
class LogInFragment : BaseFragment<FieldEditBinding>() {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Koin resolves the service on first access, not at construction.
     */
    val apiService: TNGRApiService by inject()

    /**
     * Koin provides a view model scoped to this fragment, so it outlives view re-creation.
     */
    val loginViewModel: LoginViewModel by viewModel()

    val disposables = CompositeDisposable()

    /**
     * Held as the Lazy itself, so callers read .value and can test isInitialized without creating
     * the dialog.
     */
    val loadingDialog: Lazy<ProgressDialog> = lazy {
        ProgressDialog().apply {
            setMessage("登入中，請稍候...")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FieldEditBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so these observers are removed when the view is destroyed.
        loginViewModel.messageLiveData.observe(viewLifecycleOwner, ToastMessageObserver(this))
        loginViewModel.progressVisibleData.observe(viewLifecycleOwner, LoginStateObserver(this))
        loginViewModel.naviResponseData.observe(viewLifecycleOwner, NaviCheckObserver(this))

        binding.actionButton.setOnClickListener(LoginClickListener(this))
        binding.labelText.setOnClickListener(PasswordForgetNavListener(this))
        binding.valueText.setOnClickListener(RegisterClickListener(this))

        (activity as StartActivity).updateToolbar(getString(R.string.fragment_welcome_login_select), true, false)
    }
}
