/*
 * Checks the city DAO round trip: insert two cities, read them back with names and coordinates
 * intact, delete one. resetCityDatabase reaches the private static "instance" field by reflection,
 * closes any database an earlier test opened and clears the field, so getDao opens a new one bound
 * to this test's application.
 */
package com.dalremex.poweramp.weather

import android.app.Application
import app.weather2.Coordinates
import com.dalremex.poweramp.weather.database.CityDatabase
import com.dalremex.poweramp.weather.model.City
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Closes the app's one city database, so the next getDao opens it in this test's application. */
fun resetCityDatabase() = CityDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.run {
    (get(null) as CityDatabase?)?.close()
    set(null, null)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CityStoreTest {
    private fun city(id: Int, name: String, lat: Double, lon: Double) = City().apply {
        this.id = id; this.name = name; country = "DE"; coord = Coordinates(lat, lon)
    }

    @Test
    fun insertListAndDelete() {
        // Must come before getDao, or a database opened under another test's application could be
        // handed back.
        resetCityDatabase()
        val dao = CityDatabase.getDao(RuntimeEnvironment.getApplication())
        dao.insert(city(1, "Berlin", 52.52, 13.40), city(2, "Hamburg", 53.55, 9.99))
        // Sorted by id because the test assumes no order from getAll.
        val all = dao.getAll().sortedBy { it.id }
        assertEquals(listOf("Berlin", "Hamburg"), all.map { it.name })
        // Compared with a 1e-9 tolerance, since the coordinates are doubles written and read back.
        assertEquals(52.52, all[0].coord.latitude, 1e-9)
        assertEquals(9.99, all[1].coord.longitude, 1e-9)

        dao.delete(all[0])
        // After Berlin is deleted only Hamburg, id 2, is left.
        assertEquals(listOf(2), dao.getAll().map { it.id })
    }
}
