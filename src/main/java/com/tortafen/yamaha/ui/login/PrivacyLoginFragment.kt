package com.tortafen.yamaha.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LoginBinding
import app.login.session.PrivacyLoginNavListener
import app.startup.BaseFragment
import app.startup.ToolbarBaseActivity
import com.dalratix.tngr.R

/**
 * The privacy screen on the way from login select to the account login; a tap on it goes on to
 * the login.
 */
class PrivacyLoginFragment : BaseFragment<LoginBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_login, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setOnClickListener(PrivacyLoginNavListener(this))
        (activity as ToolbarBaseActivity).updateToolbar(getString(R.string.privacy_policy_list), true, true)
    }
}
