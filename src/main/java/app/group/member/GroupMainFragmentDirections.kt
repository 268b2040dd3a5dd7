package app.group.member

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalratix.tngr.R

/**
 * Actions that leave the group main screen.
 */
class GroupMainFragmentDirections private constructor() {

    /** To the group map centred on one member (key "memberToken"). */
    private data class ActionGroupFragmentToMemberDetailFragment(
        val memberToken: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_groupMainFragment_to_groupMapFragment

        override val arguments: Bundle
            get() = Bundle().apply { putString("memberToken", memberToken) }
    }

    companion object {
        fun actionGroupFragmentToMemberDetailFragment(memberToken: String): NavDirections =
            ActionGroupFragmentToMemberDetailFragment(memberToken)
    }
}
