/*
 * Debug screen that binds four buttons to click listeners and mirrors live engine data. Three
 * listeners are shared INSTANCE objects, while DebugClickListener and EngineDataObserver receive
 * this fragment. The observer is tied to viewLifecycleOwner, so updates stop when the view is
 * destroyed.
 */
package com.tortafen.yamaha.ui.version

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DebugBinding
import app.startup.BaseFragment
import app.main.base.ui.version.DebugClickListener
import app.debug.ui.DebugMusicClickListener
import app.main.base.ui.version.EngineDataObserver
import app.debug.ui.FasterClickListener
import app.debug.ui.SlowerClickListener
import com.tortafen.engine.EngineService
import kotlin.ExperimentalUnsignedTypes

/**
 * Carries the unsigned-types opt-in requirement over to code that uses this class.
 */
@ExperimentalUnsignedTypes
class DebugFragment : BaseFragment<DebugBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DebugBinding.inflate(inflater, container, false)

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            fasterButton.setOnClickListener(FasterClickListener.INSTANCE)

            slowerButton.setOnClickListener(SlowerClickListener.INSTANCE)

            debugButton.setOnClickListener(DebugClickListener(this@DebugFragment))

            musicButton.setOnClickListener(DebugMusicClickListener.INSTANCE)
        }

        val engineService = EngineService.getInstance()

        // EngineDataObserver gets the fragment so it can update this screen from each new
        // engineData value.
        engineService.engineData.observe(viewLifecycleOwner, EngineDataObserver(this))
    }

    companion object {
        const val defaultIndex = 0
    }

}
