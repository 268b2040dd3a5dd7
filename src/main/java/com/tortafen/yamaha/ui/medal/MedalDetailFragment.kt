/*
 * Inflates KmDateBinding into the shared binding field and returns its root view, with no
 * listeners or data of its own.
 */
package com.tortafen.yamaha.ui.medal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.KmDateBinding
import app.startup.BaseFragment

class MedalDetailFragment : BaseFragment<KmDateBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KmDateBinding.inflate(inflater, container, false)
        return binding.root
    }

}
