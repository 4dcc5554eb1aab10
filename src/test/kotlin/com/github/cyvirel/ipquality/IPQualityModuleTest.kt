/*
 * Points the Endpoints base URL at the local StubServer and gives the active network Wi-Fi and a
 * validated state. Then check runs several times, changing one condition each time: server up,
 * server down with a filled store, server down with the store cleared, and the check_ipquality
 * flag off. The listener puts each call on a blocking queue, so check can wait for an answer from
 * another thread and then confirm nothing follows. stop shuts the server and clears the property
 * after each test.
 */
package com.github.cyvirel.ipquality

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import appdefaults.AppDefaults
import callback.IPQualityListener
import com.github.cyvirel.ipquality.model.IPQualityModel
import config.Endpoints
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import remoteconfig.resetRemoteConfig
import remoteconfig.startRemoteConfig
import stubserver.StubServer

/** IPQualityModule against the stub server: lookup, quality, store, flag off, failure; one listener call each. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IPQualityModuleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer()
    /**
     * A blocking queue lets the test thread wait for listener calls made on any thread.
     */
    private val calls = LinkedBlockingQueue<Any>()
    private val listener = object : IPQualityListener {
        override fun onSuccess(response: IPQualityModel) { calls += response }
        override fun onFailure(message: String) { calls += message }
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(Endpoints.BASE_URL_PROPERTY)
    }

    /** The one listener call of a check. */
    private fun check(): Any {
        IPQualityModule(app, listener).checkIpQuality()
        val call = calls.poll(10, TimeUnit.SECONDS)
        // 300 ms of silence after the first call is taken as proof that only one call came.
        assertNull(calls.poll(300, TimeUnit.MILLISECONDS))
        return call
    }

    @Test
    fun checkAsksOnceThenAnswersFromTheStore() {
        System.setProperty(Endpoints.BASE_URL_PROPERTY, "http://127.0.0.1:${StubServer.PORT}/")
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The network must be Wi-Fi and validated before any check runs.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        resetRemoteConfig()
        startRemoteConfig()
        server.start()

        // With the server up, the answer is a success with fraud score 0 and the ISP the stub
        // returns. Both store keys are written.
        val model = check() as IPQualityModel
        assertEquals(true, model.success)
        assertEquals(0, model.fraudScore)
        assertEquals("Loopback network", model.isp)
        val store = app.getSharedPreferences("ipquality_keystore", Context.MODE_PRIVATE)
        assertTrue(store.contains("ip_score") && store.contains("ip_quality_model"))

        server.stop()
        // The server is down, so an equal model can only come from the store.
        assertEquals(model, check())

        store.edit().clear().commit()
        // With both the server and the store gone, the listener gets a failure message string.
        assertTrue(check() is String)

        resetRemoteConfig()
        startRemoteConfig(AppDefaults.getDefaults() + ("check_ipquality" to false))
        // With the flag off, the answer is a default model with fraud score 0, and the store stays
        // empty.
        assertEquals(IPQualityModel(fraudScore = 0), check())
        assertTrue(store.all.isEmpty())
    }
}
