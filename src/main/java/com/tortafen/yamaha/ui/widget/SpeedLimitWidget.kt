/*
 * Wraps a fixed layout as a custom view, with no state and no behaviour beyond inflation.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalratix.tngr.R

class SpeedLimitWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs){
    init {
        inflate(context, R.layout.widget_speedlimit, this)
    }
}
