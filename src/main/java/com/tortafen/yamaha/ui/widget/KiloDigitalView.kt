/*
 * Shows a mileage value as eight digit images plus a dot image from a data-bound layout.
 * setMileage multiplies the value by ten, so the lowest image always shows 0, and picks each
 * place's drawable from the reversed decimal string. Places above the highest digit get the off
 * image. Zero goes to reset instead, which sets every place to 0 rather than blanking them, and
 * both paths switch the dot on.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.OdometerBindingBase
import com.dalratix.tngr.R
import kotlin.math.pow

class KiloDigitalView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var binding: OdometerBindingBase

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is attached to this view (last argument true), so the binding's image fields
        // are set before reset or setMileage can run.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.widget_kilo_digital,
            this,
            true
        )
    }

    fun reset() {
        with(binding) {
            image10000000.setImageResource(R.drawable.mileage_digit_0)
            imageView1000000.setImageResource(R.drawable.mileage_digit_0)
            imageView100000.setImageResource(R.drawable.mileage_digit_0)
            imageView10000.setImageResource(R.drawable.mileage_digit_0)
            imageView1000.setImageResource(R.drawable.mileage_digit_0)
            imageView100.setImageResource(R.drawable.mileage_digit_0)
            imageView10.setImageResource(R.drawable.mileage_digit_0)
            imageView1.setImageResource(R.drawable.mileage_digit_0)
            imageDot.setImageResource(R.drawable.mileage_digit_dot_on)
        }
    }

    fun setMileage(kilo: Long) {

        // For example, 123 becomes 1230, whose reversed string is "0321".
        val mileage = kilo * 10
        // Reversed so that index 0 holds the least significant digit
        val digitArray = mileage.toString().reversed()

        // Zero is handled separately because updateDigit would blank every place for it, since 0
        // is below even the ones place value of 1.
        if (mileage == 0L) {
            reset()
            return
        }

        binding.run {
            // Only eight places exist, so digits from the ninth upward are never shown.
            updateDigit(mileage, 8, digitArray, image10000000)
            updateDigit(mileage, 7, digitArray, imageView1000000)
            updateDigit(mileage, 6, digitArray, imageView100000)
            updateDigit(mileage, 5, digitArray, imageView10000)
            updateDigit(mileage, 4, digitArray, imageView1000)
            updateDigit(mileage, 3, digitArray, imageView100)
            updateDigit(mileage, 2, digitArray, imageView10)
            updateDigit(mileage, 1, digitArray, imageView1)
            imageDot.setImageResource(R.drawable.mileage_digit_dot_on)
        }
    }

    private fun updateDigit(mileage: Long, position: Int, digitArray: String, view: ImageView) {
        // A place is blank when the value is below its place value. For 1230, place 5 (10000) is
        // off, and place 4 (1000) shows the 1 found at index 3.
        if (mileage < 10.0.pow(position - 1)) {
            view.setImageResource(R.drawable.mileage_digit_off)
        } else {
            val displayRes = when (digitArray[position - 1].toString().toInt()) {
                0 -> R.drawable.mileage_digit_0
                1 -> R.drawable.mileage_digit_1
                2 -> R.drawable.mileage_digit_2
                3 -> R.drawable.mileage_digit_3
                4 -> R.drawable.mileage_digit_4
                5 -> R.drawable.mileage_digit_5
                6 -> R.drawable.mileage_digit_6
                7 -> R.drawable.mileage_digit_7
                8 -> R.drawable.mileage_digit_8
                9 -> R.drawable.mileage_digit_9
                else -> R.drawable.mileage_digit_0
            }
            view.setImageResource(displayRes)
        }
    }
}
