/*
 * Reacts to any Boolean change, whatever its value, by deleting .zip files from the first external
 * cache folder and then the folder itself. It then flags a map data refresh on the shared main
 * view model and navigates up.
 */
package app.download.ui

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.common.mainViewModel
import com.tortafen.yamaha.ui.download.UiDbDownloadFragment
import java.io.File

class ClearCacheObserver(
    private val fragment: UiDbDownloadFragment
) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        val storageFolder: File? = ContextCompat.getExternalCacheDirs(fragment.requireContext()).firstOrNull()
        if (storageFolder?.exists() == true) {
            // Delete zip files
            storageFolder.listFiles()?.forEach {
                if (it.name.contains(".zip")) {
                    it.delete()
                }
            }
            // File.delete removes only an empty folder, so this succeeds only if no files other
            // than zips remain.
            storageFolder.delete()
        }

        fragment.mainViewModel().mapEvents.dataRefresh.value = true
        fragment.findNavController().navigateUp()
    }
}
