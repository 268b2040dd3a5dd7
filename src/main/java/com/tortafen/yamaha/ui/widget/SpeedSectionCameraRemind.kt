/*
 * Panel that inflates its layout and keeps references to the speed-limit, average-speed and
 * remaining-distance texts and two reminder icons. Callers update these directly, since the class
 * has no logic of its own.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalratix.tngr.R

class SpeedSectionCameraRemind(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    lateinit var speedLimitView: TextView
    lateinit var averageSpeedView: TextView
    lateinit var remainingDistanceView: TextView
    lateinit var sectionSpeedRemind: AppCompatImageView
    lateinit var sectionSpeedingRemind: AppCompatImageView

    init {
        // The child lookups below must come after inflate, because the children exist only once
        // the layout is attached to this view.
        inflate(context, R.layout.view_section_camera_remind, this)
        speedLimitView = findViewById(R.id.speedLimit)
        averageSpeedView = findViewById(R.id.averageSpeed)
        remainingDistanceView = findViewById(R.id.remainingDistance)
        sectionSpeedRemind = findViewById(R.id.sectionSpeedRemind)
        sectionSpeedingRemind = findViewById(R.id.sectionSpeedingRemind)
    }
}
