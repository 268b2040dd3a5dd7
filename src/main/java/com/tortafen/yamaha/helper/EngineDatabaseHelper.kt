/*
 * Looks in the app's first external files directory for a "LocalKingSdkMap" folder that holds at
 * least one subdirectory whose name contains "MAP", and reports the outcome through an
 * EngineDatabaseCallback. On success the folder's absolute path is first stored in foundPath, then
 * passed to onSuccess, so other code can read it later.
 */
package com.tortafen.yamaha.helper

import android.content.Context

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import java.io.File

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Keep
@ExperimentalCoroutinesApi
@FlowPreview
object EngineDatabaseHelper {

    /**
     * Set only by a successful checkDatabase call; a failed check leaves whatever path was stored
     * before.
     */
    var foundPath = ""

    @Keep
    fun checkDatabase(context: Context, callback: EngineDatabaseCallback) {

        val dirs = ContextCompat.getExternalFilesDirs(context, null)
        // Only the first external files directory is searched
        val externalDirs = arrayOf(dirs.first())

        var mapFolder: File? = null
        for (d in externalDirs) {
            val searchFolder = File(d, "LocalKingSdkMap")
            if (searchFolder.exists()) {
                // A LocalKingSdkMap folder with no qualifying subdirectory counts as not found.
                if (containsMapFolder(searchFolder)) {
                    mapFolder = searchFolder
                    break
                }
            }
        }

        if (mapFolder == null) {
            callback.onFailed()
            return
        }

        if (mapFolder.exists()) {
            foundPath = mapFolder.absolutePath
            callback.onSuccess(foundPath)
        } else {
            callback.onFailed()
        }
    }

    private fun containsMapFolder(dir: File): Boolean {
        // The match is a case-sensitive substring test on directories only, so "OSAKA_MAP"
        // qualifies but "map" or a plain file named "MAP" does not.
        val mapFolderList = dir.listFiles { pathname -> pathname.isDirectory && pathname.name.contains("MAP") }
        return mapFolderList.isNotEmpty()
    }

    /**
     * Each checkDatabase call invokes exactly one of these methods, synchronously on the caller's
     * thread.
     */
    @Keep
    interface EngineDatabaseCallback {

        fun onFailed()
        fun onSuccess(foundPath: String)
    }
}
