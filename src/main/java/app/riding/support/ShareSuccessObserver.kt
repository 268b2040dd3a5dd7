/*
 * Shows a long toast confirming a shared riding record when the observed flag is true; false
 * emissions show nothing.
 */
package app.riding.support

import android.widget.Toast
import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.share.RidingRecordShareFragment

class ShareSuccessObserver(private val fragment: RidingRecordShareFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value)
            Toast.makeText(fragment.context, "騎乘紀錄分享成功", Toast.LENGTH_LONG).show()
    }
}
