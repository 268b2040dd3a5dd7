/*
 * Makes a back press act like a tap on the fragment's first button, so both go through one
 * handler.
 */
package app.pribelio.guide

import androidx.activity.OnBackPressedCallback
import com.tortafen.yamaha.ui.setting.sccu.SccuNonScanGuide4Fragment

class BackPressClickHandler(
    private val f: SccuNonScanGuide4Fragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(cb: OnBackPressedCallback) {
        f.binding.firstButton.performClick()
    }
}
