/*
 * Resets the stored battery state in the shared "profile" preferences to a zeroed voltage counter,
 * an ERROR status name and a placeholder update time. Each write goes through apply(), which
 * updates the in-memory preferences at once and writes to disk in the background.
 */
package app.location.sync

import android.content.Context
import androidx.core.content.edit
import com.tortafen.yamaha.ui.widget.DiagnosisView

object BatteryPrefs {
    fun resetVoltageWarning(context: Context) {
        val sharedPreference = context.getSharedPreferences("profile", Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.putInt("voltageIsLessThan10Times", 0)
        editor.apply()
    }

    fun saveBatteryUpdateTime(context: Context, updateTime: String) {
        val sharedPreference = context.getSharedPreferences("profile", Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.putString("lastBatteryUpdateTime", updateTime)
        editor.apply()
    }

    fun resetBatteryStatus(context: Context) {
        resetVoltageWarning(context)
        context.getSharedPreferences("profile", Context.MODE_PRIVATE).edit {
            putString("lastBatteryStatus", DiagnosisView.StatusType.ERROR.name)
        }
        // The placeholder is stored under the same key as a real update time, so anything reading
        // that key gets text back either way.
        saveBatteryUpdateTime(context, " - - ")
    }
}
