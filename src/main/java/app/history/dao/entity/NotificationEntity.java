package app.history.dao.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One app whose phone notifications may be shown on the meter: its package, its display name and
 * whether it is switched on. An id of 0 asks the database for a new one.
 */
@Entity(tableName = "notificaiton_database")
public class NotificationEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "app_package_name")
    public String appPackageName;

    @ColumnInfo(name = "app_name")
    public String appName;

    public boolean isShow;

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
