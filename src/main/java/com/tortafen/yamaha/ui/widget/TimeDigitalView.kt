/*
 * Renders a time string such as "12:34" as four digit images in a horizontal row. showTime splits
 * the string at the colon, picks one digit per slot and passes each to setDigitImage, which
 * chooses the drawable and adjusts that slot's layout weight. The constructor reads an initial
 * string from the view's attributes and shows it at once, using "00:00" when the attribute is
 * absent.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import app.core.common.TimeDigitalViewStyleable
import app.databinding.IconGridBinding
import com.dalratix.tngr.R
import java.io.IOException

class TimeDigitalView @Throws(IOException::class) constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    val separator = ":"
    lateinit var binding: IconGridBinding

    init {

        val inflater = LayoutInflater.from(context)
        binding = IconGridBinding.inflate(inflater, this, true)

        attrs?.also { attrSet ->
            val typedArray = context.obtainStyledAttributes(attrSet, TimeDigitalViewStyleable.TimeDigitalView)
            val fromAttr = typedArray.getString(0)
            // An empty attribute string makes showTime throw, so construction fails with
            // IOException and the recycle call is skipped.
            showTime(fromAttr ?: "00:00")
            typedArray.recycle()
        }
    }

    @Throws(IOException::class)
    fun showTime(displayStr: String) {

        if(displayStr.isEmpty()) {
            throw IOException()
        }

        // 分隔符前
        val h = displayStr.split(separator).firstOrNull()?.trim() ?: return
        // 分隔符後
        val lastValue = displayStr.split(separator).lastOrNull()?.trim() ?: return

        // Worked example: "12:34" gives hour 1, minOne 2, minTwo 3 and secOne 4, while "5:7" gives
        // 0, 5, 7 and 0. A part longer than two characters yields 0 for its slots, input without a
        // colon uses the same text for both parts, and a non-digit character makes toInt throw
        // NumberFormatException.
        val hour = if(h.length == 2) h[0].toString().toInt() else 0
        var minOne = 0
        when(h.length) {
            1 -> minOne = h[0].toString().toInt()
            2 -> minOne = h[1].toString().toInt()
        }
        setDigitImage(binding.imageViewDigital10, hour)
        setDigitImage(binding.imageViewDigital0, minOne)

        val minTwo = if(lastValue.length == 1 || lastValue.length == 2) lastValue[0].toString().toInt() else 0
        val secOne = if(lastValue.length == 2) lastValue[1].toString().toInt() else 0
        setDigitImage(binding.imageViewDigitalDiv10, minTwo)
        setDigitImage(binding.imageViewDigitalDiv0, secOne)
    }

    /**
     * Any value outside 1..9 falls back to the zero image. The cast requires the view to sit
     * directly in a LinearLayout. The one image gets a weight of 0.64 so it takes less width than
     * the other digits, which get 1.
     */
    fun setDigitImage(view: ImageView, digit: Int) {
        val digitImage = when(digit) {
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
        view.setImageResource(digitImage)
        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = when(digitImage) {
            R.drawable.digit_1 -> 0.64f
            R.drawable.digit_colon -> 0.51f
            else -> 1f
        }
    }
}
