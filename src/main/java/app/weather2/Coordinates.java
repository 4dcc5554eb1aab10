/*
 * Gson model that maps the JSON keys lon and lat to named double fields; the constructor takes
 * latitude first.
 */
package app.weather2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coordinates {
    @SerializedName("lon")
    @Expose
    public double longitude;
    @SerializedName("lat")
    @Expose
    public double latitude;

    public Coordinates(double lat, double lon) {
        this.latitude = lat;
        this.longitude = lon;
    }
}
