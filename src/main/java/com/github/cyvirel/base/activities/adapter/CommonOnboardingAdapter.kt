package com.github.cyvirel.base.activities.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommonOnboardingAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the prebuilt instance at that position; the page set is fixed by the list given
     * at construction.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
