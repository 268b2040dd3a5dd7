package app.mobile.client.ui.widget

import android.view.View
import com.tortafen.yamaha.ui.widget.DiagnosisView

/**
 * A tap on the gauge's title acts as a tap on its status ring, so whatever the screen set there
 * runs.
 */
class RefreshClickListener(private val view: DiagnosisView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.circleView.performClick()
    }
}
