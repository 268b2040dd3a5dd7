/*
 * Inflates the splash layout into the base fragment's binding and returns its root. It holds no
 * logic, so it stays on screen until other code navigates away.
 */
package com.tortafen.yamaha.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.startup.BaseFragment
import com.dalratix.tngr.R

/**
 * The start graph's first screen, shown while StartActivity runs its start chain.
 */
class SplashFragment : BaseFragment<ViewDataBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
        return binding.root
    }
}
