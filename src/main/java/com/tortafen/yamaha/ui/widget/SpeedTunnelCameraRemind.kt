/*
 * Reminder panel that inflates its layout once and exposes its three reminder icons, a group of
 * views and three text views as public fields. Callers change content and visibility through these
 * references, because the class itself holds no logic or state beyond them.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.dalratix.tngr.R

class SpeedTunnelCameraRemind(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    lateinit var sectionTunnelSpeedingRemind: AppCompatImageView
    lateinit var sectionTunnelSpeedRemind: AppCompatImageView
    lateinit var sectionTunnelPassRemind: AppCompatImageView
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
     * at once.
     */
    lateinit var remainTimeGroup: Group
    lateinit var passSuccessTextView: TextView
    lateinit var speedLimitView: TextView
    lateinit var remainingSecondView: TextView

    init {
        // The lookups follow inflate because the children only exist after the layout is attached
        // here.
        inflate(context, R.layout.view_tunnel_type_remind, this)
        sectionTunnelSpeedingRemind = findViewById(R.id.sectionTunnelSpeedingRemind)
        sectionTunnelSpeedRemind = findViewById(R.id.sectionTunnelSpeedRemind)
        sectionTunnelPassRemind = findViewById(R.id.sectionTunnelPassRemind)
        remainTimeGroup = findViewById(R.id.remainGroup)
        passSuccessTextView = findViewById(R.id.passSuccessText)
        speedLimitView = findViewById(R.id.speedLimit)
        remainingSecondView = findViewById(R.id.remainingSecond)
    }
}
