/*
 * Three marker interfaces with no members: a key-value store, a serializer and a deserializer.
 */
package app.storage

interface KeyValueStore

interface Deserializer<T>

interface Serializer<T>
