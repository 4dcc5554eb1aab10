/*
 * Builds each activity by class name from an intent and follows the chain of activities the app
 * starts. Every 100 ms of looper time it drains the started-activity queue and launches each
 * intent aimed at a class under the app's package, so the last one launched becomes front. After
 * the loop it draws front's decor view into a bitmap, writes it as a PNG and prints the visible
 * texts. The api.base.url property points web calls at StubServer, and ManifestProviders.install
 * runs before the first launch.
 */
package mt.weatherforecast.weather14days.weather

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * Starts the app as a device would: the stand-in web services (stubs/), the Application, then the
 * manifest's launcher activity (or -Dactivity=<class>), with location granted and a fix in Paris;
 * it runs the main looper for -Dseconds (default 10), starting each activity the app starts, then
 * writes target/screenshots/<Activity>.png and the texts on screen.   mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    /**
     * Walks the view tree depth first in child order, skipping hidden views with all their
     * children and blank texts.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    /**
     * asSubclass throws if the named class is not an Activity. setup takes the activity through
     * create, start and resume.
     */
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    @Test
    fun start() {
        val server = StubServer().apply { start() }
        // Set before the first activity launches, so web calls made from the start reach the local
        // server.
        System.setProperty("api.base.url", "http://127.0.0.1:${StubServer.PORT}/")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8566; longitude = 2.3522; time = System.currentTimeMillis()
        })
        ManifestProviders.install()
        var front = launch(System.getProperty("activity")?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Each pass is 100 ms of looper time, so the default of 10 seconds gives 100 passes. The
        // short real sleep gives background threads time to deliver their answers.
        repeat(System.getProperty("seconds", "10").toInt() * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            // generateSequence stops at the first null, which empties the queue on each pass. The
            // filter drops intents aimed at other packages, such as system screens.
            generateSequence { shadowOf(app).nextStartedActivity }
                .filter { it.component?.packageName == app.packageName && it.component!!.className.startsWith(app.packageName) }
                .forEach { front = launch(it) }
        }

        val view = front.window.decorView
        // Bitmap.createBitmap throws if the width or height is 0, so the front activity's view
        // must have been laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and mkdirs creates the screenshots folder
        // when it is missing.
        val out = File("target/screenshots/${front.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("StartApp: ${front.javaClass.name} -> $out\n  texts: ${texts(view)}")
        server.stop()
    }
}
