package com.github.cyvirel.base.activities.activities

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.github.cyvirel.base.activities.constants.CommonKeys.Notification.Permission.AskAt
import com.github.cyvirel.core.utils.CpmEventHelper
import com.github.cyvirel.utils.extensions.setNavigationBarColorAndIcons
import com.github.cyvirel.utils.extensions.setStatusBarColorAndIcons
import adhandler.permission.PermissionUtils
import notification.NotificationPermissionHelper

/**
 * Base activity: sets the binding as content, optionally wires Navigation, routes Back to pop or
 * the exit dialog, then checks notification permission.
 */
abstract class CommonMainActivity<VB : ViewBinding>(
    private val bindingFactory: (LayoutInflater) -> VB
) : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var navController: NavController

    /** resId - nav host fragment */
    @IdRes
    abstract fun navHostFragment(): Int?

    /** resId - navigation graph */
    @NavigationRes
    abstract fun navGraph(): Int

    /** resId - home fragment id */
    @IdRes
    abstract fun homeFragment(): Int?
    abstract fun showExitDialog()
    /**
     * Receives the result of the notification permission check started at the end of onCreate.
     */
    abstract fun notifyCheckComplete(isGranted: Boolean)

    private fun initNavigation() {
        val graphId = navGraph()

        // A graph id of 0 skips navigation setup entirely, and navController stays unset.
        if (graphId == 0) {
            Log.i("ADH_CommonMainActivity", "navGraph() must be implemented")
            return
        }

        // Nav Host Fragment
        val fm = supportFragmentManager
        // Only reached when navHostFragment() is non-null, as checked in onCreate; the cast throws
        // if that id is not a NavHostFragment.
        val navHostFragment = fm.findFragmentById(navHostFragment()!!) as NavHostFragment

        val graph = navHostFragment.navController.navInflater.inflate(graphId)
        navController = navHostFragment.navController
        // Passing intent.extras hands the launch intent's extras to the start destination as its
        // arguments.
        navController.setGraph(graph, intent.extras)
    }

    @get:Keep
    val simpleName: String get() = javaClass.simpleName

    /**
     * Init status bar and navigation bar color and icons
     * @param statusColor  color resource for status bar
     * @param navColor  color resource for bottom navigation bar
     * @param isStatusIconDark  whether status bar icons are dark
     * @param isNavIconDark     whether navigation bar icons are dark
     */
    fun initSystemUI(
        @ColorRes statusColor: Int,
        @ColorRes navColor: Int,
        isStatusIconDark: Boolean = false,
        isNavIconDark: Boolean = false
    ) {
        setStatusBarColorAndIcons(statusColor, isStatusIconDark)
        setNavigationBarColorAndIcons(navColor, isNavIconDark)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PermissionUtils.registerLauncher(this)

        // Init View Binding
        binding = bindingFactory(layoutInflater)
        // Must precede initNavigation, since findFragmentById looks up the nav host inside this
        // inflated layout.
        setContentView(binding.root)

        // Log user at home events
        CpmEventHelper.sendUserAtHomeEvent(this)
        CpmEventHelper.sendUserAtHomeFirstEvent(this)

        // Navigation needs both ids non-null and a graph that sets navController; otherwise every
        // Back press shows the exit dialog.
        val isNavigation = homeFragment() != null && navHostFragment() != null

        // Navigation
        if (isNavigation) initNavigation()

        // Bound to this activity's lifecycle and enabled from the start, so it handles every Back
        // press while the activity is alive.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isNavigation && this@CommonMainActivity::navController.isInitialized) {
                    // At the home destination Back asks to exit instead of popping; elsewhere it
                    // pops one entry.
                    if (navController.currentDestination?.id == homeFragment()) {
                        showExitDialog()
                        Log.d("ADH_CommonMainActivity", "showExitDialog()")
                    } else {
                        navController.popBackStack()
                        Log.d("ADH_CommonMainActivity", "navigateUp()")
                    }
                } else {
                    showExitDialog()
                }
            }
        })

        // Check notification permission
        NotificationPermissionHelper(this).check(
            from = AskAt.MAIN,
            callback = this::notifyCheckComplete
        )
    }
}
