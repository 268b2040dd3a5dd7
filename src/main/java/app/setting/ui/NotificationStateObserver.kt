package app.setting.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortafen.yamaha.model.MeterNotification
import com.tortafen.yamaha.ui.setting.SettingMeterNotificationFragment

/**
 * Lists the loaded apps and takes down the wait dialog the screen showed while loading.
 */
class NotificationStateObserver(private val fragment: SettingMeterNotificationFragment) :
    Observer<List<MeterNotification>> {
    override fun onChanged(notifications: List<MeterNotification>) {
        fragment.binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = MeterNotificationAdapter(notifications, fragment.viewModel)
        }
        if (fragment.waitDialog.isAdded) {
            fragment.waitDialog.dismiss()
        }
    }
}
