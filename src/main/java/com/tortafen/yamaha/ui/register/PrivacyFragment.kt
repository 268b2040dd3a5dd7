/*
 * Shows the privacy policy screen. onCreateView inflates the layout without a view model, and
 * onViewCreated only sets the host activity's toolbar title.
 */
package com.tortafen.yamaha.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.PrivacyBinding
import app.startup.BaseFragment
import com.tortafen.yamaha.ui.StartActivity
import com.dalratix.tngr.R

class PrivacyFragment : BaseFragment<PrivacyBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_privacy,
            container,
            false
        )
        return binding.root
    }

    /**
     * The cast requires this fragment to be hosted by StartActivity; any other host throws
     * ClassCastException once the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as StartActivity).updateToolbar(
            getString(R.string.privacy_policy_list),
            true,
            true
        )

    }


}
