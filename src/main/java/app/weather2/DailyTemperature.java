/*
 * Gson model for one day's temperatures by part of day, plus the minimum and maximum; missing keys
 * leave the double fields at 0.
 */
package app.weather2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyTemperature {
    @SerializedName("day")
    @Expose
    public double day;
    @SerializedName("min")
    @Expose
    public double min;
    @SerializedName("max")
    @Expose
    public double max;
    @SerializedName("night")
    @Expose
    public double night;
    @SerializedName("eve")
    @Expose
    public double evening;
    @SerializedName("morn")
    @Expose
    public double morning;
}
