/*
 * Shows a horizontal label and value row. It always inflates its layout, then, when XML attributes
 * are given, sets the title, value text and value hint from attribute indices 1, 2 and 0.
 */
package com.tortafen.yamaha.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.dalratix.tngr.R
import app.core.common.TimeDigitalViewStyleable

class FieldTextBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.widget_field_text_bar, this, true)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, TimeDigitalViewStyleable.FieldTextBar)
            val text1 = typedArray.getString(1)
            val text2 = typedArray.getString(2)
            val hint = typedArray.getString(0)
            findViewById<TextView>(R.id.textTitle).setText(text1)
            findViewById<TextView>(R.id.textValue).setText(text2)
            findViewById<TextView>(R.id.textValue).setHint(hint)
            // The hint colour is fixed here rather than read from the attributes.
            findViewById<TextView>(R.id.textValue).setHintTextColor(context.getColor(R.color.pinkish_grey))
            typedArray.recycle()
        }
    }

    /**
     * Returns the value TextView so callers can change the shown value after construction.
     */
    @SuppressLint("WrongViewCast")
    fun getTextView(): TextView {
        return findViewById<TextView>(R.id.textValue)
    }
}
