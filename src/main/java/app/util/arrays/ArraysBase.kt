/*
 * An open class with no members, so other classes can extend it.
 */
package app.util.arrays

open class ArraysBase
