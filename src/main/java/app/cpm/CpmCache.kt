/*
 * Holds one process-wide map from integer keys to integer CPM values, which is replaced wholesale.
 */
package app.cpm

object CpmCache {
    private val cache = HashMap<Int, Int>()

    fun getCache(): HashMap<Int, Int> = cache

    fun replaceCache(cpmMap: Map<Int, Int>) {
        cache.clear()
        cache.putAll(cpmMap)
    }
}
