/*
 * Shows the password-reset form, wires its submit button and collects the view model's reset
 * results. The PasswordResetViewModel comes from Koin, stored in this fragment's own
 * ViewModelStore by way of ViewModelLazyFactory and ViewModelStoreFactory. It therefore outlives
 * the view and lasts as long as the fragment. The collector runs in the view lifecycle's coroutine
 * scope, so it is cancelled when the view is destroyed and launched again for each new view.
 */
package com.tortafen.yamaha.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.FormBinding
import app.startup.BaseFragment
import app.startup.ToolbarBaseActivity
import app.login.session.LifecycleFlowCollector
import app.login.session.PasswordForgetSubmitListener
import app.login.session.PasswordResetViewModel
import com.tortafen.yamaha.model.PasswordResetResponse
import com.dalratix.tngr.R
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PasswordForgetFragment : BaseFragment<FormBinding>() {

    /**
     * NONE does no locking, so this must only be read on the main thread; the first read is in
     * onViewCreated.
     */
    val passwordResetViewModel: PasswordResetViewModel
            by lazy(LazyThreadSafetyMode.NONE, ViewModelLazyFactory(this,null, ViewModelStoreFactory(this), null))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password_forget_fragment,container, false)
        // Scopes any LiveData observed by the layout to the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity is not a ToolbarBaseActivity.
        binding.button.setOnClickListener(PasswordForgetSubmitListener(this))
        (activity as ToolbarBaseActivity).apply { updateToolbar(getString(R.string.forget_password), true, true)
        }
        getViewModel().let { model ->
            val resetFlow: SharedFlow<PasswordResetResponse> = model.resetFlow
            viewLifecycleOwner.let { vmOwner -> vmOwner.lifecycleScope.launch(block = LifecycleFlowCollector(
                vmOwner, Lifecycle.State.STARTED, resetFlow, this@PasswordForgetFragment))
            }
        }
    }

    fun getViewModel(): PasswordResetViewModel = passwordResetViewModel
}
