/*
 * Shows speed-camera details through a data-binding layout: the constructor inflates the binding,
 * and updateCameraInfo then pushes the distance, type name, visibility flags and limit digits into
 * it. In the layout editor a plain layout is inflated instead, so the binding stays unset there
 * and updateCameraInfo can only be called at runtime.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SpeedLimitBinding
import com.dalratix.tngr.R

class SpeedLimitBar(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Assigned only outside edit mode.
     */
    lateinit var binding: SpeedLimitBinding

    init {
        if (isInEditMode) {
            inflate(context, R.layout.include_speed_cam_bar, this)
        } else {
            val inflater = LayoutInflater.from(context)
            binding = SpeedLimitBinding.inflate(inflater, this, true)
        }
    }

    fun updateCameraInfo(
        speedLimit: Int,
        speedCameraDistance: String,
        speedCameraTypeName: String,
        showSpeedLimit: Boolean
    ) {
        // The distance string goes into the value slot and the type name into the unit slot.
        binding.setSpeedLimitValue(speedCameraDistance)
        binding.setSpeedLimitUnit(speedCameraTypeName)
        binding.setShowSpeedLimit(showSpeedLimit)
        // The warning shows whenever a limit is given: 0 hides it and 50 shows it, unless the
        // branch below forces it on.
        binding.setShowWarning(speedLimit != 0)

        // For this one type name, the limit text becomes a dash and the warning is forced on,
        // whatever speedLimit holds.
        if (speedCameraTypeName == "行車距離照相") {
            binding.speedLimitContainer.findViewById<TextView>(R.id.textView12).text = "-"
            binding.setShowWarning(true)
        } else {
            binding.speedLimitContainer.findViewById<TextView>(R.id.textView12).text = "$speedLimit"
        }
    }
}
