package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.dalratix.tngr.R

/**
 * Exposes the tunnel-camera reminder views directly, so callers set text, images and visibility
 * themselves.
 */
class SpeedTunnelCameraRemind(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    lateinit var tunnelSpeedingRemindView: AppCompatImageView
    lateinit var tunnelSpeedRemindView: AppCompatImageView
    lateinit var tunnelPassRemindView: AppCompatImageView
    lateinit var remainGroup: Group
    lateinit var passSuccessText: TextView
    lateinit var speedLimitText: TextView
    lateinit var remainingSecondText: TextView

    init {
        // Must come before the lookups, which search only views already inflated into this one.
        inflate(context, R.layout.view_tunnel_type_remind, this)
        tunnelSpeedingRemindView = findViewById(R.id.sectionTunnelSpeedingRemind)
        tunnelSpeedRemindView = findViewById(R.id.sectionTunnelSpeedRemind)
        tunnelPassRemindView = findViewById(R.id.sectionTunnelPassRemind)
        // A Group toggles the visibility of all its referenced views at once.
        remainGroup = findViewById(R.id.remainGroup)
        passSuccessText = findViewById(R.id.passSuccessText)
        speedLimitText = findViewById(R.id.speedLimit)
        remainingSecondText = findViewById(R.id.remainingSecond)
    }
}
