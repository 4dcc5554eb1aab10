/*
 * Extends KeyValueStore with generic conversion between values and strings through a Serializer
 * and a Deserializer.
 */
package app.storage

interface TypedStore : KeyValueStore {
    fun <T> read(deserializer: Deserializer<out T>, string: String): T
    fun <T> write(serializer: Serializer<in T>, value: T) : String
}
