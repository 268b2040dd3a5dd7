/*
 * Set circle, fromAngle and targetAngle before the animation starts; each frame reads all three.
 */
package app.mobile.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.Transformation
import com.tortafen.yamaha.ui.widget.CircleView

/**
 * Sweeps a CircleView's arc from fromAngle to targetAngle while the animation runs.
 */
class GpsLocationManager(context: Context?, attrs: AttributeSet?) : Animation(context, attrs) {
    var circle: CircleView? = null
    var targetAngle = 0f
    var fromAngle = 0f

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        circle?.let {
            // Linear step: from 0 to 270 at interpolatedTime 0.5 gives 135, and invalidate makes
            // the circle redraw at that angle.
            it.angel = fromAngle + (targetAngle - fromAngle) * interpolatedTime
            it.invalidate()
        }
    }
}
