/*
 * Shows and edits the emergency-call settings: an on/off switch whose starting state comes from
 * the "profile" shared preferences, and name and phone fields for an emergency contact.
 * onViewCreated restores the switch and registers observers on the view model's ecallStatus and
 * contactStatus. It then attaches switch and editor-action listeners, each given this fragment,
 * and asks the view model for the account's profile record. submitEmergencyContact reads both
 * fields, pairs them with the stored account id and passes the request to the view model.
 */
package com.tortafen.yamaha.ui.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.EmergencyContactBinding
import app.location.sync.ProfileStore
import app.startup.BaseFragment
import app.ui.setting.ContactEditorActionListener
import app.ui.setting.EcallStatusObserver
import app.ui.setting.EcallSwitchListener
import app.ui.setting.EcallViewModel
import app.ui.setting.PhoneEditorActionListener
import app.ui.setting.RoadSpeedWrapper
import com.tortafen.yamaha.model.ContactPerson
import com.tortafen.yamaha.model.EmergencyContactRequest
import com.tortafen.yamaha.model.ProfileRequest
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingEcallFragment : BaseFragment<EmergencyContactBinding>() {
    private val viewModel: EcallViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EmergencyContactBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "Ecall" key counts as on; the value is set before the listener below is
        // attached, so restoring it does not fire that listener.
        binding.notificationSwitch.isChecked = requireContext()
            .getSharedPreferences("profile", Context.MODE_PRIVATE)
            .getBoolean("Ecall", true)
        viewModel.ecallStatus.observe(viewLifecycleOwner, RoadSpeedWrapper(this))
        viewModel.contactStatus.observe(viewLifecycleOwner, EcallStatusObserver(this))
        binding.notificationSwitch.setOnCheckedChangeListener(EcallSwitchListener(this))

        binding.nameField.editTextView.setOnEditorActionListener(
            ContactEditorActionListener(
                this
            )
        )
        binding.phoneField.editTextView.setOnEditorActionListener(
            PhoneEditorActionListener(
                this
            )
        )
        // Runs on every view creation, after the observers exist, so each visit to the screen
        // requests the record again.
        viewModel.retrievePublicRecord(ProfileRequest(ProfileStore.getAccountId(requireContext())))
    }

    fun submitEmergencyContact() {
        // ContactPerson takes the phone text first and the name text second.
        val contactPerson = ContactPerson(
            binding.phoneField.getEditTextString(),
            binding.nameField.getEditTextString()
        )
        val request = EmergencyContactRequest(ProfileStore.getAccountId(requireContext()), contactPerson)
        viewModel.submitEmergencyContact(request)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
