/*
 * Writes oil-service settings into the same "profile" preferences file that the battery settings
 * use, with one key per setter, and resetOilState restores them as a group. The reset stores
 * distance and days as strings, sets both boolean flags to true, records the last status as the
 * ERROR enum name and puts a placeholder in the update time. Each setter opens its own editor and
 * applies it, so a reset makes six separate asynchronous writes rather than one atomic commit, and
 * a reader in between can see a partly reset state.
 */
package app.location.sync

import android.content.Context
import androidx.core.content.edit
import com.tortafen.yamaha.ui.widget.DiagnosisView

object OilPrefs {
    fun saveOilDays(context: Context, days: String) {
        val sharedPreference = context.getSharedPreferences("profile", Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.putString("days", days)
        editor.apply()
    }

    fun saveOilDistance(context: Context, distance: String) {
        val sharedPreference = context.getSharedPreferences("profile", Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.putString("distance", distance)
        editor.apply()
    }

    fun setDefaultOilFlag(context: Context, value: Boolean) {
        val sharedPreference = context.getSharedPreferences("profile", Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.putBoolean("default", value)
        editor.apply()
    }

    fun setFirstChangeOil(context: Context, value: Boolean) {
        val sharedPreference = context.getSharedPreferences("profile", Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.putBoolean("firstChangeOil", value)
        editor.apply()
    }

    fun saveOilUpdateTime(context: Context, updateTime: String) {
        val sharedPreference = context.getSharedPreferences("profile", Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.putString("lastOilUpdateTime", updateTime)
        editor.apply()
    }

    fun resetOilState(context: Context) {
        saveOilDistance(context, "2000")
        saveOilDays(context, "90")
        setDefaultOilFlag(context, true)
        setFirstChangeOil(context, true)
        context.getSharedPreferences("profile", Context.MODE_PRIVATE).edit {
            putString("lastOilStatus", DiagnosisView.StatusType.ERROR.name)
        }
        saveOilUpdateTime(context, " - - ")
    }
}
