package app.mobile.client.ui.widget

import android.view.View
import com.tortafen.yamaha.ui.widget.DiagnosisView

/**
 * A tap on the gauge's update-time text acts as a tap on its reset area (the status background
 * image), so whatever the screen set there runs.
 */
class ResetClickListener(private val view: DiagnosisView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.textView.performClick()
    }
}
