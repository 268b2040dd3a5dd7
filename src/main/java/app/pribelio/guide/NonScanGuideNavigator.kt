/*
 * Chooses where the second non-scan guide page goes next. When is4ST holds, it first resets stored
 * oil, battery and profile state. It then picks the step-three or step-four action, posts the
 * navigation to the main dispatcher and clears the fragment's timer.
 */
package app.pribelio.guide

import androidx.navigation.fragment.findNavController
import app.location.sync.BatteryPrefs
import app.location.sync.OilPrefs
import app.location.sync.resetProfile
import com.tortafen.yamaha.ui.setting.sccu.SccuNonScanGuide2Fragment
import com.dalratix.tngr.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 引導畫面導航器：
 * - is4ST 時先重置相關設定，再導向下一頁
 * - 於 Dispatchers.Main 啟動 navigate
 * - 最後取消並清除計時器
 */
class NonScanGuideNavigator(
    private val is4ST: Boolean,
    private val fragment: SccuNonScanGuide2Fragment
) {
    suspend fun navigate() {
        if (is4ST) {
            val ctx = fragment.requireContext()
            OilPrefs.resetOilState(ctx)
            BatteryPrefs.resetBatteryStatus(ctx)
            resetProfile(ctx)
        }

        val actionId = if (is4ST) {
            R.id.action_SccuNonScanGuide2Fragment_to_SccuNonScanGuide3Fragment
        } else {
            R.id.action_SccuNonScanGuide2Fragment_to_SccuNonScanGuide4Fragment
        }

        // Navigation runs in a new coroutine, so the timer below may be cleared before the page
        // has actually changed.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                fragment.findNavController().navigate(actionId)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        fragment.timer?.cancel()
        fragment.timer = null
    }
}
