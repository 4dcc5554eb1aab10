/*
 * Gson model for the sys block of a current-weather reply: type, id, message, country, and sunrise
 * and sunset as Integers, which stay null when absent.
 */
package app.weather2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SystemInfo {
    @SerializedName("type")
    @Expose
    public Integer type;
    @SerializedName("id")
    @Expose
    public Integer sysId;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("country")
    @Expose
    public String country;
    @SerializedName("sunrise")
    @Expose
    public Integer sunrise;
    @SerializedName("sunset")
    @Expose
    public Integer sunset;
}
