package app.mobile.client.ui.widget

import android.view.ViewTreeObserver
import com.tortafen.yamaha.ui.widget.DigitalView

/**
 * Once the DigitalView has its size, gives each of its three digit images a third of its width.
 * The listener removes itself after that, because resizing requests another layout pass.
 */
class RoadSpeedWrapper(private val view: DigitalView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.width == 0 || view.height == 0) return
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        with(view.binding) {
            view.resizeDigit(imageViewDigital100)
            view.resizeDigit(imageViewDigital10)
            view.resizeDigit(imageViewDigital0)
        }
    }
}
