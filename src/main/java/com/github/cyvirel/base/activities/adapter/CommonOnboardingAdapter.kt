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
     * Hands back a new instance of the fragment at that position, with its arguments, as the pager
     * asks again for a page it destroyed; the page set is fixed by the list given at construction.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position].let { it.javaClass.getDeclaredConstructor().newInstance().apply { arguments = it.arguments } }
    }
}
