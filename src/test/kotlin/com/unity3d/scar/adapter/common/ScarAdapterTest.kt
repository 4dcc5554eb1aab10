/*
 * Checks the GMAAdsError factories and ScarAdapterBase.show. The first test reads the domain,
 * category, description and argument list of errors made by each factory. The second uses an
 * anonymous ScarAdapterBase whose load methods do nothing and puts a ScarAd straight into
 * loadedAds. It then checks that show runs that ad only after the main looper runs, and that an
 * unknown placement goes to the error handler.
 */
package com.unity3d.scar.adapter.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.RelativeLayout
import app.place.Place
import app.place.ScarAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScarAdapterTest {
    @Test
    fun errorEventsCarryGmaDomainAndMessage() {
        val place = Place("p1", "Banner")
        val notLoaded = GMAAdsError.adNotLoadedError(place)
        assertEquals("GMA", notLoaded.getDomain())
        assertEquals(GMAEvent.AD_NOT_LOADED_ERROR, notLoaded.errorCategory)
        assertEquals("Cannot show ad that is not loaded for placement p1", notLoaded.description)
        // The arguments are the two Place constructor values followed by the description.
        assertEquals(listOf("p1", "Banner", notLoaded.description), notLoaded.errorArguments.toList())
        val loadError = GMAAdsError.internalLoadError(place, "timeout")
        assertEquals(GMAEvent.INTERNAL_LOAD_ERROR to "timeout", loadError.errorCategory to loadError.description)
        // scarUnsupported takes no Place and carries no arguments.
        assertEquals(0, GMAAdsError.scarUnsupported("unsupported").errorArguments.size)
    }

    @Test
    fun adapterShowsStoredAdOnUiThreadAndReportsMissingOne() {
        val errors = mutableListOf<WebViewAdsError>()
        // The error handler only collects errors, so the test can read the category and
        // description afterwards.
        val adapter = object : ScarAdapterBase(IAdsErrorHandler<WebViewAdsError> { errors.add(it) }) {
            override fun loadInterstitialAd(context: Context, place: Place, listener: IScarInterstitialAdListenerWrapper) {}
            override fun loadRewardedAd(context: Context, place: Place, callback: IScarRewardedAdListenerWrapper) {}
            override fun loadBannerAd(context: Context, banner: RelativeLayout, place: Place, width: Int, height: Int, listener: IScarBannerAdListenerWrapper) {}
        }
        // The activity is built but never set up; show only passes it on to the ScarAd.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val shown = mutableListOf<Activity>()
        adapter.loadedAds["p1"] = ScarAd { shown.add(it) }
        adapter.show(activity, "game", "p1")
        // Nothing has run yet because show posts the ad's work to the main looper instead of
        // calling it directly.
        assertTrue(shown.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(activity), shown)

        // p2 was never put in loadedAds, so show reports NO_AD_ERROR through the handler.
        adapter.show(activity, "game", "p2")
        assertEquals(GMAEvent.NO_AD_ERROR, errors.single().errorCategory)
        assertEquals("Could not find ad for placement 'p2'.", errors.single().description)
    }
}
