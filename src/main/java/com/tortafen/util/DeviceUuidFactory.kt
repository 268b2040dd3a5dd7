/*
 * Supplies one UUID per install. It first checks an in-memory cache, then a value stored in
 * private SharedPreferences. Otherwise it derives a UUID from ANDROID_ID and saves it.
 */
package com.tortafen.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.annotation.Keep
import android.util.Log
import java.util.Objects
import java.util.UUID
import java.nio.charset.StandardCharsets

@Keep
object DeviceUuidFactory {
    private const val SHARED_PREFS_FILE     = "dev_id"
    private const val PREFS_DEVICE_ID       = "dev_id"
    private const val UNUSUAL_ANDROID_ID    = "9774d56d682e549c"

    private var uuid: UUID? = null
    @SuppressLint("HardwareIds")
    private fun getAndroidUuid(context: Context): UUID {
        // Starts random, so any exception or the excluded id leaves a random UUID.
        var uuid: UUID = UUID.randomUUID()
        try {
            val androidId = secureId(context)
            // A known buggy Android ID shared by many devices falls back to the random UUID
            if (UNUSUAL_ANDROID_ID != androidId) {
                // nameUUIDFromBytes builds a name-based version 3 UUID, so the same id always
                // yields the same UUID.
                uuid = UUID.nameUUIDFromBytes(androidId.toByteArray(StandardCharsets.UTF_8))
            }
        } catch (e: Exception) {
            Log.d("DeviceUuidFactory", "UUID Exception", e)
        }
        return uuid
    }

    @SuppressLint("HardwareIds")
    private fun secureId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver,
                Settings.Secure.ANDROID_ID)
    }

    @SuppressLint("ApplySharedPref")
    @JvmStatic
    fun getUuid(context: Context): UUID {
        if (uuid == null) {
            val userId = getPreferenceUserId(context)
            if (userId.isNullOrEmpty()) {
                uuid = getAndroidUuid(context)
                // commit writes synchronously, so a later process reads this value back instead of
                // deriving a new one.
                saveUuidToPreference(context, uuid)
            } else {
                // A stored string that is not a valid UUID makes fromString throw
                // IllegalArgumentException.
                uuid = UUID.fromString(userId)
            }
        }
        return uuid as UUID
    }

    private fun getPreference(context: Context): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE)
    }

    private fun getPreferenceUserId(context: Context): String? {
        return getPreference(context).getString(PREFS_DEVICE_ID, null)
    }

    @SuppressLint("ApplySharedPref")
    private fun saveUuidToPreference(context: Context, uuid: UUID?) {
        if (uuid == null) {
            return
        }
        // Stored as the UUID's string form so that getUuid can parse it back with UUID.fromString.
        getPreference(context).edit()
                .putString(PREFS_DEVICE_ID, uuid.toString())
                .commit()
    }
}
