/*
 * Navigation arguments for the group main screen, read back from a Bundle by fromBundle. Each
 * failure below throws, so a screen opened without a usable "type" fails when reading its
 * arguments.
 */
package app.client.main.ui.group

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.tortafen.yamaha.emnu.MemberTypeEnum
import java.io.Serializable

/**
 * Arguments of the group main screen: whether the rider owns the group or is a member (key
 * "type").
 */
data class GroupMainArgs(
    val memberType: MemberTypeEnum
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupMainArgs {
            // Setting the class loader lets the bundle restore the stored value as a
            // MemberTypeEnum.
            bundle.classLoader = GroupMainArgs::class.java.classLoader
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // Checks that the argument's type could be stored in a bundle at all, before reading
            // it.
            if (!Parcelable::class.java.isAssignableFrom(MemberTypeEnum::class.java) &&
                !Serializable::class.java.isAssignableFrom(MemberTypeEnum::class.java)
            ) {
                throw UnsupportedOperationException(MemberTypeEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is rejected here, apart from the missing-key
            // case above.
            val type = bundle.get("type") as MemberTypeEnum?
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            return GroupMainArgs(type)
        }
    }
}
