/*
 * Lets the member reset the password. It inflates the change-password binding, builds a
 * ChangePasswordViewModel through its application-based factory and binds it to the layout. After
 * the view is created, the confirm field's editor action and the confirm button get their
 * listeners. The ViewModel's loading and message streams then drive the progress dialog and
 * feedback through observer objects built around this fragment.
 */
package com.tortafen.yamaha.ui.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.ChangePasswordBinding
import app.startup.BaseFragment
import app.dialog.dismiss.PasswordMismatchDialog
import app.dialog.dismiss.ProgressDialog
import app.member.profile.ChangePasswordViewModel
import app.member.profile.EditorDoneListener
import app.member.profile.PasswordChangeClickListener
import app.member.profile.PasswordResetLoadingObserver
import app.member.profile.PasswordResetToastObserver

class PasswordResetFragment : BaseFragment<ChangePasswordBinding>() {

    lateinit var viewModel: ChangePasswordViewModel
    val progressDialog:ProgressDialog by lazy { ProgressDialog() }
    /**
     * This is a Lazy wrapper, not a delegate, so the dialog is built only when value is first
     * read.
     */
    val resetHelper = lazy { PasswordMismatchDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ChangePasswordBinding.inflate(inflater, container, false)

        // The lifecycle owner and ViewModel reach the binding only inside this block. With no
        // activity both stay unset, and the later viewModel reads in onViewCreated throw.
        activity?.let {
            val factory = ChangePasswordViewModel.ChangePasswordViewModelFactory(it.application)
            viewModel = ViewModelProvider(this, factory).get(ChangePasswordViewModel::class.java)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmPasswordInput.setOnEditorActionListener(EditorDoneListener.INSTANCE)
        binding.confirmButton.setOnClickListener(PasswordChangeClickListener(this))

        progressDialog.setMessage("重設密碼中...")

        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            PasswordResetLoadingObserver(this)
        )

        viewModel.messageLiveData.observe(
            viewLifecycleOwner,
            PasswordResetToastObserver(this)
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
