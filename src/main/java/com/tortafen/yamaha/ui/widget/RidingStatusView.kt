/*
 * Hosts the riding information panel and exposes its six value text views through getters backed
 * by a generated binding. In the layout editor it inflates the layout directly and never assigns
 * binding, so any getter called there throws UninitializedPropertyAccessException.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.RidingInfoBindingBase
import com.dalratix.tngr.R

class RidingStatusView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    lateinit var binding: RidingInfoBindingBase

    init {
        if (isInEditMode) {
            inflate(context, R.layout.widget_riding_status, this)
        } else {
            binding = RidingInfoBindingBase.inflate(LayoutInflater.from(context), this, true)
        }
    }

    fun getSpeedView(): TextView = binding.textSpeedValue
    fun getTotalDistanceView(): TextView = binding.textTotalDistanceValue
    fun getAvgSpeedView(): TextView = binding.textAvgSpeedValue
    fun getAltitudeView(): TextView = binding.textAltitudeValue
    fun getRidingTimeView(): TextView = binding.textRidingTimeValue
    fun getTotalTimeView(): TextView = binding.textTotalTimeValue

}
