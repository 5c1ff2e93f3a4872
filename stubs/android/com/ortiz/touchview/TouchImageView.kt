// Stand-in for the TouchImageView library (com.ortiz.touchview), which no registry here serves:
// an ImageView that zooms with a pinch and pans while zoomed. Only what the app's layouts use.
package com.ortiz.touchview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private val zoom = Matrix()
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 4f) / scale
            scale *= factor
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    private val panDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (scale <= 1f) return false
            zoom.postTranslate(-dx, -dy)
            applyZoom()
            return true
        }
    })

    private fun applyZoom() {
        if (scale <= 1f) {
            zoom.reset()
            scaleType = ScaleType.FIT_CENTER
            return
        }
        // The fitted picture's matrix, then the zoom on top of it.
        scaleType = ScaleType.FIT_CENTER
        val fitted = Matrix(imageMatrix)
        fitted.postConcat(zoom)
        scaleType = ScaleType.MATRIX
        imageMatrix = fitted
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        val panned = panDetector.onTouchEvent(event)
        // While zoomed the picture keeps the gesture, so a pager does not page away.
        parent?.requestDisallowInterceptTouchEvent(scale > 1f)
        return panned || scaleDetector.isInProgress || scale > 1f || super.onTouchEvent(event)
    }
}
