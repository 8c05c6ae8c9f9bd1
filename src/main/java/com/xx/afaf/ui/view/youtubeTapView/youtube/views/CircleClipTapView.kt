/*
 * Custom view that draws one filled circle at a stored point.
 */
package com.xx.afaf.ui.view.youtubeTapView.youtube.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.xx.afaf.R

/** The ripple of YouTubeOverlay: a circle drawn around the last tap point. */
class CircleClipTapView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.dtpv_yt_tap_circle_color)
    }
    /**
     * The center starts at 0,0 until updatePosition is called.
     */
    private var centerX = 0f
    private var centerY = 0f

    fun updatePosition(x: Float, y: Float) {
        centerX = x
        centerY = y
        // invalidate schedules onDraw so the circle moves to the new point.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The radius is a quarter of the view's height, so a 400 px tall view draws a 100 px
        // circle.
        canvas.drawCircle(centerX, centerY, height / 4f, paint)
    }
}
