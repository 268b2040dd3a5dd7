/*
 * A Toolbar that shows its title in its own TextView instead of the base title view. The text
 * appearance comes from the theme's titleTextAppearance under toolbarStyle, and the view is
 * recentred horizontally after every layout pass. setTitle writes into that TextView and does not
 * call the base implementation.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.use
import androidx.core.widget.TextViewCompat
import com.dalratix.tngr.R

class CenteredToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : Toolbar(context, attrs, R.attr.toolbarStyle) {

    private val titleView = TextView(context)

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            intArrayOf(R.attr.titleTextAppearance),
            R.attr.toolbarStyle,
            0
        )
        // The TypedArray is recycled by use. A default of 0 means no appearance was set, so the
        // check below then leaves the TextView with its default styling.
        val resourceId = a.use { it.getResourceId(0, 0) }

        if (resourceId > 0) {
            titleView.apply {
                TextViewCompat.setTextAppearance(
                    this,
                    resourceId
                )
            }
        }

        // Wrap-content width makes the TextView's width equal its text width, which the centring
        // in onLayout depends on.
        addView(titleView, Toolbar.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Keep the title horizontally centered within the toolbar
        titleView.apply {
            // For example, a 400px toolbar and a 100px title give x = 150, whatever navigation or
            // menu views sit beside it.
            x = (this@CenteredToolbar.width - this.width) / 2f
        }
    }

    /**
     * Because super is not called, the base toolbar never shows its own title; only titleView
     * displays the text.
     */
    override fun setTitle(title: CharSequence) {
        // The base constructor can call this before titleView has been assigned.
        @Suppress("SENSELESS_COMPARISON")
        if (titleView == null) return
        titleView.apply {
            text = title
        }
    }
}
