/*
 * Top-level helpers that read and write profile values in the private SharedPreferences file
 * "profile", each under a private key constant. Setters write through apply(), so the value is
 * visible in memory at once and saved to disk asynchronously. Getters return 0 or an empty string
 * when a key is absent. resetProfile restarts the profile by stamping the current time as the
 * first connect time and zeroing all four mileage values.
 */
package app.location.sync

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

/**
 * Each setter applies its own edit, so these are five separate writes rather than one atomic
 * change.
 */
fun resetProfile(context: Context) {
    setFirstConnectTime(context, System.currentTimeMillis())

    setTotalMileage(context, 0)
    setMileageCorrection(context, 0)
    setResetMileage(context, 0)
    setEditMileage(context, 0)
}

fun getMileageCorrection(context: Context): Long {
    val sharedPref = getProfilePrefs(context)
    return sharedPref.getLong(KEY_MILEAGE_CORRECTION, 0)
}

/**
 * A device with only one of ccuid or pass key stored counts as set.
 */
fun isDeviceUnset(context: Context): Boolean {
    return (getDeviceCcuid(context).isEmpty() && getDevicePassKey(context).isEmpty())
}

/********** Mileage **********/

fun getTotalMileage(context: Context): Long {
    val sharedPref = getProfilePrefs(context)
    return sharedPref.getLong(KEY_TOTALMILEAGE, 0)
}

/********** Preference Keys **********/

private inline val KEY_FIRST_CONNECT_TIME get() = "firstConnectTime"

private inline val KEY_TOTALMILEAGE get() = "totalMileage"
private inline val KEY_MILEAGE_CORRECTION get() = "mileageCorrection"
private inline val KEY_RESETMILEAGE get() = "resetMileage"
private inline val KEY_EDITMILEAGE get() = "editMileage"

private inline val KEY_DEVICE_CCUID get() = "ysccuDeviceCcuid"
private inline val KEY_DEVICE_PASSKEY get() = "ysccuDevicePassKey"

/**
 * Every helper reopens the same named file through this, so all keys share one preferences store.
 */
private fun getProfilePrefs(context: Context): SharedPreferences =
    context.getSharedPreferences("profile", MODE_PRIVATE)

fun setFirstConnectTime(context: Context, millis: Long) {
    val sharedPref = getProfilePrefs(context)
    with(sharedPref.edit()) {
        putLong(KEY_FIRST_CONNECT_TIME, millis)
        apply()
    }
}

fun setTotalMileage(context: Context, totalMileage: Long) {
    val sharedPref = getProfilePrefs(context)
    with(sharedPref.edit()) {
        putLong(KEY_TOTALMILEAGE, totalMileage)
        apply()
    }
}

fun setMileageCorrection(context: Context, mileageCorrection: Long) {
    val sharedPref = getProfilePrefs(context)
    with(sharedPref.edit()) {
        putLong(KEY_MILEAGE_CORRECTION, mileageCorrection)
        apply()
    }
}

fun setResetMileage(context: Context, mileage: Long) {
    val sharedPref = getProfilePrefs(context)
    with(sharedPref.edit()) {
        putLong(KEY_RESETMILEAGE, mileage)
        apply()
    }
}

fun setEditMileage(context: Context, mileage: Long) {
    val sharedPref = getProfilePrefs(context)
    with(sharedPref.edit()) {
        putLong(KEY_EDITMILEAGE, mileage)
        apply()
    }
}

fun getDeviceCcuid(context: Context): String {
    val sharedPref = getProfilePrefs(context)
    // The elvis guards the platform-typed result, so callers always get a non-null string.
    return sharedPref.getString(KEY_DEVICE_CCUID, "") ?: ""
}

fun getDevicePassKey(context: Context): String {
    val sharedPref = getProfilePrefs(context)
    return sharedPref.getString(KEY_DEVICE_PASSKEY, "") ?: ""
}
