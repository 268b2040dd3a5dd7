package app.core.common

import com.dalratix.tngr.R

/**
 * The attribute arrays the widgets pass to obtainStyledAttributes (res/values/attrs_widget.xml).
 * A widget reads each value by its index in the array, so every declare-styleable lists its
 * attributes in that index order.
 */
object TimeDigitalViewStyleable {
    /** [0] timeValue */
    @JvmField
    val TimeDigitalView: IntArray = R.styleable.TimeDigitalView

    /** [0] fieldHint, [1] fieldTitle, [2] fieldValue */
    @JvmField
    val FieldTextBar: IntArray = R.styleable.FieldTextBar

    /** [0] fieldHint, [1] fieldInputType, [2] fieldMaxLength, [3] fieldTitle */
    @JvmField
    val FieldEditTextBar: IntArray = R.styleable.FieldEditTextBar

    /** [0] digitHighlight, [1] digitValue */
    @JvmField
    val DIGITAL_ATTRS: IntArray = R.styleable.DigitalView

    /** [0] diagnosisIcon */
    @JvmField
    val DIAGNOSIS_ATTRS: IntArray = R.styleable.DiagnosisView

    /** [0] distance, [1] hideLeadingZeros */
    @JvmField
    val DistanceDigitalView: IntArray = R.styleable.DistanceDigitalView

    /**
     * [0] inclination, [1] sweepAngle, [2] inclinationTrackColor, [3] inclinationArcColor,
     * [4] valueTextSize, [5] labelColor, [6] labelSize
     */
    @JvmField
    val InclinationView: IntArray = R.styleable.InclinationView
}
