/*
 * Gson model for one weather condition: numeric id, group name under key main, description and
 * icon string; absent keys leave null.
 */
package app.weather2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherCondition {
    @SerializedName("id")
    @Expose
    public Integer conditionId;
    @SerializedName("main")
    @Expose
    public String groupName;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("icon")
    @Expose
    public String icon;
}
