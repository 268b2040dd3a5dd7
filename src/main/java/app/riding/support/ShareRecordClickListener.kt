/*
 * Shares the ride info panel as an image. The panel is drawn into a bitmap and saved as a PNG in
 * the external cache. The file is then exposed through a FileProvider URI and offered in a share
 * chooser started from the fragment.
 */
package app.riding.support

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.FileProvider
import com.tortafen.yamaha.ui.share.RidingRecordShareFragment
import java.io.File
import java.io.FileOutputStream

class ShareRecordClickListener(private val fragment: RidingRecordShareFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            // The bitmap takes the panel's current laid-out size; a zero width or height makes
            // createBitmap throw.
            val bitmap =
                Bitmap.createBitmap(
                    binding.viewGroupOfInfo.width,
                    binding.viewGroupOfInfo.height,
                    Bitmap.Config.ARGB_8888
                )
            val holderCanvas = Canvas(bitmap)
            binding.viewGroupOfInfo.draw(holderCanvas)
            val shareFolder = File(requireContext().externalCacheDir, "ridingrecords_images/")
            shareFolder.mkdirs()
            // The fixed file name means each share overwrites the previous image.
            val imageFile = File(shareFolder, "RidingRecord.png")
            // A write failure is logged, and no share intent is sent for that file.
            try {
                FileOutputStream(imageFile).use { outputStream ->
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) return
                    outputStream.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }


            // The authority must match a FileProvider declared in the app's manifest.
            val path = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                imageFile
            )
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, path)
            intent.type = "image/png"
            startActivityForResult(Intent.createChooser(intent, "分享騎乘紀錄"), 117)
        }


    }
}
