package client.main.core.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * The runtime permissions the app asks for at start-up.
 */
object PermissionManager {

    /** Location, which the navigation engine needs before it can start. */
    val defaultPermissions: List<String> = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /** Everything requested at start-up: location and, from Android 12 on, Bluetooth for the SCCU. */
    val requiredPermissions: List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            defaultPermissions + listOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            defaultPermissions
        }

    /** Background location, a separate request from Android 10 on; nothing before. */
    val backgroundPermissions: List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            emptyList()
        }

    fun hasPermissions(permissions: List<String>, context: Context): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /** The permissions that must be held on this Android version for the app to run. */
    fun currentState(): List<String> = requiredPermissions

    fun isGranted(permissions: List<String>, context: Context): Boolean =
        hasPermissions(permissions, context)
}
