/*
 * Gson model that reads JSON key 1h into lastHour.
 */
package app.weather2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rain {
    @SerializedName("1h")
    @Expose
    public double lastHour;
}
