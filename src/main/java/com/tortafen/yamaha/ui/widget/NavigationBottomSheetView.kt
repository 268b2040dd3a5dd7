/*
 * A bottom sheet that lays out two children itself and moves them by scrolling its own content as
 * the finger drags. onMeasure caches child 0 and child 1. onLayout pins the first child to the
 * bottom edge and places the second just below it, outside the view. On release, a Scroller
 * animates to a resting offset, stepped through computeScroll, and the new state is posted to
 * expanded.
 */
package com.tortafen.yamaha.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Scroller
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.ui.navigation.widget.ScrollerFactory
import kotlin.math.abs

class NavigationBottomSheetView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val scroller: Scroller by lazy(ScrollerFactory(this))

    /**
     * This is the Y of the previous DOWN or MOVE event, in whole pixels.
     */
    private var lastTouchY = 0

    private lateinit var topInfoView: View
    private lateinit var bottomFeatureView: View

    private val mutableExpanded = MutableLiveData<Boolean>()
    val expanded = mutableExpanded as LiveData<Boolean>

    override fun computeScroll() {
        super.computeScroll()

        // This returns false once the animation ends, which stops the invalidate loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            invalidate()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        topInfoView.layout(
            0,
            measuredHeight - topInfoView.measuredHeight,
            measuredWidth,
            measuredHeight
        )

        bottomFeatureView.layout(
            0,
            measuredHeight,
            measuredWidth,
            measuredHeight + bottomFeatureView.measuredHeight
        )
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // onLayout needs these children, so the view must have at least two children and be
        // measured before it is laid out.
        topInfoView = getChildAt(0)
        bottomFeatureView = getChildAt(1)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only the touch position is recorded below
            }


            MotionEvent.ACTION_MOVE -> {
                // A finger moving up gives a negative delta, so scrollY grows and the lower child
                // comes into view.
                val current = (event.y - lastTouchY).toInt()
                val newScrollY = scrollY - current

                // The scroll is capped at the lower child's height. There is no lower cap, so
                // dragging down can make scrollY negative.
                val scrollPosition = if (newScrollY > bottomFeatureView.measuredHeight) {
                    bottomFeatureView.measuredHeight
                } else {
                    newScrollY
                }

                scrollTo(0, scrollPosition)
            }

            MotionEvent.ACTION_UP -> {
                val current = scrollY
                // With a lower child 400 tall, a scrollY of 250 is past 200, so the else branch
                // animates 150 more to 400.
                if (current <= bottomFeatureView.measuredHeight / 2) {

                    // A scrollY of 100 eases back to 0 in 100 ms. A scrollY of -300 fails here,
                    // and with a top child 100 tall it scrolls by -500 to -800 and posts false.
                    if (abs(current) < bottomFeatureView.measuredHeight / 2 &&
                        abs(current) < bottomFeatureView.measuredHeight * 1.5
                    ) {
                        scroller.startScroll(scrollX, scrollY, 0, -current, 100)
                        mutableExpanded.postValue(true)
                        // Without invalidate, computeScroll would not run and the animation would
                        // not start.
                        invalidate()

                        return true
                    }

                    scroller.startScroll(
                        scrollX,
                        scrollY,
                        0,
                        -bottomFeatureView.measuredHeight - topInfoView.measuredHeight,
                        500
                    )
                    mutableExpanded.postValue(false)
                } else {
                    scroller.startScroll(
                        scrollX,
                        scrollY,
                        0,
                        bottomFeatureView.measuredHeight - current,
                        500
                    )
                    mutableExpanded.postValue(true)
                }

                invalidate()
                return true
            }

            else -> return true

        }

        // UP and the other actions return earlier, so only DOWN and MOVE update this point.
        lastTouchY = event.y.toInt()
        return true

    }


}
