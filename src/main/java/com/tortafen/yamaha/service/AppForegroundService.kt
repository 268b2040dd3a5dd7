/*
 * A foreground Service that does no work of its own and refuses binding. When it is created, it
 * posts a low-importance notification that reopens StartActivity when tapped. On Android O and
 * later the channel must exist before the notification is shown, so onCreate registers the channel
 * first. It then builds the launcher intent, wraps it in a PendingIntent and hands the finished
 * notification to startForeground.
 */
package com.tortafen.yamaha.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.tortafen.yamaha.ui.StartActivity
import com.dalratix.tngr.R

class AppForegroundService: Service() {

    override fun onBind(intent: Intent): IBinder? {
        // Returning null lets no client bind, so the service runs only through start calls.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val context: Context = applicationContext
        // NotificationChannel exists only from API 26, and older versions ignore the channel id
        // given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel =
                NotificationChannel(
                    CHANNEL_ID_BACKGROUND,
                    "背景執行提醒",
                    NotificationManager.IMPORTANCE_LOW
                )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val notificationIntent = Intent(context, StartActivity::class.java)
        // MAIN plus LAUNCHER makes a tap behave like opening the app from the home screen.
        notificationIntent.action = Intent.ACTION_MAIN
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // FLAG_IMMUTABLE is required when targeting Android 12 and later, and FLAG_UPDATE_CURRENT
        // refreshes an existing PendingIntent with the same request code.
        val pendingIntent = PendingIntent.getActivity(
            context,
            REQUEST_CODE_BACKGROUND,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification: Notification = NotificationCompat.Builder(context, CHANNEL_ID_BACKGROUND)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.notify_opening_hint))
            .setContentText(context.getString(R.string.notification_click_to_open))
            .setColor(
                ContextCompat.getColor(
                    context,
                    R.color.send_notification_background_color
                )
            )
            .setContentIntent(pendingIntent)
            .build()
        // The notification id must be nonzero, and this call must come soon after
        // startForegroundService or the system stops the app.
        startForeground(
            NOTIFICATION_BACKGROUND_ID,
            notification
        )
    }

    companion object {
        const val CHANNEL_ID_BACKGROUND = "channel_id_background"
        const val NOTIFICATION_BACKGROUND_ID = 6514
        private const val REQUEST_CODE_BACKGROUND = 221
    }
}
