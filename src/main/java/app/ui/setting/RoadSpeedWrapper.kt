package app.ui.setting

import android.widget.Toast
import androidx.lifecycle.Observer
import com.tortafen.yamaha.model.LeaveGroupResponse
import com.tortafen.yamaha.ui.setting.SettingEcallFragment

/**
 * Shows the server's answer to saving the emergency contact, or a failure note when no answer came.
 */
class RoadSpeedWrapper(private val fragment: SettingEcallFragment) : Observer<LeaveGroupResponse?> {
    override fun onChanged(response: LeaveGroupResponse?) {
        val context = fragment.context ?: return
        val message = response?.rcrm?.replayMessage ?: "設定失敗"
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
