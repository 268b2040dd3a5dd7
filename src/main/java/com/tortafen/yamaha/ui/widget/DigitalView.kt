/*
 * A three-digit number display made of image digits inside a flipper. The flipper child shown is
 * chosen by GpsActiveMode, and digit images are updated only in ACTIVE mode. init reads the
 * starting value and highlight flag from XML attributes. It then registers a RoadSpeedWrapper,
 * built with this view, as a global layout listener. resizeDigit sizes a single digit image to a
 * third of the view's width and its full height.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.core.common.TimeDigitalViewStyleable
import app.databinding.FlipperBinding
import app.mobile.client.ui.widget.RoadSpeedWrapper
import com.dalratix.tngr.R

class DigitalView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    lateinit var binding: FlipperBinding
    private var highlighted = false
    private lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener

    init {
        binding = FlipperBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            with(context.obtainStyledAttributes(
                it,
                TimeDigitalViewStyleable.DIGITAL_ATTRS
            )) {
                // Attribute index 1 holds the starting number and index 0 the highlight flag; both
                // default to 0/false when absent.
                val gpsInactiveMode = getInt(1, 0)
                highlighted = getBoolean(0, false)

                setDigits(gpsInactiveMode, GpsActiveMode.ACTIVE)
                recycle()
            }
        }

        layoutListener = RoadSpeedWrapper(this)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Digits are taken from the decimal string of value, so only 0 to 999 fill all three places.
     * Example: 7 gives 0, 0, 7 and hides both leading images. 105 gives 1, 0, 5, and the tens
     * image stays visible because the hundreds digit is non-zero. In the other modes only the
     * flipper changes and the previous digits stay as they were.
     */
    fun setDigits(value: Int, gpsActiveMode: GpsActiveMode) {
        with(binding) {
            flipper.displayedChild = gpsActiveMode.viewIndex
            if (gpsActiveMode == GpsActiveMode.ACTIVE) {

                val valueStr = value.toString()
                val digitOfHundreds = if (valueStr.length >= 3) valueStr[0].toString()
                    .toInt() else 0
                val digitOfDecades = if (valueStr.length == 2) {
                    valueStr[0].toString().toInt()
                } else if (valueStr.length == 3) {
                    valueStr[1].toString().toInt()
                } else {
                    0
                }
                val digitOfSingle = when (valueStr.length) {
                    1 -> valueStr[0].toString().toInt()
                    2 -> valueStr[1].toString().toInt()
                    3 -> valueStr[2].toString().toInt()
                    else -> valueStr[0].toString().toInt()
                }

                setDigitImage(imageViewDigital100, digitOfHundreds)
                setDigitImage(imageViewDigital10, digitOfDecades)
                setDigitImage(imageViewDigital0, digitOfSingle)

                // Hide leading zeros
                imageViewDigital100.visibility = if (digitOfHundreds == 0) View.GONE else View.VISIBLE
                imageViewDigital10.visibility =
                    if (digitOfHundreds == 0 && digitOfDecades == 0) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * The cast requires the digit image to sit inside a LinearLayout. Reassigning layoutParams is
     * what makes the new size take effect.
     */
    fun resizeDigit(view: ImageView) {
        (view.layoutParams as LinearLayout.LayoutParams).apply {
            width = this@DigitalView.width / 3
            height = this@DigitalView.height
            view.layoutParams = this
        }
    }

    /**
     * Any digit outside 1 to 9, including 0, shows digit_0.
     */
    fun setDigitImage(view: ImageView, digit: Int) {
        val imageId: Int = when (digit) {
            1 -> R.drawable.digit_1
            2 -> R.drawable.digit_2
            3 -> R.drawable.digit_3
            4 -> R.drawable.digit_4
            5 -> R.drawable.digit_5
            6 -> R.drawable.digit_6
            7 -> R.drawable.digit_7
            8 -> R.drawable.digit_8
            9 -> R.drawable.digit_9
            else -> R.drawable.digit_0
        }

        view.setImageResource(imageId)
    }

    /**
     * viewIndex is the flipper child shown for each mode, so the flipper's children must follow
     * the order 0, 1, 2.
     */
    enum class GpsActiveMode(
        val viewIndex: Int
    ) {
        ACTIVE(0),
        NOT_ACTIVE(1),
        NOT_ACTIVE_WITH_TEXT(2)
    }


    companion object {
        private const val DEFAULT_DIGIT = 0
    }
}
