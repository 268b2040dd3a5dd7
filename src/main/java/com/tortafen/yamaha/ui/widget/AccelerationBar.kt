/*
 * A ConstraintLayout widget that inflates the acceleration bar layout and can switch its gauge
 * background and dot images to their "on" drawables. In the editor preview it inflates the plain
 * layout without a binding, so binding is only assigned when the view is created at runtime.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.AccelerationBarBinding
import com.dalratix.tngr.R

class AccelerationBar(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    lateinit var binding: AccelerationBarBinding

    init {
        if (isInEditMode) {
            View.inflate(context, R.layout.include_acceleration_bar, this)
        } else {
            binding = AccelerationBarBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    /**
     * Relies on binding having been set by the runtime branch of init; the images are replaced,
     * not toggled, and nothing here switches them back.
     */
    fun setGaugeOn() {
        binding.gaugeBackground.setImageResource(R.drawable.gmeter_bg_on)
        binding.gaugeDot.setImageResource(R.drawable.gmeter_dot_on)
    }
}
