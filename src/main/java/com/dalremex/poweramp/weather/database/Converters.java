/*
 * Room type converters that store a Coordinates value in a string column as JSON and parse it
 * back, each call building its own Gson.
 */
package com.dalremex.poweramp.weather.database;

import androidx.room.TypeConverter;

import app.weather2.Coordinates;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class Converters {

	@TypeConverter
	public static String toJson(Coordinates coord){
		Gson gson = new Gson();
		// The TypeToken hands Gson the exact target type for serializing and parsing.
		final Type type = new TypeToken<Coordinates>() {

		}.getType();
		return gson.toJson(coord, type);
	}

	@TypeConverter
	public static Coordinates fromJson(String value){
		Gson gson = new Gson();
		final Type type = new TypeToken<Coordinates>() {

		}.getType();
		return gson.fromJson(value, type);
	}

}
