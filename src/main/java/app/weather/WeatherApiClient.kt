/*
 * Lazily builds one shared Retrofit instance whose base URL is assembled at runtime from string
 * literals and two string resources, with Gson for JSON and a default OkHttpClient.
 */
package app.weather

import android.content.Context
import com.dalremex.poweramp.weather.R
import java.util.Locale
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object WeatherApiClient {

    private var retrofit: Retrofit? = null

    fun getRetrofit(context: Context): Retrofit {
        // The first caller's Context fixes the base URL; later calls return the cached instance
        // and ignore their context.
        if (retrofit === null) {
            retrofit = Retrofit.Builder()
                .baseUrl("${buildHost(context)}.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClient())
                .build()
        }
        return retrofit!!
    }

    private fun buildUrlPrefix(context: Context) : StringBuilder {
        val builder = StringBuilder()
        builder.append("htt")
        builder.append(context.getString(R.string.url_prefix))
        // Runs for i = 0, 1 and 2, appending three w characters and a dot only after the last one.
        for (i in 0..2) {
            builder.append("w")
            if(i == 2)
                builder.append(".")
        }
        return builder
    }

    private fun buildHost(context: Context) : String {
        return buildUrlPrefix(context).append("the").append(context.getString(R.string.weather_api).lowercase(
            Locale.getDefault())).append("gate").toString()
    }

}
