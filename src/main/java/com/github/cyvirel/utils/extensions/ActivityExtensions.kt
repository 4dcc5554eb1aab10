/*
 * Extension functions that set an activity's system bars: edge-to-edge layout, hidden or
 * transparent bars, bar colours and icon contrast, plus a back-press blocker. The colour setters
 * apply the colour at once and then post the icon tint, which branches by API level. On R and
 * later the tint toggles one appearance bit. Below R it assigns systemUiVisibility outright, which
 * replaces flags set earlier, such as those from hideSystemUi.
 */
package com.github.cyvirel.utils.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun AppCompatActivity.enableEdgeToEdgeHideNavigation() {
    enableEdgeToEdge()
    val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
    // A swipe from the edge shows the hidden bars briefly, and they then hide again by themselves.
    windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
}

fun Activity.makeStatusBarTransparent() {
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

    // Clear FLAG_TRANSLUCENT_STATUS
    val attributes = window.attributes
    // ANDing with the inverted constant clears only that bit and keeps the other flags. The
    // translucent flag would stop the transparent status bar colour from taking effect.
    attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
    window.attributes = attributes

    @Suppress("DEPRECATION")
    window.statusBarColor = android.graphics.Color.TRANSPARENT
}

fun Activity.hideSystemUi() {
    // Content lays out under both bars and the navigation bar is hidden. The status bar stays
    // visible but transparent.
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

    @Suppress("DEPRECATION")
    window.statusBarColor = android.graphics.Color.TRANSPARENT
}

/**
 * The enabled callback has an empty body, so back presses it receives are consumed. Binding it to
 * this activity removes it on destroy.
 */
fun ComponentActivity.blockBackPress() {
    if (!this.isDestroyedOrFinishing()) {
        // Swallows back presses without doing anything
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }

        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
}

/**
 * A null receiver returns true.
 */
fun Activity?.isDestroyedOrFinishing(): Boolean {
    val isDestroyed = this?.isDestroyed ?: false
    return this == null || isDestroyed || this.isFinishing
}

@SuppressLint("ObsoleteSdkInt")
fun Activity.setNavigationBarColorAndIcons(
    navigationBarColor: Int,
    isIconDark: Boolean
) {
    // The argument is a colour resource id, not a colour value.
    this.window.navigationBarColor = ContextCompat.getColor(this, navigationBarColor)
    // Posting runs the tint later on the main thread, after the colour is set.
    this.window.decorView.post {
        applyNavigationBarIconTint(isIconDark, this)
    }
}

fun applyNavigationBarIconTint(isDark: Boolean, activity: Activity) {
    if (isDark) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // Setting only the light-navigation bit gives dark icons. A null controller
                // changes nothing.
                activity.window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }

            // The light-navigation flag starts at O, so on M and N a dark request does nothing.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                @Suppress("DEPRECATION")
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
    } else {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // Passing 0 under this mask clears only the light-navigation bit, so a light
                // status bar stays.
                activity.window.insetsController?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }

            // Assigning 0 resets every visibility flag, including light status icons and layout or
            // hide flags.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                @Suppress("DEPRECATION")
                activity.window.decorView.systemUiVisibility = 0
            }
        }
    }
}

@SuppressLint("ObsoleteSdkInt")
fun Activity.setStatusBarColorAndIcons(
    statusBarColor: Int,
    isIconDark: Boolean
) {
    this.window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
    this.window.decorView.post {
        applyStatusBarIconTint(isIconDark, this)
    }
}

/**
 * Mirrors applyNavigationBarIconTint, except that the legacy dark path starts at M.
 */
fun applyStatusBarIconTint(isDark: Boolean, activity: Activity) {
    if (isDark) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                activity.window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                @Suppress("DEPRECATION")
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    } else {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                activity.window.insetsController?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }

            // This also wipes a light navigation bar set earlier.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                @Suppress("DEPRECATION")
                activity.window.decorView.systemUiVisibility = 0
            }
        }
    }
}

/**
 * Same effect as applyStatusBarIconTint(true, this), but immediate and with no colour change.
 * Below M nothing happens.
 */
fun Activity.setLightStatusBarIcons() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
