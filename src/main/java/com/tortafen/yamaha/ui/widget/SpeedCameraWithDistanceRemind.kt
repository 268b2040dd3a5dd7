/*
 * Panel for a speed camera with a distance readout that inflates its layout into itself and binds
 * the limit, current speed and distance text views in init. NavigationSpeedRemindWidget writes
 * into them after construction.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalratix.tngr.R

class SpeedCameraWithDistanceRemind(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    lateinit var speedLimitView: TextView
    lateinit var currentSpeedView: TextView
    lateinit var cameraDistanceView: TextView

    init {
        inflate(context, R.layout.view_speed_camera_with_distance, this)

        speedLimitView = findViewById(R.id.speedLimit)
        currentSpeedView = findViewById(R.id.currentSpeed)
        cameraDistanceView = findViewById(R.id.cameraDistance)
    }
}
