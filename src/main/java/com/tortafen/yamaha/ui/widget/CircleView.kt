/*
 * A square view that draws an icon bitmap inside a grey ring, with a coloured arc over the ring
 * that starts at twelve o'clock. Its size comes entirely from the bitmap width, fixed in init.
 * animateArc sets the arc colour and passes the start and target angles to a GpsLocationManager
 * animation. The current sweep is read and written through angel.
 */
package com.tortafen.yamaha.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.mobile.client.ui.widget.GpsLocationManager
import com.dalratix.tngr.R

class CircleView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    var paint: Paint
    var paintBlue: Paint
    private val strokeWidth = 10f
    private var rect: RectF
    private val startAngle = -90f
    private var sweepAngle = 360f
    var bitmap: Bitmap
    private var diameter: Float
    private var radius: Float
    private var bitmapOffset: Float
    private var ringRadius: Float
    private var animation: GpsLocationManager = GpsLocationManager(context, attrs)
    var angel: Float
        get() = sweepAngle
        set(value) {
            sweepAngle = value
        }

    /**
     * The animation gets this view, the current sweep as its start and the requested angle as its
     * target, and its duration is set to zero.
     */
    fun animateArc(color: Int, angle: Float) {
        paint.color = color
        animation.circle = this
        animation.targetAngle = angle
        animation.fromAngle = this.angel
        animation.duration = 0
        startAnimation(animation)
        invalidate()
    }

    /**
     * The bitmap is skipped once recycled, since DiagnosisView recycles it before assigning a new
     * one. The ring is drawn next and the arc last, so the arc covers the ring.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (bitmap.isRecycled == false && canvas != null) {
            canvas.drawBitmap(bitmap, bitmapOffset, bitmapOffset, paint)
        }
        canvas?.drawCircle(radius, radius, ringRadius, paintBlue)
        canvas?.drawArc(rect, startAngle, sweepAngle, false, paint)
    }

    /**
     * The parent's size specs are ignored, so the view always measures exactly diameter by
     * diameter.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(diameter.toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(diameter.toInt(), MeasureSpec.EXACTLY)
        )
    }

    /**
     * Worked example: a 100px icon gives diameter 150, radius 75, bitmap offset 25 (so the icon is
     * centred) and ring radius 65. The arc bounds run from 10 to 140 and match the ring.
     */
    init {
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_oil)
        diameter = bitmap.width * 1.5f
        radius = diameter / 2
        bitmapOffset = (diameter - bitmap.width) / 2
        ringRadius = radius - strokeWidth
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@CircleView.strokeWidth
            color = Color.GRAY
        }

        paintBlue = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@CircleView.strokeWidth
            color = context?.getColor(R.color.dialgnosis_gray) ?: R.color.gray
        }
        rect = RectF(
            strokeWidth,
            strokeWidth,
            diameter - strokeWidth,
            diameter - strokeWidth
        )
    }
}
