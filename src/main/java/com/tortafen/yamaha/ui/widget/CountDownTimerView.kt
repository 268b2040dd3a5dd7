/*
 * A LinearLayout that inflates the GuidelineBinding2 layout into itself when constructed and
 * exposes the binding so callers can fill in its views.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.GuidelineBinding2

class CountDownTimerView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding = GuidelineBinding2.inflate(LayoutInflater.from(getContext()), this, true)
}
