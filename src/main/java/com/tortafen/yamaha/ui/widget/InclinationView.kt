/*
 * Draws an inclination gauge on a canvas: 36 grey ticks over the upper half of a circle, one
 * coloured mark at the 5-degree step of the current angle, a row of dots along the scale, and the
 * angle as whole degrees above the centre. onMeasure fixes a square size and the centre, and
 * onSizeChanged then derives the radius and arc bounds from that centre. onDraw uses all three
 * values, so drawing relies on that framework order. Paints and paths are built once in init and
 * reused, and setCurrentInclination stores a new angle and requests a redraw.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import app.core.common.TimeDigitalViewStyleable

class InclinationView(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet) {
    private var centerY: Float = 0.toFloat()
    private var centerX: Float = 0.toFloat()
    private var radius: Float = 0.toFloat()
    private val arcBounds = RectF()
    private var arcPaint: Paint? = null
    private var trackPaint: Paint? = null
    private var tickPaint: Paint? = null
    private var valuePaint: Paint? = null
    @ColorInt
    private var arcColor = Color.argb(255, 0, 255, 255)
    @ColorInt
    private var trackColor = Color.argb(255, 128, 128, 128)
    @ColorInt
    private var labelColor = Color.argb(255, 128, 128, 128)
    private var labelSize = 50f
    private var valueTextSize = 72f
    private var sweepAngle = 0f
    private var arcPath: Path? = null
    private var tickPath: Path? = null

    private var currentInclination = 0f

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            TimeDigitalViewStyleable.InclinationView,
            0, 0
        )

        try {
            sweepAngle = typedArray.getFloat(1, 180f)
            currentInclination = typedArray.getFloat(0, 0f)
            arcColor = typedArray.getColor(3, arcColor)
            trackColor = typedArray.getColor(2, trackColor)
            labelColor = typedArray.getColor(5, labelColor)
            labelSize = typedArray.getDimension(6, labelSize)
            valueTextSize = typedArray.getDimension(4, valueTextSize)
        } finally {
            typedArray.recycle()
        }

        arcPaint = Paint().apply {
            style = Paint.Style.STROKE
            color = arcColor
            strokeWidth = 150f
            setShadowLayer(0f, 0f, 0f, arcColor)
            isAntiAlias = true
        }

        // Each paint copies the previous one, so the track inherits the 150 px stroke and draws
        // wide radial bars. The tick paint narrows the stroke to 2, and the value paint then
        // overrides size, typeface and colour.
        trackPaint = Paint(arcPaint).apply {
            color = trackColor
            style = Paint.Style.FILL_AND_STROKE
            setShadowLayer(0f, 0f, 0f, trackColor)
        }

        tickPaint = Paint(trackPaint).apply {
            strokeWidth = 2f
            textSize = labelSize
            setShadowLayer(0f, 0f, 0f, labelColor)
            color = labelColor
        }

        valuePaint = Paint(tickPaint).apply {
            style = Paint.Style.FILL_AND_STROKE
            textSize = valueTextSize
            typeface = Typeface.SANS_SERIF
            color = Color.WHITE
        }

        arcPath = Path()
        tickPath = Path()

    }

    override fun onDraw(canvas: Canvas) {

        //drawing tracks

        tickPath?.reset()
        // Angles run clockwise from 3 o'clock, so -180 to -5 covers the top half starting at 9
        // o'clock. Each of the 36 steps adds a 2-degree arc.
        for (i in -180 until 0 step 5) {
            tickPath?.addArc(
                arcBounds, i.toFloat(), 2f
            )
        }
        tickPath?.let {
            trackPaint?.let { it1 -> canvas.drawPath(it, it1) }
        }

        //drawing arc: only the last 5-degree step that still lies within the inclination gets a mark
        arcPath?.reset()
        // Worked example for 12: the limit is -78, and i passes -90, -85 and -80. Only at -80 does
        // the next step (-75) exceed the limit, so one mark starts at -80, which is 10 degrees.
        // Zero marks -90, straight up, and -12 marks -100. There is no range check, so 100 marks
        // 10 degrees past 3 o'clock.
        if (currentInclination > 0) {
            var i = -90
            while (i <= (-90f + currentInclination)) {
                val angle = i.toFloat()
                i += 5
                if (i > -90f + currentInclination) {
                    arcPath?.addArc(
                        arcBounds, angle, 2f
                    )
                }
            }
        } else {
            var i = -90
            while (i >= (-90f + currentInclination)) {
                val angle = i.toFloat()
                i -= 5
                if (i < -90f + currentInclination) {
                    arcPath?.addArc(
                        arcBounds, angle, 2f
                    )
                }
            }
        }

        arcPath?.let {
            arcPaint?.let { it1 -> canvas.drawPath(it, it1) }
        }

        // Drawing dots along the scale
        canvas.save()
        canvas.rotate(-180f, centerX, centerY)
        val path = Path()
        // Pi times radius is half the circle's length, so with the default 180 sweep the offsets
        // i·π·r/180 spread one dot per 5 degrees over half the circle, 100 px off it.
        val circumference = Math.PI * radius
        var i = 0
        while (i < sweepAngle) {
            path.addCircle(centerX, centerY, radius, Path.Direction.CW)
            tickPaint?.let {
                canvas.drawTextOnPath(
                    ".",
                    path,
                    (circumference * i / sweepAngle).toFloat(), 100f,
                    it
                )
            }
            i += 5
        }
        canvas.restore()

        //Drawing number on donut
        val mPath = Path()
        // toInt truncates toward zero, so 12.7 shows "12°" and -3.9 shows "-3°". The text is
        // centred by summing its glyph widths and drawn 175 px above the centre line.
        val str = String.format("%d", currentInclination.toInt()) + "°"
        val widths = FloatArray(str.length)
        valuePaint?.getTextWidths(str, widths)
        var textWidth = 0f
        for (w in widths) {
            textWidth += w
        }
        textWidth /= 2
        mPath.moveTo(centerX - textWidth, centerY)
        mPath.lineTo(centerX + textWidth, centerY)

        valuePaint?.let { canvas.drawTextOnPath(str, mPath, 0f, -175f, it) }
    }

    override fun onMeasure(widthMS: Int, heightMS: Int) {
        val widthMode = MeasureSpec.getMode(widthMS)
        val widthSize = MeasureSpec.getSize(widthMS)
        val heightMode = MeasureSpec.getMode(heightMS)
        val heightSize = MeasureSpec.getSize(heightMS)
        // UNSPECIFIED falls back to 300 px, and the smaller side is used for both so the view is
        // square.
        val width = if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            widthSize
        } else {
            getPreferredSize()
        }
        val height = if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            heightSize
        } else {
            getPreferredSize()
        }
        val size = if (width < height) width else height
        centerX = size / 2f
        centerY = size / 2f
        setMeasuredDimension(size, size)
    }

    private fun getPreferredSize(): Int {
        return 300
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val w = if (w < h) w else h
        radius = w / 3f
        // The indexed assignment calls RectF.set(left, top, right, bottom). For example, a 600 px
        // side gives centre 300, radius 200 and bounds from 100 to 500.
        arcBounds[centerX - radius, centerY - radius, centerX + radius] = centerY + radius
    }

    /**
     * Takes degrees; invalidate makes onDraw rebuild both paths from the new value.
     */
    fun setCurrentInclination(mCurrentInclination: Float) {
        currentInclination = mCurrentInclination
        invalidate()
    }
}
