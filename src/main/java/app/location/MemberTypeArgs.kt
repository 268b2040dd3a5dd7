package app.location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalratix.tngr.R
import com.tortafen.yamaha.emnu.MemberTypeEnum
import java.io.Serializable

/**
 * Navigation action from the map to the group main screen, carrying the member type under "type".
 */
data class MemberTypeArgs(
    val type: MemberTypeEnum
) : NavDirections {

    override val actionId: Int get() = R.id.action_MapFragment_to_groupMainFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Every enum is Serializable, so an enum takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(MemberTypeEnum::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MemberTypeEnum::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(MemberTypeEnum::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionMapFragmentToGroupMainFragment(type=$type)"
}
