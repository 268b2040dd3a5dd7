package app.client.main.ui.group

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.tortafen.yamaha.ui.group.GroupFragment

/**
 * The join-group button: scans the group leader's QR code. Without the camera permission it is
 * asked for first (request code 0); the scan then starts once it is granted.
 */
class GalleryButtonListener(private val fragment: GroupFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.startScanner()
        } else {
            fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
        }
    }
}
