/*
 * Checks that showLicenses starts the aboutlibraries LibsActivity. It then checks that the list
 * shown there holds font license entries and library names such as Retrofit and Room, under the
 * "Licenses" title.
 */
package ads

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.aboutlibraries.ui.LibsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h2000dp")
class LicenseDialogHelperTest {
    /**
     * Collects the text of every TextView under a view, depth first, so card contents can be
     * matched whatever their nesting.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun showLicensesOpensTheListOfTheAppsLibraries() {
        val app = RuntimeEnvironment.getApplication()
        with(LicenseDialogHelper) { app.showLicenses() }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LibsActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(LibsActivity::class.java, intent).setup().get()
        // Twenty rounds of idling plus 50 ms sleeps give the list about a second to fill before it
        // is read.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val list = activity.findViewById<RecyclerView>(com.mikepenz.aboutlibraries.R.id.cardListView)
        // Measuring and laying out the RecyclerView by hand makes it bind rows; 720 by 4000 pixels
        // leaves room for many cards.
        list.measure(0, 0); list.layout(0, 0, 720, 4000)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Font Licenses OFL", "SIL Open Font License 1.1", "Retrofit", "Room")))
        assertEquals("Licenses", activity.supportActionBar?.title)
    }
}
