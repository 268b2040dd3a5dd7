package app.group.member

import android.widget.Toast
import androidx.lifecycle.Observer
import com.tortafen.yamaha.ui.group.GroupFragment

/**
 * Shows each message posted for the group screen as a toast.
 */
class GroupLiveDataObserver(private val fragment: GroupFragment) : Observer<String?> {
    override fun onChanged(message: String?) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
