/*
 * Gson model for a whole forecast reply: a code, a message, a count, the list of ForecastEntry
 * items and a City.
 */
package app.weather2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalremex.poweramp.weather.model.City;

import java.util.List;

public class ForecastResponse {
    @SerializedName("cod")
    @Expose
    public String responseCode;
    @SerializedName("message")
    @Expose
    public double message;
    @SerializedName("cnt")
    @Expose
    public Integer count;
    /**
     * Stays null if the reply has no list key.
     */
    @SerializedName("list")
    @Expose
    public List<ForecastEntry> entries = null;
    @SerializedName("city")
    @Expose
    public City city;

}
