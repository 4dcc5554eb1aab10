/*
 * Gson model for a current-weather reply. It nests Coordinates, a WeatherCondition list,
 * WeatherMain, Wind, Rain and SystemInfo under their JSON keys, alongside scalar fields.
 */
package app.weather2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherResponse {
    @SerializedName("coord")
    @Expose
    public Coordinates coordinates;
    @SerializedName("weather")
    @Expose
    public List<WeatherCondition> weather;
    @SerializedName("base")
    @Expose
    public String base;
    @SerializedName("main")
    @Expose
    public WeatherMain main;
    @SerializedName("visibility")
    @Expose
    public Integer visibility;
    @SerializedName("wind")
    @Expose
    public Wind wind;
    /**
     * Null when the reply has no rain key.
     */
    @SerializedName("rain")
    @Expose
    public Rain rain;
    /**
     * Typed Object, so Gson stores the raw JSON as a generic map or value.
     */
    @SerializedName("clouds")
    @Expose
    public Object clouds;
    @SerializedName("dt")
    @Expose
    public Integer timestamp;
    @SerializedName("sys")
    @Expose
    public SystemInfo sys;
    @SerializedName("timezone")
    @Expose
    public Integer timezone;
    @SerializedName("id")
    @Expose
    public Integer cityId;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * An Integer here, while ForecastResponse holds cod as a String.
     */
    @SerializedName("cod")
    @Expose
    public Integer responseCode;
}
