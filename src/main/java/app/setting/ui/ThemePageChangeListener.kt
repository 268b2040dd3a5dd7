package app.setting.ui

import androidx.viewpager.widget.ViewPager
import com.tortafen.yamaha.ui.setting.SettingMeterThemeFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Shows whether the theme on the selected page is the one already applied.
 */
@OptIn(ExperimentalUnsignedTypes::class, ExperimentalCoroutinesApi::class, FlowPreview::class)
class ThemePageChangeListener(private val fragment: SettingMeterThemeFragment) :
    ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.updateApplyButton(position)
    }
}
