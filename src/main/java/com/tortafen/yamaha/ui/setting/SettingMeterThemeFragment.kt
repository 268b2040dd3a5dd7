/*
 * Lets the user page through three meter theme previews in a ViewPager and apply the one shown.
 * The nested adapter inflates one page per drawable and pairs each image with the label at the
 * same index. The apply button's look comes from the shared connection state and from comparing a
 * theme value with currentTheme. Page changes and apply taps go to listener objects that hold this
 * fragment, so they can reach currentTheme and updateApplyButton. While disconnected, an overlay
 * covers the pager, and the button stays dimmed whatever theme is chosen.
 */
package com.tortafen.yamaha.ui.setting

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.OnboardingBinding
import app.ble.telemetry.HomeSharedState
import app.startup.BaseFragment
import app.setting.ui.ApplyThemeClickListener
import app.setting.ui.ThemePageChangeListener
import com.dalratix.tngr.R
import kotlin.ExperimentalUnsignedTypes
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.android.ext.android.inject

@ExperimentalUnsignedTypes
@ExperimentalCoroutinesApi
@FlowPreview
class SettingMeterThemeFragment :
    BaseFragment<OnboardingBinding>() {

    companion object {

        /**
         * Indexed by page position, so this list must match themeImages in length and order.
         * Otherwise instantiateItem fails with an index error or shows the wrong label.
         */
        val themeLabels = arrayListOf("負顯", "正顯", "自動")
    }

    private val settings by inject<HomeSharedState>()

    /**
     * Starts as null. While it is null, any value passed to updateApplyButton counts as different,
     * so the button is enabled whenever the device is connected.
     */
    var currentTheme: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setBinding(
            OnboardingBinding.inflate(
                inflater,
                container,
                false
            )
        )

        binding.pager.adapter = ThemePagerAdapter(requireContext())

        // Bound after the adapter is set, so the indicator sees all three pages.
        binding.pageIndicator.setViewPager(binding.pager)

        // Passing currentTheme itself means that, when connected, a non-null current theme shows
        // the applied state and a null one shows the enabled state.
        updateApplyButton(currentTheme)

        binding.pager.addOnPageChangeListener(ThemePageChangeListener(this))

        binding.nextButton.setOnClickListener(ApplyThemeClickListener(this))

        return super.getBinding().root
    }

    /**
     * A null connection value counts as disconnected. When connected, the button is enabled if the
     * value is null or differs from currentTheme. For example, currentTheme 1 and value 2 enables
     * it, while value 1 shows the applied state.
     */
    fun updateApplyButton(integer: Int?) {
        if (!(HomeSharedState.connected.value ?: false)) {

            binding.overlay.visibility = View.VISIBLE

            binding.nextButton.alpha = 0.5f

            binding.nextButton.text = "套用"
        } else {

            binding.overlay.visibility = View.GONE

            if (integer == null || integer != currentTheme)
                setApplyButtonState(true)
            else
                setApplyButtonState(false)
        }
    }

    /**
     * Only the alpha and text change; View.isEnabled is never touched, so taps still reach the
     * click listener in both states.
     */
    fun setApplyButtonState(enabled: Boolean) {

        binding.nextButton.apply {

            if (enabled) {
                alpha = 1.0f
                text = "套用"
            } else {
                alpha = 0.5f
                text = "已套用"
            }
        }
    }

    class ThemePagerAdapter(var context: Context) :
        PagerAdapter() {
        //Drawable resources of the theme previews
        val themeImages = intArrayOf(
            R.drawable.dashboard_negative,
            R.drawable.dashboard_postive,
            R.drawable.dashboard_auto
        )
        //Returns the number of pages
        override fun getCount(): Int {
            return themeImages.size
        }

        /**
         * instantiateItem returns the page layout itself as the key, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(arg: View, any: Any): Boolean {
            return arg === any as View
        }

        //Returns the view of layout file and initializes the view to show the defined image
        @SuppressLint("InflateParams")
        override fun instantiateItem(view: View, position: Int): Any {

            // Inflated without a parent and added to the pager by hand below; attaching during
            // inflate would add it a second time.
            val layout = LayoutInflater.from(context)
                .inflate(R.layout.viewpager_meter_theme, null)

            val imageViewTheme = layout.findViewById(R.id.imageViewTheme) as ImageView
            val textViewTheme = layout.findViewById(R.id.textViewTheme) as TextView

            imageViewTheme.setImageResource(themeImages[position])

            textViewTheme.text = themeLabels[position]

            (view as ViewPager).addView(layout)

            return layout
        }

        //It removes the page from the container
        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            // Removes the same layout view that instantiateItem returned as the key.
            container.removeView(view as View)
        }
    }
}
