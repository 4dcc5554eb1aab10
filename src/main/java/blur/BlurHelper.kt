/*
 * Captures an activity's window into a shared bitmap and later inserts an image view behind the
 * window's content that shows that bitmap blurred and tinted. captureActivity must run before
 * blurBackground, because blurBackground reads screenshot. Without a capture, the inserted view is
 * plain dark gray instead.
 */
package blur

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.graphics.ColorUtils
import jp.wasabeef.blurry.Blurry
import app.utils.ColorResolver

object BlurHelper {

  /**
   * Returns null for a null view or for one with zero width or height, since a bitmap can't have a
   * zero dimension. A 1080×1920 view gives a 1080×1920 ARGB_8888 bitmap that the view draws into.
   */
  fun captureView(v: View?): Bitmap? {
    val width = v?.width ?: return null
    val height = v.height
    return if (width > 0 && height > 0) {
      Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
        v.draw(Canvas(it))
      }
    } else null
  }

  fun blurBackground(activity: Activity,
                     window: Window?,
                     @ColorRes blurColor: Int?,
                     alpha: Int): View {
    val blurredBackgroundView = ImageView(activity)
    blurredBackgroundView.scaleType = ImageView.ScaleType.CENTER_CROP
    val color = ColorResolver.resolveColor(activity, blurColor ?: android.R.color.black)
    val decorView = window?.decorView?.rootView

    // The blurred view is placed behind all other content of the window
    (decorView as? ViewGroup)?.addView(blurredBackgroundView, 0)

    val bitmap = screenshot
    if (bitmap != null) {
      if (color != null) {
        // alpha replaces the color's own alpha, so 128 on opaque black gives 0x80000000 as the
        // tint over the blurred bitmap.
        val overlayColor = ColorUtils.setAlphaComponent(color, alpha)
        Blurry.with(activity).radius(25).sampling(2).color(overlayColor).from(bitmap).into(blurredBackgroundView)
      }
    } else {
      blurredBackgroundView.setBackgroundColor(Color.DKGRAY)
    }
    return blurredBackgroundView
  }

  var screenshot: Bitmap? = null

  fun captureActivity(activity: Activity) {
    screenshot = captureView(activity.window?.decorView?.rootView)
  }
}
