package gesture

import android.view.ScaleGestureDetector
import com.tortafen.engine.KwEngineJni

/**
 * Pinch on the engine map: each scale step is passed on to the engine's map view.
 */
class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        KwEngineJni.MV_OnScale(detector.scaleFactor, detector.scaleFactor)
        return true
    }
}
