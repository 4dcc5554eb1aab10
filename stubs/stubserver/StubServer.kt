// Stand-in for the outside web services the app talks to: one small HTTP server on this machine
// (default port 8765) that computes every answer from the request. All GET, JSON:
//   weather?lang=&lat=&lon=   current weather (WeatherRemoteService); ?id=<city id> (getWeatherByCityId);
//                             without lat/lon or id, a place chosen from the caller's address
//   forecast/hourly?lang=&lat=&lon=   24 hourly entries;  forecast/daily?lang=&lat=&lon=   14 daily entries
//   find?q=*text*             city search (ApiInterface.getCities): table cities whose name matches the glob
//   json?key=                 IP lookup of the caller's address (IPModel)
//   api/json/ip/{key}/{ip}    IP quality of ip (IPQualityModel)
//   any other path            JSON backend (getRun): a list built from the path and the query;
//                             a last segment 400-599 answers that HTTP error
package stubserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale
import kotlin.math.*
import kotlin.random.Random

class StubServer {
    private class Place(val id: Int, val name: String, val country: String, val lat: Double, val lon: Double)
    private class Sky(val id: Int, val main: String, val icon: String, val clouds: Int, val text: List<String>)
    private class Wx(val c: Double, val hum: Int, val wind: Double, val deg: Int, val sky: Sky, val rain: Double?) {
        val f get() = c * 9 / 5 + 32
        val feels get() = (if (c < 10) c - wind * 0.7 else if (c > 26) c + (hum - 40) * 0.1 else c) * 9 / 5 + 32
        val pressure get() = 1030 - hum / 3
    }

    private var server: HttpServer? = null
    private val gson = Gson()

    fun start(port: Int = PORT): Int {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> ex.use { answer(it) } }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(ex: HttpExchange) {
        val q = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val path = ex.requestURI.path.trim('/')
        val seg = path.split('/')
        val caller = ex.remoteAddress.address.hostAddress
        val (code, body) = try {
            when {
                // No appid is checked here. OpenWeatherMap answers 401 to a missing or invalid
                // key. It also returns an error for a weather call with neither coordinates nor an
                // id, where this server picks a place from the caller.
                path == "weather" || path.startsWith("forecast/") -> weather(path, q, caller)
                path == "find" -> 200 to cities.filter { glob(q["q"].orEmpty()).matches(it.name) }.map { city(it) }
                path == "json" -> if (q["key"].isNullOrEmpty()) 401 to mapOf("status" to "fail") else 200 to lookup(caller)
                path.startsWith("api/json/ip/") && seg.size == 5 -> quality(seg[3], seg[4])
                else -> backend(seg.filter { it.isNotEmpty() }, q)
            }
        } catch (e: RuntimeException) {
            400 to mapOf("cod" to "400", "message" to e.toString())
        }
        val bytes = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun glob(p: String) =
        Regex(p.split('*').joinToString(".*") { Regex.escape(it) }, RegexOption.IGNORE_CASE)

    private fun city(p: Place) = mapOf("id" to p.id, "name" to p.name, "country" to p.country,
        "coord" to mapOf("lat" to p.lat, "lon" to p.lon))

    /**
     * The place comes from a hash of the address text over the twelve-city table, so every address
     * maps to one of those cities. The real lookup services geolocate the address instead.
     */
    private fun placeOf(address: String) = cities[Math.floorMod(address.hashCode(), cities.size)]

    private fun weather(path: String, q: Map<String, String>, caller: String): Pair<Int, Any> {
        val lat = q["lat"]?.toDouble()
        val lon = q["lon"]?.toDouble()
        val p = when {
            lat != null && lon != null -> cities.minBy {
                sin((it.lat - lat) * PI / 360).pow(2) + cos(it.lat * PI / 180) * cos(lat * PI / 180) * sin((it.lon - lon) * PI / 360).pow(2)
            }
            q["id"] != null -> cities.find { it.id == q["id"]!!.toInt() } ?: return 404 to mapOf("cod" to "404", "message" to "city not found")
            else -> placeOf(caller)
        }
        // Any other or missing lang gives index -1, which is raised to 0, so English is used.
        // OpenWeatherMap translates into many more languages.
        val lang = langs.indexOf(q["lang"]).coerceAtLeast(0)
        val now = System.currentTimeMillis() / 1000
        // The offset is longitude over 15, rounded to whole hours. For example, Mumbai at 72.8479
        // gives 4.86, which rounds to 5 h (18000 s). OpenWeatherMap reports the place's actual
        // zone, which is 5.5 h there.
        val tz = (p.lon / 15).roundToInt() * 3600
        val today = Math.floorDiv(now + tz, 86400L)
        fun at(day: Long, hour: Int) = day * 86400 - tz + hour * 3600
        fun range(day: Long) = (0..23).map { wx(p, at(day, it)).f }
        fun cond(w: Wx, t: Long): Map<String, Any> {
            val (rise, set) = sun(p, Math.floorDiv(t + tz, 86400L))
            return mapOf("id" to w.sky.id, "main" to w.sky.main, "description" to w.sky.text[lang],
                "icon" to w.sky.icon + if (t in rise until set) "d" else "n")
        }
        // Temperatures are always Fahrenheit, and any units parameter is ignored. OpenWeatherMap
        // gives Kelvin by default and Fahrenheit only for units=imperial.
        fun main(w: Wx, lo: Double, hi: Double) = mapOf("temp" to r(w.f), "feels_like" to r(w.feels),
            "temp_min" to r(lo), "temp_max" to r(hi), "pressure" to w.pressure, "sea_level" to w.pressure,
            "grnd_level" to w.pressure - 2, "humidity" to w.hum, "temp_kf" to 0.0)
        fun forecast(list: List<Map<String, Any?>>) =
            200 to mapOf("cod" to "200", "message" to 0, "cnt" to list.size, "list" to list, "city" to city(p))
        // The hourly list always has 24 entries and the daily list 14, with cnt ignored.
        // OpenWeatherMap's cnt parameter limits how many entries come back.
        return when (path) {
            "weather" -> {
                val w = wx(p, now)
                val (rise, set) = sun(p, today)
                200 to mapOf("coord" to mapOf("lon" to p.lon, "lat" to p.lat), "weather" to listOf(cond(w, now)),
                    "base" to "stations", "main" to main(w, (range(today) + w.f).min(), (range(today) + w.f).max()),
                    "visibility" to if (w.sky.id == 701) 2000 else 10000,
                    "wind" to mapOf("speed" to r(w.wind), "deg" to w.deg), "rain" to w.rain?.let { mapOf("1h" to it) },
                    "clouds" to mapOf("all" to w.sky.clouds), "dt" to now,
                    "sys" to mapOf("type" to 1, "id" to p.id % 10000, "country" to p.country, "sunrise" to rise, "sunset" to set),
                    "timezone" to tz, "id" to p.id, "name" to p.name, "cod" to 200)
            }
            "forecast/hourly" -> forecast((1..24).map {
                val t = (now / 3600 + it) * 3600
                val w = wx(p, t)
                mapOf("dt" to t, "main" to main(w, w.f, w.f), "weather" to listOf(cond(w, t)), "clouds" to mapOf("all" to w.sky.clouds),
                    "speed" to r(w.wind), "deg" to w.deg, "gust" to r(w.wind * 1.6), "pop" to r(w.hum / 100.0 - 0.35).coerceAtLeast(0.0))
            })
            "forecast/daily" -> forecast((0L until 14L).map {
                val day = today + it
                val w = wx(p, at(day, 12))
                val (rise, set) = sun(p, day)
                fun temps(f: (Wx) -> Double) = mapOf("day" to r(f(w)), "night" to r(f(wx(p, at(day, 22)))),
                    "eve" to r(f(wx(p, at(day, 18)))), "morn" to r(f(wx(p, at(day, 6)))))
                mapOf("dt" to at(day, 12), "sunrise" to rise, "sunset" to set,
                    "temp" to temps { it.f } + mapOf("min" to r(range(day).min()), "max" to r(range(day).max())),
                    "feels_like" to temps { it.feels }, "pressure" to w.pressure, "humidity" to w.hum,
                    "weather" to listOf(cond(w, at(day, 12))), "speed" to r(w.wind), "deg" to w.deg,
                    "gust" to r(w.wind * 1.6), "clouds" to w.sky.clouds, "pop" to r(w.hum / 100.0 - 0.35).coerceAtLeast(0.0))
            })
            else -> 404 to mapOf("cod" to "404", "message" to "no such forecast")
        }
    }

    private fun r(x: Double) = (x * 100).roundToLong() / 100.0

    private fun noise(vararg k: Long) = Random(k.fold(17L) { h, x -> h * 1_000_003 + x }).nextDouble()

    /** Mean by latitude, season by day of year and hemisphere, daily swing peaking 15:00 solar, day noise. */
    private fun wx(p: Place, t: Long): Wx {
        val a = abs(p.lat)
        val doy = LocalDate.ofEpochDay(t / 86400).dayOfYear
        val solarHour = (t % 86400) / 3600.0 + p.lon / 15
        val c = 27 - 0.006 * a * a - 0.18 * a * cos(2 * PI * (doy - 15) / 365.25) * sign(p.lat) +
            4 * cos(2 * PI * (solarHour - 15) / 24) + (noise(p.id.toLong(), t / 86400) - 0.5) * 6
        val w = noise(p.id.toLong(), t / 10800)
        var sky = skies.first { w < it.first }.second
        if (c < 1 && sky.main in setOf("Rain", "Thunderstorm")) sky = skies.last().second
        val rain = if (w >= 0.78) r((w - 0.75) * 12) else null
        return Wx(c, (35 + 60 * w).toInt(), 1 + 9 * noise(p.id.toLong(), t / 10800, 2), (360 * noise(p.id.toLong(), t / 10800, 3)).toInt(), sky, rain)
    }

    /** Sunrise and sunset (epoch seconds) of the local date [day] at the place. */
    private fun sun(p: Place, day: Long): Pair<Long, Long> {
        val decl = -23.44 * PI / 180 * cos(2 * PI / 365 * (LocalDate.ofEpochDay(day).dayOfYear + 10))
        val phi = p.lat * PI / 180
        val x = ((sin(-0.833 * PI / 180) - sin(phi) * sin(decl)) / (cos(phi) * cos(decl))).coerceIn(-1.0, 1.0)
        val half = acos(x) * 180 / PI / 15 * 3600
        val noon = day * 86400 + 43200 - p.lon / 15 * 3600
        return (noon - half).toLong() to (noon + half).toLong()
    }

    private fun kind(a: InetAddress) = when {
        a.isLoopbackAddress -> "Loopback"
        a.isSiteLocalAddress || a.isLinkLocalAddress || (a is Inet6Address && a.address[0].toInt() and 0xfe == 0xfc) -> "Private"
        else -> "Residential"
    }

    private fun lookup(ip: String): Map<String, Any> {
        val p = placeOf(ip)
        val isp = kind(InetAddress.getByName(ip)) + " network " + Math.floorMod(ip.hashCode(), 64000)
        return mapOf("status" to "success", "query" to ip, "country" to Locale("", p.country).getDisplayCountry(Locale.ENGLISH),
            "countryCode" to p.country, "region" to "", "regionName" to p.name, "city" to p.name, "zip" to "",
            "lat" to p.lat, "lon" to p.lon, "timezone" to ZoneOffset.ofHours((p.lon / 15).roundToInt()).id,
            "isp" to isp, "org" to isp, "as" to "AS" + Math.floorMod(ip.hashCode(), 64000) + " " + isp)
    }

    private fun quality(key: String, ip: String): Pair<Int, Any> {
        if (key.isEmpty()) return 401 to mapOf("success" to false, "message" to "Invalid key")
        val a = if (ip.matches(Regex("(\\d{1,3}\\.){3}\\d{1,3}|[0-9a-fA-F:.]*:[0-9a-fA-F:.]*")))
            runCatching { InetAddress.getByName(ip) }.getOrNull() else null
        a ?: return 200 to mapOf("success" to false, "message" to "Invalid IPv4 or IPv6 address.")
        val kind = kind(a)
        val s = if (kind == "Residential") (noise(ip.hashCode().toLong()) * 100).toInt() else 0
        val p = placeOf(ip)
        return 200 to mapOf("success" to true, "message" to "Success", "fraud_score" to s, "country_code" to p.country,
            "region" to p.name, "city" to p.name, "ISP" to "$kind network", "ASN" to Math.floorMod(ip.hashCode(), 64000),
            "organization" to "$kind network", "is_crawler" to false, "timezone" to ZoneOffset.ofHours((p.lon / 15).roundToInt()).id,
            "mobile" to false, "host" to if (kind == "Loopback") "localhost" else ip, "proxy" to (s >= 75), "vpn" to (s >= 85),
            "tor" to (s >= 97), "active_vpn" to (s >= 90), "active_tor" to (s >= 98), "recent_abuse" to (s >= 88),
            "bot_status" to (s >= 90), "connection_type" to if (s >= 75) "Data Center" else kind,
            "abuse_velocity" to listOf("none", "low", "medium", "high")[s / 26], "shared_connection" to (s >= 60),
            "dynamic_connection" to (kind == "Residential"), "frequent_abuser" to (s >= 95), "high_risk_attacks" to (s >= 98),
            "security_scanner" to (s >= 99), "trusted_network" to (kind != "Residential"), "zip_code" to "",
            "latitude" to p.lat, "longitude" to p.lon, "request_id" to "%08x".format((ip + System.nanoTime()).hashCode()))
    }

    private fun backend(seg: List<String>, q: Map<String, String>): Pair<Int, Any> {
        seg.lastOrNull()?.toIntOrNull()?.takeIf { it in 400..599 }?.let {
            return it to mapOf("error" to "HTTP $it", "path" to seg.joinToString("/"))
        }
        return 200 to listOf(mapOf("id" to 1, "path" to seg.joinToString("/"), "resource" to seg.lastOrNull(),
            "language" to q["_language"]) + (q - "_language"))
    }

    companion object {
        const val PORT = 8765

        private val cities = listOf(
            Place(2643743, "London", "GB", 51.5085, -0.1257), Place(2988507, "Paris", "FR", 48.8534, 2.3488),
            Place(2950159, "Berlin", "DE", 52.5244, 13.4105), Place(524901, "Moscow", "RU", 55.7522, 37.6156),
            Place(3413829, "Reykjavik", "IS", 64.1355, -21.8954), Place(5128581, "New York", "US", 40.7143, -74.006),
            Place(3451190, "Rio de Janeiro", "BR", -22.9028, -43.2075), Place(360630, "Cairo", "EG", 30.0626, 31.2497),
            Place(1275339, "Mumbai", "IN", 19.0144, 72.8479), Place(1581130, "Hanoi", "VN", 21.0245, 105.8412),
            Place(1850147, "Tokyo", "JP", 35.6895, 139.6917), Place(2147714, "Sydney", "AU", -33.8679, 151.2073),
        )
        private val langs = listOf("en", "fr", "vi")

        /** Upper bound of the slot noise for each sky; snow replaces rain below 1 °C. */
        private val skies = listOf(
            0.35 to "800|Clear|01|0|clear sky|ciel dégagé|bầu trời quang đãng",
            0.5 to "801|Clouds|02|20|few clouds|peu nuageux|mây thưa",
            0.6 to "802|Clouds|03|45|scattered clouds|partiellement nuageux|mây rải rác",
            0.7 to "804|Clouds|04|90|overcast clouds|couvert|mây đen u ám",
            0.78 to "701|Mist|50|75|mist|brume|sương mờ",
            0.88 to "521|Rain|09|80|shower rain|averses|mưa rào",
            0.96 to "500|Rain|10|85|light rain|légère pluie|mưa nhẹ",
            1.0 to "211|Thunderstorm|11|95|thunderstorm|orage|giông bão",
            2.0 to "600|Snow|13|90|light snow|légères chutes de neige|tuyết rơi nhẹ",
        ).map { (u, s) -> s.split('|').let { u to Sky(it[0].toInt(), it[1], it[2], it[3].toInt(), it.drop(4)) } }

        @JvmStatic
        fun main(args: Array<String>) {
            println("stub server on port " + StubServer().start(args.firstOrNull()?.toInt() ?: PORT))
        }
    }
}
