/*
 * Panel for a plain speed camera that inflates its layout into itself, then resolves the limit and
 * current speed text views and two reminder icons by ID. All four references are therefore set
 * once construction ends. NavigationSpeedRemindWidget fills the text and picks which icon is
 * visible.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalratix.tngr.R

class SpeedCameraRemind(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    lateinit var speedLimitView: TextView
    lateinit var currentSpeedView: TextView

    lateinit var speedRemind: AppCompatImageView
    lateinit var speedingRemind: AppCompatImageView

    init {
        inflate(context, R.layout.view_speed_camera_remind, this)

        speedLimitView = findViewById(R.id.speedLimit)
        currentSpeedView = findViewById(R.id.currentSpeed)
        speedRemind = findViewById(R.id.speedRemind)
        speedingRemind = findViewById(R.id.isSpeedingRemind)
    }


}
