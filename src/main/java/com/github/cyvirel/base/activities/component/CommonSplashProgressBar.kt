/*
 * Draws a progress indicator either as a ring or as a horizontal bar, filling the indicator in
 * proportion to a 0–100 progress value. The track is drawn first and the indicator stroke over it,
 * so the indicator covers the part of the track it overlaps. Switching orientation goes through
 * setHorizontal, which remeasures and redraws, and onMeasure chooses default sizes from the
 * current orientation. Colour setters take colour resource ids and resolve them through
 * ColorResolver before drawing, and stopAnimation runs automatically on detach.
 */
package com.github.cyvirel.base.activities.component

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import app.utils.ColorResolver

class CommonSplashProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Percentage in the range 0 to 100, set only through setProgress.
     */
    private var progress: Float = 0f
    private var trackColor = 0xFFAAAAAA.toInt()
    private var indicatorColor = Color.WHITE
    public var animating = false
    private var horizontal: Boolean = false
    private var strokeWidth = 16f
    private var animator: ValueAnimator? = null
    /**
     * Computed once from the initial strokeWidth, so it keeps the horizontal line's rounded end
     * caps inside the view's width.
     */
    private val horizontalInset = strokeWidth / 2

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CommonSplashProgressBar.strokeWidth
        color = trackColor
        strokeCap = Paint.Cap.ROUND
    }

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CommonSplashProgressBar.strokeWidth
        color = indicatorColor
        strokeCap = Paint.Cap.ROUND
    }

    private val bounds = RectF()

    /**
     * Clears the flag before cancelling so that setProgress sees no running animation afterwards.
     */
    fun stopAnimation() {
        animating = false
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Example for horizontal mode: width 216 and progress 50 give startX 8, endX 208 and an
        // indicator ending at 8 + 200 * 0.5 = 108.
        if (horizontal) {
            // Horizontal mode - draw straight line
            val y = height / 2f
            val startX = horizontalInset
            val endX = width - horizontalInset

            // Draw track line
            canvas.drawLine(startX, y, endX, y, trackPaint)

            // Only draw progress if we have progress
            if (progress > 0f) {
                val progressWidth = (endX - startX) * progress / 100f
                canvas.drawLine(startX, y, startX + progressWidth, y, indicatorPaint)
            }

        } else {
            // Circular mode
            val offset = strokeWidth / 2f
            // Insets the oval by half the stroke so the stroke stays inside the view and is not
            // clipped.
            bounds.set(offset, offset, width - offset, height - offset)

            // Draw track circle
            canvas.drawOval(bounds, trackPaint)

            // Only draw progress if we have progress
            if (progress > 0f) {
                // The arc starts at -90 degrees, which is the top of the circle, and sweeps
                // clockwise, so a progress of 25 fills a 90 degree quarter from 12 to 3 o'clock.
                val sweepAngle = 360f * progress / 100f
                canvas.drawArc(bounds, -90f, sweepAngle, false, indicatorPaint)
            }
        }
    }

    /**
     * Defaults are in dp converted to pixels, so at density 2 the circle defaults to 100x100 px
     * and the bar to 400 px wide.
     */
    private val defaultWidth = context.resources.displayMetrics.density * 50
    private val defaultHorizontalWidth = context.resources.displayMetrics.density * 200
    private val defaultHeight = context.resources.displayMetrics.density * 50


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = (if (horizontal) defaultHorizontalWidth else defaultWidth).toInt()
        // A horizontal bar defaults to a height of exactly one stroke width, 16 px, while the ring
        // defaults to a square.
        var height = (if (horizontal) strokeWidth else defaultHeight).toInt()

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // EXACTLY uses the parent's size, AT_MOST caps the default, so a 100 px default under an
        // 80 px AT_MOST spec measures 80, and UNSPECIFIED keeps the default.
        val finalWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> width.coerceAtMost(widthSize)
            else -> width
        }

        val finalHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> height.coerceAtMost(heightSize)
            else -> height
        }

        setMeasuredDimension(finalWidth, finalHeight)
    }

    /**
     * Orientation changes the default size as well as the drawing, so a layout pass is requested
     * along with the redraw.
     */
    fun setHorizontal(horizontal: Boolean) {
        this.horizontal = horizontal
        requestLayout()
        invalidate()
    }

    fun setIndicatorColor(
        @ColorRes color: Int,
    ) {
        // A resource id of 0 is treated as "no colour" and leaves the paint unchanged.
        if (color == 0) return
        indicatorColor = color
        indicatorPaint.apply {
            this.color = ColorResolver.resolveColor(context, color)!!
            style = Paint.Style.STROKE
            strokeWidth = this@CommonSplashProgressBar.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }

        invalidate()
    }



    fun setProgress(value: Int) {
        // Once progress has reached 100, every later call is ignored, including calls that would
        // lower it.
        if (progress==100f) return
        // Out-of-range input is clamped, so -5 becomes 0 and 150 becomes 100.
        progress = value.toFloat().coerceIn(0f,100f)
        if (animating) stopAnimation()
        invalidate()
    }



    /**
     * Works like setIndicatorColor, but for the track paint that is drawn beneath the indicator.
     */
    fun setTrackColor(
        @ColorRes color: Int,
    ) {
        if (color == 0) return
        trackColor = color
        trackPaint.apply {
            this.color = ColorResolver.resolveColor(context, color)!!
            style = Paint.Style.STROKE
            strokeWidth = this@CommonSplashProgressBar.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }

        invalidate()
    }



}
