/*
 * Checks three base pieces. A CommonFragment subclass, reached as the start destination of a graph
 * built in code, uses its binding root as its view and sees the host's NavController.
 * CommonImageFragment.newInstance shows the given drawable on the given background color.
 * CommonAdapter keeps its list through add, change, move, remove and replace, binds rows with the
 * given lambda, reports each click with item and position, and logs an analytics event for it; the
 * position is read when the click happens, not when the row was bound.
 */
package com.github.cyvirel.base.activities.activities

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.cyvirel.base.activities.adapter.CommonAdapter
import com.github.cyvirel.base.databinding.BaseLayoutImageFragmentBinding
import com.github.cyvirel.base.databinding.TopOnboardingContainerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Only inflates its binding; the base class supplies everything the test checks.
 */
class ImageHomeFragment : CommonFragment<BaseLayoutImageFragmentBinding>(BaseLayoutImageFragmentBinding::inflate)

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentAndAdapterTest {

    @Test
    fun fragmentsInflateTheirBindingsAndTheAdapterKeepsItsList() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController can be used on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Setting the graph starts navigation to "home"; idling the looper lets the fragment be
        // created and attached.
        host.navController.graph = host.navController.createGraph(startDestination = "home") { fragment<ImageHomeFragment>("home") }
        shadowOf(Looper.getMainLooper()).idle()
        // The start destination becomes the primary navigation fragment of the host's child
        // fragment manager.
        val home = host.childFragmentManager.primaryNavigationFragment as ImageHomeFragment
        assertSame(host.navController, home.navController)
        assertSame(home.view, home.binding.root)

        val image = CommonImageFragment().newInstance(android.R.drawable.star_on, android.R.color.black)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, image).commitNow()
        // Binds the fragment's existing view so its image and root can be checked.
        val imageBinding = BaseLayoutImageFragmentBinding.bind(image.requireView())
        assertNotNull(imageBinding.image.drawable)
        // The color resource id passed in becomes the root's background color.
        assertEquals(activity.getColor(android.R.color.black), (imageBinding.root.background as ColorDrawable).color)

        val clicks = mutableListOf<String>()
        val adapter = CommonAdapter<String, TopOnboardingContainerBinding>(TopOnboardingContainerBinding::inflate) { b, item, _ -> b.root.tag = item }
        adapter.setOnItemClickListener { item, position, _ -> clicks += "$item@$position" }
        // Each add goes at the end of the list so far: a, b, c.
        listOf("a", "b", "c").forEachIndexed { i, s -> adapter.addItem(i, s) }
        // a, B, c.
        adapter.changeItem(1, "B")
        adapter.moveItem(0, 2) // B c a
        adapter.removeItem(1) // B a
        assertEquals(listOf("B", "a"), (0 until adapter.itemCount).map(adapter::getItem))
        // Replaces the whole list.
        adapter.updateItems(listOf("a", "x"))
        assertEquals(listOf("a", "x"), (0 until adapter.itemCount).map(adapter::getItem))

        // The binder stores each item in its row's tag.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Idling lays out the rows so getChildAt can reach them.
        shadowOf(Looper.getMainLooper()).idle()
        // The clock is moved forward before each click so that a recent click cannot cause it to
        // be dropped.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        list.getChildAt(1).performClick()
        assertEquals(listOf("x@1"), clicks)
        // One analytics event is logged for the click on the row at position 1.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("logEvent linearlayout_item_1_click") })

        // an item added on top: the row of "a", not bound again, answers with its new position
        adapter.addItem(0, "z")
        shadowOf(Looper.getMainLooper()).idle()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf("x@1", "a@1"), clicks)
    }
}
