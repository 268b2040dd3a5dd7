package app.setting.ui

import android.content.Context
import androidx.room.Room
import app.history.dao.MeterNotificationDao
import app.history.dao.entity.NotificationEntity
import com.tortafen.yamaha.db.room.MeterNotificationDatabase

/**
 * The stored on/off state of each app whose notifications may go to the meter (Room table
 * notificaiton_database, one row per app name). Calls touch the database, so they belong off the
 * main thread.
 */
class NotificationRepository {

    private fun dao(context: Context): MeterNotificationDao = database(context).getMeterNotificationDao()

    /** The stored row of the app, created switched off when there is none yet. */
    fun findOrCreate(context: Context, appName: String, packageName: String): NotificationEntity {
        val dao = dao(context)
        dao.findByAppName(appName)?.let { return it }
        val entity = NotificationEntity().apply {
            this.appName = appName
            appPackageName = packageName
            isShow = false
        }
        entity.id = dao.insert(entity).toInt()
        return entity
    }

    fun setShow(context: Context, appName: String, isShow: Boolean) {
        val dao = dao(context)
        val entity = dao.findByAppName(appName) ?: return
        entity.isShow = isShow
        dao.update(entity)
    }

    companion object {
        @Volatile
        private var instance: MeterNotificationDatabase? = null

        private fun database(context: Context): MeterNotificationDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    MeterNotificationDatabase::class.java,
                    "notificaiton_database"
                ).build().also { instance = it }
            }
    }
}
