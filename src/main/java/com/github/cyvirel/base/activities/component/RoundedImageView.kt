/*
 * Displays an image clipped to a rectangle with individually rounded corners, optionally outlined
 * by a border that follows the same rounded shape. All three constructors route through init,
 * which reads the radii, border width and border colour from XML attributes. onDraw rebuilds the
 * rounded path from the current radii on every frame, so the setters only need to store values and
 * call invalidate.
 */
package com.github.cyvirel.base.activities.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.github.cyvirel.core.R

class RoundedImageView : AppCompatImageView {

    /**
     * Zero by default, and onDraw draws no border while this stays at 0.
     */
    private var borderWidth = 0f
    private var borderColor = 0
    /**
     * A shared radius that serves as the XML fallback for any corner without its own attribute.
     */
    private var cornerRadius = 0f
    private var cornerRadiusTopLeft = 0f
    private var cornerRadiusTopRight = 0f
    private var cornerRadiusBottomLeft = 0f
    private var cornerRadiusBottomRight = 0f
    private val path = Path()
    private val rectF = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Each constructor calls init, so attribute defaults apply even when the view is created from
     * code.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // When attrs is null, every lookup below returns its default value.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)

        cornerRadius = typedArray.getDimension(R.styleable.RoundedImageView_cornerRadius, 0f)
        // Per-corner attributes override the shared one, so cornerRadius 8dp with
        // cornerRadiusTopLeft 0 leaves only the top-left corner square.
        cornerRadiusTopLeft =
            typedArray.getDimension(R.styleable.RoundedImageView_cornerRadiusTopLeft, cornerRadius)
        cornerRadiusTopRight =
            typedArray.getDimension(R.styleable.RoundedImageView_cornerRadiusTopRight, cornerRadius)
        cornerRadiusBottomLeft = typedArray.getDimension(
            R.styleable.RoundedImageView_cornerRadiusBottomLeft,
            cornerRadius
        )
        cornerRadiusBottomRight = typedArray.getDimension(
            R.styleable.RoundedImageView_cornerRadiusBottomRight,
            cornerRadius
        )

        borderWidth = typedArray.getDimension(R.styleable.RoundedImageView_borderWidth, 0f)
        // The default colour 0 is fully transparent, so a border width set without a colour stays
        // invisible.
        borderColor = typedArray.getColor(R.styleable.RoundedImageView_borderColor, 0)

        typedArray.recycle()

        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth
    }

    override fun onDraw(canvas: Canvas) {
        rectF.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        // Radii are given as x,y pairs in clockwise order: top-left, top-right, bottom-right,
        // bottom-left.
        path.addRoundRect(
            rectF, floatArrayOf(
                cornerRadiusTopLeft, cornerRadiusTopLeft,
                cornerRadiusTopRight, cornerRadiusTopRight,
                cornerRadiusBottomRight, cornerRadiusBottomRight,
                cornerRadiusBottomLeft, cornerRadiusBottomLeft
            ), Path.Direction.CW
        )

        // Clipping before super.onDraw makes the image take the rounded shape, and the border is
        // drawn afterwards inside the same clip.
        canvas.clipPath(path)
        super.onDraw(canvas)

        // A border width of 0, the default, draws no border. The border follows the clip path.
        if (borderWidth > 0) {
            canvas.drawPath(path, borderPaint)
        }
    }

    /**
     * Updates the paint directly, because init copies these values into the paint only once.
     */
    fun setBorder(width: Float, color: Int) {
        borderWidth = width
        borderColor = color
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = borderColor
        invalidate()
    }

    /**
     * A single-argument call such as setCornerRadius(5f) resolves to this overload, since Kotlin
     * prefers the candidate that needs no default values.
     */
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        cornerRadiusTopLeft = radius
        cornerRadiusTopRight = radius
        cornerRadiusBottomLeft = radius
        cornerRadiusBottomRight = radius
        invalidate()
    }

    /**
     * Any corner that is not passed keeps its current radius, so setCornerRadius(topLeft = 12f)
     * changes only that corner. The shared cornerRadius is reset to 0 because the corners may no
     * longer match.
     */
    fun setCornerRadius(
        topLeft: Float = cornerRadiusTopLeft,
        topRight: Float = cornerRadiusTopRight,
        bottomLeft: Float = cornerRadiusBottomLeft,
        bottomRight: Float = cornerRadiusBottomRight,
    ) {
        cornerRadius = 0f
        cornerRadiusTopLeft = topLeft
        cornerRadiusTopRight = topRight
        cornerRadiusBottomLeft = bottomLeft
        cornerRadiusBottomRight = bottomRight
        invalidate()
    }
}
