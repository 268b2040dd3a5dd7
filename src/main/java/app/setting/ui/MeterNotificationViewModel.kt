package app.setting.ui

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalratix.sccu.enum_.MessageAppPackage
import com.tortafen.yamaha.model.MeterNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The meter notification screen: the messaging apps installed on the phone with their stored
 * on/off state, and whether the app may read the phone's notifications.
 */
class MeterNotificationViewModel(
    private val repository: NotificationRepository,
    application: Application
) : AndroidViewModel(application) {

    /** The installed messaging apps, in the order of MessageAppPackage. */
    val notificationState = MutableLiveData<List<MeterNotification>>()

    /**
     * Reads the installed messaging apps and their stored state; apps seen for the first time are
     * stored switched off. Runs on the caller's thread (it touches the database).
     */
    suspend fun loadNotificationSetting() {
        val app = getApplication<Application>()
        val packageManager = app.packageManager
        val notifications = MessageAppPackage.values().mapNotNull { appPackage ->
            val info = try {
                packageManager.getApplicationInfo(appPackage.value, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                return@mapNotNull null
            }
            val appName = packageManager.getApplicationLabel(info).toString()
            val entity = repository.findOrCreate(app, appName, appPackage.value)
            MeterNotification(appName, appPackage.value, packageManager.getApplicationIcon(info), entity.isShow)
        }
        notificationState.postValue(notifications)
    }

    /** Stores whether the app's notifications go to the meter. */
    fun setShow(notification: MeterNotification, isShow: Boolean) {
        notification.isShow = isShow
        viewModelScope.launch(Dispatchers.IO) {
            repository.setShow(getApplication(), notification.appName, isShow)
        }
    }

    fun isNotificationAccessGranted(): Boolean {
        val app = getApplication<Application>()
        return NotificationManagerCompat.getEnabledListenerPackages(app).contains(app.packageName)
    }
}
