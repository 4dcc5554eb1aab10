package com.github.cyvirel.base.activities.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.github.cyvirel.utils.extensions.setNavigationBarColorAndIcons
import com.github.cyvirel.utils.extensions.setStatusBarColorAndIcons

/**
 * Base fragment whose view comes from the supplied binding factory, typically a generated
 * binding's inflate function.
 */
abstract class CommonFragment<V : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> V
) : Fragment() {
    /**
     * Set only in onCreateView, so reading binding before that throws an uninitialized lateinit
     * error.
     */
    private lateinit var _binding: V
    val binding: V get() = _binding
    lateinit var navController: NavController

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
        // Throws if the fragment is not attached, so call only while attached.
        val activity = requireActivity()
        activity.setStatusBarColorAndIcons(statusColor, isStatusIconDark)
        activity.setNavigationBarColorAndIcons(navColor, isNavIconDark)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findNavController throws unless this fragment sits under a NavHostFragment.
        navController = findNavController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = inflate(inflater, container, false)
        return binding.root
    }
}
