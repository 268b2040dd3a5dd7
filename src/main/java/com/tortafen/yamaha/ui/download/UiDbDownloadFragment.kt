/*
 * Shows the map database download screen with a fragment-scoped DownloadViewModel bound to the
 * layout. On view creation it sets the button label and wires the listeners, then observes the app
 * info, messages and move-done LiveData. It then starts fetchAppInfo with the stored login token,
 * and the update check follows from the app info observer. Back is intercepted while a download
 * runs: a dialog offers to cancel, and its OK listener cancels the download and, when asked,
 * leaves the screen.
 */
package com.tortafen.yamaha.ui.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.databinding.ProgressBinding
import app.download.ui.CancelDownloadListener
import app.download.ui.ClearCacheObserver
import app.download.ui.DownloadClickListener
import app.download.ui.DownloadDbClickListener
import app.download.ui.DownloadViewModel
import app.download.ui.ToastObserver
import app.download.ui.UpdateCheckObserver
import app.download.ui.fetchAppInfo
import app.location.sync.ProfileStore
import app.startup.BaseFragment
import com.dalratix.tngr.R
import com.tortafen.yamaha.model.ProfileRequest
import kotlinx.coroutines.launch

/**
 * The map database download screen: checks the server's map version (tngr/config/list), then
 * downloads, unzips and installs the map when the button is tapped. Leaving the screen while a
 * download runs asks first and cancels it.
 */
class UiDbDownloadFragment : BaseFragment<ProgressBinding>() {

    /**
     * The ViewModel is scoped to this fragment, so it survives configuration changes but not
     * leaving the screen. It is created lazily on first use in onCreateView.
     */
    val viewModel: DownloadViewModel by lazy {
        ViewModelProvider(this).get(DownloadViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download, container, false)
        // The lifecycle owner lets the layout's LiveData bindings update and stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.buttonText.value = getString(R.string.download_status_start_download)
        binding.button.setOnClickListener(DownloadClickListener(this))

        // Observing with viewLifecycleOwner drops these observers when the view goes, so a
        // recreated view does not stack duplicates.
        viewModel.appInfoData.observe(viewLifecycleOwner, UpdateCheckObserver(this))
        viewModel.message.observe(viewLifecycleOwner, ToastObserver(this))
        viewModel.moveDone.observe(viewLifecycleOwner, ClearCacheObserver(this))

        // The callback is tied to the view's lifecycle and removed with it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (viewModel.isDownloading()) {
                showCancelDialog("下載中，是否確定取消下載？", true)
            } else {
                // The callback disables itself before navigateUp, so it cannot catch this same
                // back action again.
                isEnabled = false
                findNavController().navigateUp()
            }
        }

        val request = ProfileRequest(ProfileStore.getToken(requireContext()))
        // The fetch runs in viewModelScope, so it outlives a recreated view and is cancelled only
        // when the ViewModel is cleared.
        viewModel.viewModelScope.launch {
            viewModel.fetchAppInfo(request)
        }
    }

    /**
     * Asks whether to cancel the running download; yes cancels it and, when [popOnCancel], also
     * goes back to the home screen.
     */
    fun showCancelDialog(message: String, popOnCancel: Boolean) {
        // Only OK goes through CancelDownloadListener; the negative button has its own shared
        // listener.
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.dialog_ok, CancelDownloadListener(this, popOnCancel))
            .setNegativeButton(R.string.dialog_cancel, DownloadDbClickListener.INSTANCE)
            .show()
    }

    companion object {
        const val defaultState = 0
    }
}
