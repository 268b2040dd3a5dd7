package app.navi.core.ui.wrapper.radio

import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * A radio group with its buttons in screen order, so a stored choice maps to a button index.
 */
class ApplicationHolder(val group: RadioGroup, val buttons: ArrayList<RadioButton>)
