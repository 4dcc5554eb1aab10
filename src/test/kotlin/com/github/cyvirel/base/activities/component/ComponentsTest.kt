/*
 * Renders three custom views into bitmaps and checks pixels. The splash progress bar fills its
 * track in proportion to progress, RoundedImageView clips to rounded corners and draws a border
 * set by XML attributes, and OnboardingContentAnim fills its second text and image from
 * attributes, with its second layout moved aside and its check hidden at first. GraphicsMode
 * NATIVE makes drawing produce real pixels.
 */
package com.github.cyvirel.base.activities.component

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.cyvirel.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComponentsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Measures the view at exactly the given size, lays it out at the origin and draws it onto an
     * ARGB_8888 bitmap so getPixel returns real colors.
     */
    private fun render(view: View, width: Int, height: Int): Bitmap {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    @Test
    fun componentsDrawFromProgressAndAttributes() {
        // a 216 px line: the track runs from 8 to 208 px, so 50% reaches 108 px
        val bar = CommonSplashProgressBar(app).apply { setHorizontal(true); setProgress(50) }
        render(bar, 216, 16).let {
            // Pixel 100 is before the fill's end at 108 px, so white; pixel 180 is past it, so the
            // track's gray 0xFFAAAAAA.
            assertEquals(Color.WHITE, it.getPixel(100, 8))
            assertEquals(0xFFAAAAAA.toInt(), it.getPixel(180, 8))
        }
        bar.setProgress(100)
        bar.setProgress(30)
        // After 100 then 30 the fill still reaches pixel 180, though 30% would end at 8 + 60 = 68
        // px: the lower value does not shrink the bar.
        assertEquals(Color.WHITE, render(bar, 216, 16).getPixel(180, 8))

        val rounded = RoundedImageView(app, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.cornerRadius, "20px")
            .addAttribute(R.attr.borderWidth, "4px")
            .addAttribute(R.attr.borderColor, "#0000FF")
            .build())
        rounded.setImageDrawable(ColorDrawable(Color.RED))
        render(rounded, 100, 100).let {
            // (1, 1) lies outside the 20 px corner arc, so it is clipped away; the center shows
            // the red image; (50, 1) lies inside the 4 px top border, so it is blue.
            assertEquals(Color.TRANSPARENT, it.getPixel(1, 1))
            assertEquals(Color.RED, it.getPixel(50, 50))
            assertEquals(Color.BLUE, it.getPixel(50, 1))
        }
        // corners that differ: the border runs along the rounded top right too
        rounded.setCornerRadius(topLeft = 0f, topRight = 40f, bottomLeft = 0f, bottomRight = 0f)
        // The 40 px top-right arc has its center at (60, 40); (87, 12) is √(27² + 28²) ≈ 38.9 px
        // from it, inside the 4 px border band from 36 to 40.
        assertEquals(Color.BLUE, render(rounded, 100, 100).getPixel(87, 12))

        val anim = OnboardingContentAnim(app, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.textValue2, "Hourly forecast")
            .addAttribute(R.attr.imageSrc2, "@android:drawable/star_on")
            .build())
        // The textValue2 and imageSrc2 attributes fill the second text and image.
        assertEquals("Hourly forecast", anim.findViewById<TextView>(R.id.tut_anim_text_2).text)
        assertNotNull(anim.findViewById<ImageView>(R.id.tut_anim_image_2).drawable)
        // The second layout starts 230 px to the side and its check starts invisible.
        assertEquals(230f, anim.layout2.translationX)
        assertEquals(View.INVISIBLE, anim.check2.visibility)
    }
}
