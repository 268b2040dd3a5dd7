/*
 * Shows a non-negative distance as up to three integer digit images, plus an optional dot and
 * tenths digit, inside an inflated digital display layout. setDistance picks one of three formats
 * from the raw value, splits the resulting text into per-position digits, then sets each slot's
 * image and visibility. setDigitImage maps a digit to a drawable and narrows the slot for a one.
 * When XML attributes are present, init reads them once and passes the distance through
 * setDistance.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.databinding.AbstractDigitalDisplayBinding
import com.dalratix.tngr.R
import app.core.common.TimeDigitalViewStyleable
import java.util.Locale

class DistanceDigitalView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var binding: AbstractDigitalDisplayBinding
    /**
     * When true, a zero hundreds slot is removed from layout instead of just hidden. init reads it
     * before calling setDistance, so the first render already uses it.
     */
    private var hideLeadingZeros = false

    init {
        val inflater = LayoutInflater.from(context)
        binding = AbstractDigitalDisplayBinding.inflate(inflater, this, true)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, TimeDigitalViewStyleable.DistanceDigitalView)
            val distance = typedArray.getInt(0, 0)
            hideLeadingZeros = typedArray.getBoolean(1, false)
            setDistance(distance)
            typedArray.recycle()
        }

    }

    /**
     * The value is divided by 1000 for the two kilometre formats below; negative input returns
     * early and leaves the display unchanged.
     */
    fun setDistance(distance: Int) {

        if (distance <= -1) return

        val DISTANCE_TWO_DECIMAL_DIGITS = 100000

        var integerString: String
        var decimalString = ""
        var hidePoint = false
        var hideTenThousand = false

        val distanceKm = distance.toDouble() / 1000f

        // Above 100000 the value is floored to whole kilometres with no tenths, so 123456 gives
        // "123". From 1000 up it is kilometres with one decimal, so 12345 formats as "12.3" and
        // splits into "12" and "3". Below 1000 the raw value is used with no point, so 850 gives
        // "850".
        if (distance > DISTANCE_TWO_DECIMAL_DIGITS) {
            integerString =  Math.floor(distanceKm).toInt().toString()
            hidePoint = true
            hideTenThousand = true
        }else if (distance >= 1000){
            val formatted = String.format(Locale.TAIWAN, "%2.1f", distanceKm)
            integerString = formatted.split(".").firstOrNull()?.trim().orEmpty()
            decimalString = formatted.split(".").lastOrNull()?.trim().orEmpty()
            hideTenThousand = true
        } else {
            integerString = distance.toString()
            hidePoint = true
        }

        // Digits are taken right-aligned by string length: "7" fills only the units and "42" fills
        // tens and units. Any other length, including four or more digits, leaves all three at 0.
        val hundred = when(integerString.length) {
            3 -> {
                integerString[0].toString().toInt()
            }
            else -> { 0 }
        }

        val decade = when(integerString.length) {
            3 -> {
                integerString[1].toString().toInt()
            }
            2 -> {
                integerString[0].toString().toInt()
            }
            else -> { 0 }
        }

        val unit = when(integerString.length) {
            3 -> {
                integerString[2].toString().toInt()
            }
            2 -> {
                integerString[1].toString().toInt()
            }
            1 -> {
                integerString[0].toString().toInt()
            }
            else -> { 0 }
        }

        // Only the first decimal character is read; the one-decimal format yields a single digit.
        val decimal = when(decimalString.length) {
            1 -> {
                decimalString[0].toString().toInt()
            }
            2 -> {
                decimalString[0].toString().toInt()
            }
            else -> { 0 }
        }

        setDigitImage(binding.imageViewDigital100, hundred)
        setDigitImage(binding.imageViewDigital10, decade)
        setDigitImage(binding.imageViewDigital0, unit)

        // A zero hundreds digit is GONE in both kilometre formats or when hideLeadingZeros is set;
        // otherwise it is INVISIBLE and keeps its space. For example, 5 shows only the units
        // digit, with hundreds and tens blank.
        binding.imageViewDigital100.visibility = when{
            hundred != 0 -> View.VISIBLE
            hideLeadingZeros || hideTenThousand -> View.GONE
            else ->  View.INVISIBLE
        }
        binding.imageViewDigital10.visibility = when{
            hundred != 0 || decade != 0 -> View.VISIBLE
            else -> View.INVISIBLE
        }

        val decimalVisibility = when{
            hidePoint -> View.GONE
            else -> View.VISIBLE
        }
        binding.imageViewDigitalDot.visibility = decimalVisibility
        binding.imageViewDigitalDiv10.visibility = decimalVisibility
        if (!hidePoint){
            setDigitImage(binding.imageViewDigitalDiv10, decimal)
        }
    }

    private fun setDigitImage(view: ImageView, i: Int) {

        val resourceId = when (i) {
            0 -> R.drawable.digit_0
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

        view.setImageResource(resourceId)

        // The cast requires the digit's parent to be a LinearLayout. A one gets weight 0.64, so
        // its slot is narrower than the others at 1. Values outside 0..9 show digit_0.
        val layoutParams = view.layoutParams as LayoutParams
        layoutParams.weight = when (resourceId) {
            R.drawable.digit_dot -> 0.51f
            R.drawable.digit_1 -> 0.64f
            else -> 1f
        }
    }
}
