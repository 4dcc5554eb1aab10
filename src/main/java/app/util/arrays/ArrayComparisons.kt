/*
 * Wraps java.util.Arrays.equals for long, byte, int and short arrays, so callers compare contents
 * rather than references.
 */
package app.util.arrays

import java.util.Arrays

open class ArrayComparisons : ArraysBase() {

    companion object {
        fun longArraysEqual(array0: LongArray?, array1: LongArray?): Boolean {
            // Two nulls compare equal, one null against a non-null array compares unequal, and
            // equal lengths with equal elements in order compare equal.
            return Arrays.equals(array0, array1)
        }

        @Suppress("unused")
        fun byteArraysEqual(array0: ByteArray?, array1: ByteArray?): Boolean {
            return Arrays.equals(array0, array1)
        }

        @Suppress("unused")
        fun intArraysEqual(array0: IntArray?, array1: IntArray?): Boolean {
            return Arrays.equals(array0, array1)
        }

        @Suppress("unused")
        fun shortArraysEqual(array0: ShortArray?, array1: ShortArray?): Boolean {
            return Arrays.equals(array0, array1)
        }

    }
}
