/*
 * Calls loadBackendResource against StubServer after setting the shared fields of BackendCalls:
 * context, listener, path and queryMap. The function reads these fields rather than taking
 * arguments, so they must be set before each call. A known path must deliver one list whose single
 * item echoes the path, the page query and the default locale's language. A 404 path must deliver
 * one error message naming the HTTP status.
 */
package com.github.cyvirel.json_api

import android.app.Application
import config.Endpoints
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonBackendTest {
    private val server = StubServer()

    @After
    fun stop() {
        server.stop()
        System.clearProperty(Endpoints.BASE_URL_PROPERTY)
    }

    @Test
    fun loadBackendResourceDeliversDataOrError() {
        System.setProperty(Endpoints.BASE_URL_PROPERTY, "http://127.0.0.1:${StubServer.PORT}/")
        server.start()
        val got = mutableListOf<Any>()
        BackendCalls.context = RuntimeEnvironment.getApplication()
        BackendCalls.listener = object : BackendCalls.Listener {
            override fun onData(data: List<*>) { got += data }
            override fun onError(message: String) { got += message }
        }
        // Changing path between calls is how the second case selects a different stub response.
        BackendCalls.path = "news/items"
        BackendCalls.queryMap = mapOf("page" to "2")
        // runBlocking returns only after the suspend function completes, so got is filled when the
        // assertions run.
        runBlocking { loadBackendResource() }
        val item = (got.single() as List<*>).single() as Map<*, *>
        assertEquals("news/items", item["path"])
        assertEquals("2", item["page"])
        assertEquals(Locale.getDefault().language, item["language"])

        got.clear()
        BackendCalls.path = "news/404"
        runBlocking { loadBackendResource() }
        // single also proves that only the error callback fired, with no data.
        assertTrue((got.single() as String).contains("HTTP 404"))
    }
}
