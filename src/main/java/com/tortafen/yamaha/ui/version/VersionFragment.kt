/*
 * Shows a fixed version string as the title and the engine's map version as the detail.
 */
package com.tortafen.yamaha.ui.version

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TextInfoBinding
import app.startup.BaseFragment
import com.tortafen.engine.EngineService

class VersionFragment : BaseFragment<TextInfoBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TextInfoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title = "1.1.4"
        // Falls back to 0 when EngineService has not been initialised, so the detail then reads
        // "0"; getInstance is called only after hasInit returns true.
        binding.detail = (if (EngineService.hasInit()) EngineService.getInstance().mapVersion else 0L).toString()
    }
}
