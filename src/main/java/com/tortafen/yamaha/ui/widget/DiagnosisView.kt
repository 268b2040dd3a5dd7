/*
 * A maintenance status panel that combines an icon ring (CircleView), status images and text bound
 * to a StatusTexts model. At runtime init inflates the binding and connects the model and
 * lifecycle owner. It can swap the ring icon from an XML attribute and attaches reset and refresh
 * click listeners that receive this view. setStatus maps a StatusType to a colour, two image
 * resources and the status text, then animates the ring arc. resetStatus returns everything to a
 * neutral grey, full-circle state.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.core.common.TimeDigitalViewStyleable
import app.databinding.MaintenanceStatusBinding
import app.mobile.client.ui.widget.RefreshClickListener
import app.mobile.client.ui.widget.ResetClickListener
import app.mobile.client.ui.widget.model.StatusTexts
import com.dalratix.tngr.R

class DiagnosisView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * This model instance is shared with the binding, so assigning its values updates the bound
     * text.
     */
    private val viewModel: StatusTexts = StatusTexts()
    lateinit var binding: MaintenanceStatusBinding

    init {
        if (isInEditMode) {
            View.inflate(context, R.layout.widget_diagnosis, this)

        } else {
            binding = MaintenanceStatusBinding.inflate(LayoutInflater.from(context), this, true)
            binding.status = viewModel
            context.apply {
                // The binding gets a lifecycle owner only when the context is one, which lets it
                // observe the model's LiveData values; otherwise no owner is set.
                if (this is LifecycleOwner) {
                    binding.lifecycleOwner = this
                }
            }

            attrs?.let {
                with(context.obtainStyledAttributes(
                    it,
                    TimeDigitalViewStyleable.DIAGNOSIS_ATTRS
                )) {
                    // Attribute index 0 selects the ring icon and defaults to icon_oil. The old
                    // bitmap is recycled before being replaced, and CircleView's onDraw skips
                    // recycled bitmaps.
                    val iconId = getResourceId(0, R.drawable.icon_oil)
                    with(binding.circleView) {
                        bitmap.recycle()
                        bitmap = BitmapFactory.decodeResource(resources, iconId)
                        invalidate()
                    }

                    recycle()
                }
            }

            binding.updateText.setOnClickListener(ResetClickListener(this))
            binding.titleText.setOnClickListener(RefreshClickListener(this))
        }
    }

    /**
     * DEFAULT_STATUS (0) clears both images. The text becomes "N/A" and the ring returns to a full
     * grey 360-degree arc.
     */
    fun resetStatus() {
        binding.apply {
            statusBackground.setImageResource(DEFAULT_STATUS)
            statusIcon.setImageResource(DEFAULT_STATUS)
            viewModel.statusText.value = "N/A"
            circleView.animateArc(Color.GRAY, 360f)
        }
    }

    /**
     * Example: CHECK sets the arc and detail text to yellow, the background to icon_check_yellow,
     * the icon to icon_reset_yellow and the status text to "CHECK". ERROR clears both images,
     * shows "N/A" in white and draws a grey arc. BAD and REPLACE look the same apart from their
     * text.
     */
    fun setStatus(statusType: StatusType, lastUpdateTime: String, angle: Float) {
        viewModel.lastUpdateTime.value = lastUpdateTime
        val colorInt: Int = when (statusType) {
            StatusType.GOOD -> Color.GREEN
            StatusType.CHECK -> Color.YELLOW
            StatusType.BAD -> Color.RED
            StatusType.ERROR -> Color.GRAY
            StatusType.REPLACE -> Color.RED
        }

        val statusIconId: Int = when (statusType) {
            StatusType.GOOD -> R.drawable.icon_check_green
            StatusType.CHECK -> R.drawable.icon_check_yellow
            StatusType.BAD -> R.drawable.icon_check_red
            StatusType.ERROR -> DEFAULT_STATUS
            StatusType.REPLACE -> R.drawable.icon_check_red
        }

        val resetIconId: Int = when (statusType) {
            StatusType.GOOD -> R.drawable.icon_reset_green
            StatusType.CHECK -> R.drawable.icon_reset_yellow
            StatusType.BAD -> R.drawable.icon_reset_red
            StatusType.ERROR -> DEFAULT_STATUS
            StatusType.REPLACE -> R.drawable.icon_reset_red
        }

        with(binding) {
            statusBackground.setImageResource(statusIconId)
            statusIcon.setImageResource(resetIconId)
            if (statusType.name == "ERROR") {
                viewModel.statusText.value = "N/A"
                binding.detailText.setTextColor(Color.WHITE)
            } else {
                viewModel.statusText.value = statusType.name
                binding.detailText.setTextColor(colorInt)
            }
            circleView.animateArc(colorInt, angle)
        }
    }

    val circleView: CircleView
        get() = binding.circleView

    val textView: ImageView
        get() = binding.imageViewStatusBackground

    enum class StatusType {
        GOOD,
        CHECK,
        BAD,
        ERROR,
        REPLACE
    }

    companion object {
        /**
         * Resource id 0 passed to setImageResource leaves the ImageView with no drawable.
         */
        private const val DEFAULT_STATUS = 0
    }
}
