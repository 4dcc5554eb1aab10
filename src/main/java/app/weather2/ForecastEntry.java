/*
 * Gson model for one item of a forecast list. It holds times, temperature and feels-like
 * breakdowns, pressure, humidity, wind, clouds and conditions. Missing doubles read as 0, and
 * missing Integers read as null.
 */
package app.weather2;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForecastEntry {
    @SerializedName("dt")
    @Expose
    public Integer timestamp;
    @SerializedName("sunrise")
    @Expose
    public Integer sunrise;
    @SerializedName("sunset")
    @Expose
    public Integer sunset;
    @SerializedName("temp")
    @Expose
    public DailyTemperature temperature;
    @SerializedName("feels_like")
    @Expose
    public DailyTemperature feelsLike;
    @SerializedName("pressure")
    @Expose
    public Integer pressure;
    @SerializedName("humidity")
    @Expose
    public Integer humidity;
    @SerializedName("weather")
    @Expose
    public List<WeatherCondition> weather;
    @SerializedName("speed")
    @Expose
    public double windSpeed;
    @SerializedName("deg")
    @Expose
    public Integer windDegrees;
    @SerializedName("gust")
    @Expose
    public double windGust;
    /**
     * Declared as Object, so Gson fills it with a generic map, list, number or string that matches
     * the JSON.
     */
    @SerializedName("clouds")
    @Expose
    public Object clouds;
    @SerializedName("pop")
    @Expose
    public double precipitationProbability;
    /**
     * The only field marked nullable, so callers must check it before use.
     */
    @Nullable
    @SerializedName("main")
    @Expose
    public WeatherMain main;
}
