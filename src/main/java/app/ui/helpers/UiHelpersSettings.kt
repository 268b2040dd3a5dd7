/*
 * Settings helpers compiled into the same UiHelpers Java class as the other UiHelpers file. One
 * sets a plus or minus circle background on an image and returns the oil reminder fragment's
 * binding; the other navigates a settings fragment to a destination id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("UiHelpers")
@file:JvmMultifileClass

package app.ui.helpers

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.tortafen.yamaha.ui.setting.SettingMainFragment
import com.tortafen.yamaha.ui.setting.SettingOilReminderFragment
import com.dalratix.tngr.R

fun updateCircleButton(
    imageView: ImageView,
    s: String?,
    fragment: SettingOilReminderFragment,
    it: ImageView,
    state: Int
): ViewDataBinding {
    // Any state other than 0 shows the minus button.
    it.setBackgroundResource(
        if (state == 0) R.drawable.button_circle_plus else R.drawable.button_circle_minus
    )
    return fragment.binding
}

fun navigateTo(
    checked: SettingMainFragment,
    message: String?,
    fragment: SettingMainFragment,
    destination: Int
) {
    // findNavController throws IllegalStateException when the fragment is not inside a NavHost.
    fragment.findNavController().navigate(destination)
}
