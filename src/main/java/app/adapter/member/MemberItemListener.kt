package app.adapter.member

import android.view.View
import com.tortafen.yamaha.model.Member

/**
 * Told of taps and long presses on a row of the group member list.
 */
interface MemberItemListener {
    fun onClick(member: Member)
    fun onLongClick(view: View, member: Member)
}
