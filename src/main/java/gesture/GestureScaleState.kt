/*
 * Mutable scale-gesture state kept alongside its ScaleGestureDetector.
 */
package gesture

import android.view.ScaleGestureDetector

class GestureScaleState(
    val detector: ScaleGestureDetector
) {
    var inProgress = false

    var scaleFactor: Double = 0.0

    var pinchCount: Int = 0

    var enabled: Boolean = true
}
