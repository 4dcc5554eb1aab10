/*
 * Declares the Room operations on the cities table: insert or replace, read every row, and delete
 * one row; Room generates the implementation.
 */
package com.dalremex.poweramp.weather.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalremex.poweramp.weather.model.City;

import java.util.List;

@Dao
public interface CityDao {

	/**
	 * A stored row whose primary key equals an inserted city's id is overwritten instead of
	 * causing a conflict error.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(City... cities);

	@Query("SELECT * FROM cities")
	List<City> getAll();

	@Delete
	void delete(City city);

}
