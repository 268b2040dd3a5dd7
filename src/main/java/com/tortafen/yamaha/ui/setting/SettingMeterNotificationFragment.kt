/*
 * Shows one switch for a notification setting, backed by a view model that is built by hand in
 * onCreateView. Creating the view shows a progress dialog, starts loading the setting on an IO
 * coroutine, sets the switch from the "profile" preferences, and asks for confirmation when
 * notification access is missing. Switch changes and the view model's state are handled by
 * listener and observer objects that are given this fragment. The lateinit view model must be
 * assigned in onCreateView before onViewCreated and onResume read it. Each resume triggers a
 * device sync when a device id is stored and access is granted.
 */
package com.tortafen.yamaha.ui.setting

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.databinding.SwitchListBinding
import app.location.sync.DeviceSyncManager
import app.startup.BaseFragment
import app.dialog.dismiss.ConfirmDialog
import app.dialog.dismiss.ProgressDialog
import app.setting.ui.MeterDialogListener
import app.setting.ui.MeterNotificationViewModel
import app.setting.ui.NotificationRepository
import app.setting.ui.NotificationStateObserver
import app.setting.ui.NotificationSwitchListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SettingMeterNotificationFragment :
    BaseFragment<SwitchListBinding>() {

    /**
     * Resolved from Koin on first use.
     */
    private val deviceSync: DeviceSyncManager by inject()

    /**
     * Built once on first access and shown at the start of every onCreateView.
     */
    val waitDialog by lazy { ProgressDialog().apply { setMessage("請稍後...") } }

    private val confirmDialog by lazy { ConfirmDialog() }

    companion object {

        const val DEFAULT_CODE = 0
    }

    lateinit var viewModel: MeterNotificationViewModel

    /**
     * Casts the context to AppCompatActivity, so this throws ClassCastException under any other
     * host. The listener is built around the dialog itself before it is shown.
     */
    fun showConfirmDialog() {
        confirmDialog.apply {
            listener = MeterDialogListener(this)
            show(
                (this@SettingMeterNotificationFragment.context as AppCompatActivity).supportFragmentManager,
                ""
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        setBinding(SwitchListBinding.inflate(inflater, container, false))

        // The view model is assigned only when an activity is attached; otherwise the read just
        // below throws UninitializedPropertyAccessException.
        super.getActivity()?.let {

            viewModel = MeterNotificationViewModel(
                NotificationRepository(),
                it.application
            )

            binding.lifecycleOwner = this.viewLifecycleOwner
        }

        waitDialog.show(requireActivity().supportFragmentManager, "")

        val model = viewModel
        // This scope is not bound to the fragment's lifecycle, so the load keeps running after the
        // view is destroyed.
        CoroutineScope(Dispatchers.IO).launch {

            model.loadNotificationSetting()
        }

        binding.switchView.apply {

            // A missing "callerID" key reads as true. The value is set before the listener is
            // attached, so this first assignment does not reach NotificationSwitchListener.
            isChecked = requireContext().getSharedPreferences(
                "profile",
                AppCompatActivity.MODE_PRIVATE
            ).getBoolean("callerID", true)
        }

        if (!viewModel.isNotificationAccessGranted()) {
            showConfirmDialog()
        }

        binding.switchView.setOnCheckedChangeListener(NotificationSwitchListener(this))

        return super.getBinding().root
    }

    override fun onResume() {
        super.onResume()

        val preferences =
            viewModel.getApplication<Application>().getSharedPreferences("profile", AppCompatActivity.MODE_PRIVATE)

        // The default is an empty string, so sync runs only when a non-empty device id is stored
        // and access is also granted.
        preferences.getString("ysccuDeviceCcuid", "")?.let {

            if (it.isNotEmpty() && viewModel.isNotificationAccessGranted())

                deviceSync.sync()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.notificationState.observe(viewLifecycleOwner, NotificationStateObserver(this))

    }
}
