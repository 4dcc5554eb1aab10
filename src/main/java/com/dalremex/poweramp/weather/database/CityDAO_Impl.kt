package com.dalremex.poweramp.weather.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.dalremex.poweramp.weather.model.City
import kotlin.reflect.KClass

/**
 * Room DAO for the `cities` table. Every call blocks the calling thread until the database work is
 * done.
 */
class CityDAO_Impl(
    __db: RoomDatabase,
) : CityDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfCity: EntityInsertAdapter<City>

    private val __deleteAdapterOfCity: EntityDeleteOrUpdateAdapter<City>

    init {
        this.__db = __db
        this.__insertAdapterOfCity =
            object : EntityInsertAdapter<City>() {
                // OR REPLACE overwrites a row whose id already exists instead of failing. If one
                // call passes the same id twice, the last row wins.
                public override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `cities` (`id`,`name`,`coord`,`country`) VALUES (?,?,?,?)"

                public override fun bind(
                    statement: SQLiteStatement,
                    entity: City,
                ) {
                    // A null id binds NULL. Because `id` is the INTEGER primary key, SQLite
                    // assigns a new rowid in that case.
                    val _tmpId: Int? = entity.id
                    if (_tmpId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindLong(1, _tmpId.toLong())
                    }
                    val _tmpName: String? = entity.name
                    if (_tmpName == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmpName)
                    }
                    // coord is stored as JSON text. If the converter returns null, the column is
                    // NULL.
                    val _tmpCoord: String? = Converters.toJson(entity.coord)
                    if (_tmpCoord == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpCoord)
                    }
                    val _tmpCountry: String? = entity.country
                    if (_tmpCountry == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpCountry)
                    }
                }
            }
        this.__deleteAdapterOfCity =
            object : EntityDeleteOrUpdateAdapter<City>() {
                // Rows are matched on id alone. A City with a null id binds NULL, and `id = NULL`
                // never matches, so nothing is deleted.
                public override fun createQuery(): String = "DELETE FROM `cities` WHERE `id` = ?"

                public override fun bind(
                    statement: SQLiteStatement,
                    entity: City,
                ) {
                    val _tmpId: Int? = entity.id
                    if (_tmpId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindLong(1, _tmpId.toLong())
                    }
                }
            }
    }

    public override fun delete(city: City) {
        // A write, run inside a transaction.
        performBlocking(__db, false, true) { _connection ->
            __deleteAdapterOfCity.handle(_connection, city)
        }
    }

    public override fun insert(vararg cities: City) {
        // All cities go in one transaction, so a failure part way through leaves none of them
        // written. An empty call writes nothing.
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfCity.insert(_connection, cities)
        }
    }

    public override fun getAll(): List<City> {
        val _sql: String = "SELECT * FROM cities"
        // Read-only, with no transaction.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are looked up by name once, before stepping. A missing column
                // throws here.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCoord: Int = getColumnIndexOrThrow(_stmt, "coord")
                val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
                val _result: MutableList<City> = mutableListOf<City>()
                while (_stmt.step()) {
                    val _item: City
                    val _tmpId: Int?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        // The stored value is read as a Long and narrowed to Int, so values
                        // outside the Int range wrap.
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    }
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfCoord)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfCoord)
                    }
                    // A NULL coord column is passed to the converter as null.
                    val _tmpCoord = Converters.fromJson(_tmp)
                    val _tmpCountry: String?
                    if (_stmt.isNull(_columnIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                    }
                    _item = City()
                    _item.id = _tmpId
                    _item.name = _tmpName
                    _item.coord = _tmpCoord
                    _item.country = _tmpCountry
                    _result.add(_item)
                }
                _result
            } finally {
                // The statement is closed even when reading or conversion throws.
                _stmt.close()
            }
        }
    }

    companion object {
        /**
         * No converter instances are needed, because Converters is called directly.
         */
        public fun getTypeConverters(): List<KClass<*>> = emptyList()
    }
}
