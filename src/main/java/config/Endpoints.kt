package config

/**
 * Base URLs of the web services. The system property [BASE_URL_PROPERTY], when set, points every
 * client at that one server instead (the stub server of the tests and the start runner).
 */
object Endpoints {
    const val BASE_URL_PROPERTY = "api.base.url"

    /** Placeholder: the JSON backend's address is not in the code. */
    private const val BACKEND_URL = "https://backend.example.com/"

    fun baseUrl(): String = baseUrl(BACKEND_URL)

    /** [url], unless [BASE_URL_PROPERTY] is set. */
    fun baseUrl(url: String): String = System.getProperty(BASE_URL_PROPERTY) ?: url
}
