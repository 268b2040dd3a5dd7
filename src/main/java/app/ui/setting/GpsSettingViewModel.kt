package app.ui.setting

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

/**
 * Gives the settings screens the application context their switches are stored under.
 */
class GpsSettingViewModel(application: Application) : AndroidViewModel(application) {
    val context: Context
        get() = getApplication()
}
