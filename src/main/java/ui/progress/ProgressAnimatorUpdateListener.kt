/*
 * Passes each Float value from an animator to the progress bar and drops values of any other type.
 */
package ui.progress

import android.animation.ValueAnimator
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class ProgressAnimatorUpdateListener(private val progressBar: CircularProgressBar) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as? Float
        progress?.also {
            if (progressBar.indeterminateMode) {
                CircularProgressBar.b(progressBar, it)
            } else {
                progressBar.setProgress(it)
            }

            if (progressBar.indeterminateMode) {
                // In indeterminate mode the bar also turns by 3.6 per unit from 270: a value of 50
                // gives 450 when e(y) is true and 90 when it is false.
                val offset = 270f + it * 360 / 100 * (if (!progressBar.e(progressBar.y)) -1 else 1)
                CircularProgressBar.c(progressBar, offset)
            }
        }
    }
}
