package app.location.sync

import android.content.Context
import app.session.CommandSender
import com.dalratix.sccu.enum_.PhoneCallEnum

/**
 * Brings the linked meter in line with the notification settings: the phone (caller ID) display
 * is shown or hidden as the "callerID" pref says, leaving the message display as it is. Nothing is
 * sent while no meter is linked.
 */
@OptIn(ExperimentalUnsignedTypes::class)
class DeviceSyncManager(private val context: Context) {

    fun sync() {
        if (CommandSender.service == null) {
            return
        }
        val showCallerId = context.getSharedPreferences("profile", Context.MODE_PRIVATE)
            .getBoolean("callerID", true)
        CommandSender.phoneNotificationSender.sendPhoneNotification(
            if (showCallerId) PhoneCallEnum.SHOW_PHONE_KEEP_MESSAGE_STATUS
            else PhoneCallEnum.HIDE_PHONE_KEEP_MESSAGE_STATUS
        )
    }
}
