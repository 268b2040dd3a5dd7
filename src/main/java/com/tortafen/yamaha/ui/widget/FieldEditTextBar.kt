/*
 * Builds one horizontal form field from an inflated title TextView and EditText, taking the title,
 * hint, length limit and input type from XML attributes. Construction with a null AttributeSet
 * inflates nothing, so editTextView and getEditTextString depend on the XML path. Child state is
 * saved into and restored from this view's own state object rather than the framework container.
 * This keeps identical child ids in several bars from colliding. As with any view, state is kept
 * only if the bar has an id.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.startup.ChangePasswordRoutine
import com.dalratix.tngr.R
import app.core.common.TimeDigitalViewStyleable

class FieldEditTextBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        if (attrs != null) {
            orientation = HORIZONTAL
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(R.layout.widget_field_edittext_bar, this, true)
            setAttributes(attrs)
        }
    }

    private fun setAttributes(attrs: AttributeSet) {
        val arr = context.obtainStyledAttributes(attrs, TimeDigitalViewStyleable.FieldEditTextBar)
        val title = arr.getString(3)
        val hint = arr.getString(0)
        // maxLength defaults to 0, which the LengthFilter below applies as a zero-character limit,
        // so the attribute must be set for any text to be entered.
        val maxLength = arr.getInt(2, 0)
        val inputType = arr.getString(1)

        findViewById<TextView>(R.id.textTitle).apply {
            text = title
        }

        findViewById<EditText>(R.id.editTextValue).apply {
            this.hint = hint
            this.setHintTextColor(this.context.getColor(R.color.pinkish_grey))
            this.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            // A missing or unrecognised inputType string falls back to plain text.
            this.inputType = when(inputType) {
                "text" -> InputType.TYPE_CLASS_TEXT
                "textPassword" -> InputType.TYPE_TEXT_VARIATION_PASSWORD.or(InputType.TYPE_CLASS_TEXT)
                "numberDecimal" -> InputType.TYPE_NUMBER_FLAG_DECIMAL.or(InputType.TYPE_CLASS_NUMBER)
                "textEmailAddress" -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS.or(InputType.TYPE_CLASS_TEXT)
                else -> InputType.TYPE_CLASS_TEXT
            }


        }

        arr.recycle()
    }


    /**
     * Mirrors onSaveInstanceState and expects the same holder type. It restores the superclass
     * state first, then each child reads its own entries from the shared array.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as ChangePasswordRoutine
        super.onRestoreInstanceState(savedState.superState)
        val childCount = this.childCount

        for(i in 0 until childCount){
            val view = this.getChildAt(i)
            view.restoreHierarchyState(savedState.childStates as SparseArray<Parcelable>)
        }
    }

    /**
     * Wraps the superclass state and fills a single SparseArray with every child's hierarchy
     * state, keyed by the children's view ids.
     */
    override fun onSaveInstanceState(): Parcelable? {

        val savedState = super.onSaveInstanceState()?.let { ChangePasswordRoutine(it) }
        savedState?.childStates = SparseArray()
        val childCount = this.childCount
        for (i in 0 until childCount) {
            val view = this.getChildAt(i)
            view.saveHierarchyState(savedState?.childStates as SparseArray<Parcelable>)
        }
        return savedState
    }

    /**
     * Only this view's own state goes through the framework container; children are skipped there
     * because their state travels inside onSaveInstanceState's result.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    fun getEditTextString(): String {
        return editTextView.text.toString()
    }

    val editTextView: EditText
        get() = findViewById<EditText>(R.id.editTextValue)


}
