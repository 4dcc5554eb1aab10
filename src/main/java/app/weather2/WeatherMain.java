/*
 * Gson model for the main measurement block, used by both current replies and forecast entries.
 * Temperatures are doubles; pressure, sea and ground levels and humidity are Integers. Absent
 * doubles read as 0, and absent Integers as null.
 */
package app.weather2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherMain {
    @SerializedName("temp")
    @Expose
    public double temperature;
    @SerializedName("feels_like")
    @Expose
    public double feelsLike;
    @SerializedName("temp_min")
    @Expose
    public double tempMin;
    @SerializedName("temp_max")
    @Expose
    public double tempMax;
    @SerializedName("pressure")
    @Expose
    public Integer pressure;
    @SerializedName("sea_level")
    @Expose
    public Integer seaLevel;
    @SerializedName("grnd_level")
    @Expose
    public Integer groundLevel;
    @SerializedName("humidity")
    @Expose
    public Integer humidity;
    @SerializedName("temp_kf")
    @Expose
    public double tempKf;
}
