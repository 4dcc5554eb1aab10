/*
 * Fixes R.string.app_name to a literal value. It checks that the resource table maps that value
 * back to the entry name app_name, and that Resources and Context return the same string for it.
 */
package mt.weatherforecast.weather14days.weather

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The ids written in the R$ sources are the ids of the compiled resources. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {
    @Test
    fun rFieldsKeepTheirIdsAndResolve() {
        // Any change to the id assigned to this string fails here before the lookups run.
        assertEquals(0x7f1300cd, R.string.app_name)
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("app_name", res.getResourceEntryName(R.string.app_name))
        assertEquals(res.getString(R.string.app_name), RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }
}
