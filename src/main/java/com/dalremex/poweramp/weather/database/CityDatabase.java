package com.dalremex.poweramp.weather.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dalremex.poweramp.weather.model.City;

/**
 * Version 1 with no migrations. With exportSchema false, no schema file is written.
 */
@Database(entities = {City.class}, version = 1, exportSchema = false)
public abstract class CityDatabase extends RoomDatabase {

	public abstract CityDao cityDAO();

	private static CityDatabase instance;

	public static synchronized CityDao getDao(Context context){
		// The first call builds the one database instance on the "cities" file; later calls reuse
		// it. allowMainThreadQueries lets the returned DAO run on the UI thread.
		if (instance == null) {
			instance = Room.databaseBuilder(context.getApplicationContext(), CityDatabase.class, "cities").allowMainThreadQueries().build();
		}
		return instance.cityDAO();
	}

}
