/*
 * Room entity for the cities table that Gson can also fill from JSON keys id, name, country and
 * coord; coord is stored as a JSON string through Converters.
 */
package com.dalremex.poweramp.weather.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalremex.poweramp.weather.database.Converters;

import app.weather2.Coordinates;

import java.io.Serializable;

@Entity(tableName = "cities")
public class City  implements Serializable {
	/**
	 * Room does not generate this key, so each insert uses the id already set on the object.
	 */
	@PrimaryKey(autoGenerate = false)
	@Expose
	@SerializedName("id")
	public Integer id;
	@Expose
	@SerializedName("name")
	public String name;
	@Expose
	@SerializedName("country")
	public String country;
	@Expose
	@SerializedName("coord")
	@TypeConverters(Converters.class)
	public Coordinates coord;

}
