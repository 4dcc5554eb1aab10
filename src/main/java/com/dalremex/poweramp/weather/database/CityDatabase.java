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

	public static CityDao getDao(Context context){
		// Every call builds a new database instance on the "cities" file. allowMainThreadQueries
		// lets the returned DAO run on the UI thread.
		RoomDatabase database = Room.databaseBuilder(context, CityDatabase.class, "cities").allowMainThreadQueries().build();
		CityDatabase cityDB = (CityDatabase) database;
		return cityDB.cityDAO();
	}

}
