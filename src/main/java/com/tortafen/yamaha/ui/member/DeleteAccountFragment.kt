/*
 * Shows the account deletion screen, binding its layout to a DeleteAccountViewModel supplied by
 * Koin. onCreateView inflates the layout and gives it the view model and the view lifecycle so
 * data-bound fields update. onViewCreated then wires the delete and cancel buttons to listener
 * classes, registers observers for the view model's loading and error streams, and fills the tips
 * text with HTML read from shared preferences.
 */
package com.tortafen.yamaha.ui.member

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DeleteAccountBinding
import app.location.sync.LocationReporter
import app.startup.BaseFragment
import app.dialog.dismiss.DeleteAccountDialog
import app.member.profile.DeleteAccountBackListener
import app.member.profile.DeleteAccountDialogListener
import app.member.profile.DeleteAccountMessageObserver
import app.member.profile.DeleteAccountResultObserver
import app.member.profile.DeleteAccountViewModel
import com.dalratix.tngr.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class DeleteAccountFragment : BaseFragment<DeleteAccountBinding>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    val viewModel: DeleteAccountViewModel by viewModel()

    /**
     * inject returns a Lazy, so the reporter is only resolved when its value is first read.
     */
    val locationReporter = inject<LocationReporter>()

    /**
     * The dialog is not built until its value is first read.
     */
    val deleteAccountDialog = lazy {
        DeleteAccountDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DeleteAccountBinding.inflate(inflater, container, false)

        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            deleteAccountButton.setOnClickListener(DeleteAccountDialogListener(this@DeleteAccountFragment))
            cancelButton.setOnClickListener(DeleteAccountBackListener(this@DeleteAccountFragment))
        }

        with(viewModel) {

            // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
            // so a recreated view does not collect duplicates.
            loadingObservable.observe(
                viewLifecycleOwner,
                DeleteAccountResultObserver(this@DeleteAccountFragment),
            )

            errorMessageObservable.observe(
                viewLifecycleOwner,
                DeleteAccountMessageObserver(this@DeleteAccountFragment),
            )
        }

        val sharedPref = requireContext().getSharedPreferences(
            "profile",
            Context.MODE_PRIVATE,
        )
        // A missing or null "tips" entry falls back to an empty string, leaving the text blank.
        val tips = sharedPref.getString("tips", "") ?: ""
        // Html.fromHtml with a mode flag exists from API 24, and older devices use the deprecated
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tipsText.text =
                Html.fromHtml(tips, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            binding.tipsText.text = Html.fromHtml(tips)
        }

    }

}
