/*
 * Declares a class whose named companion object has no members.
 */
package app.ads

class EmptyHolder {
    companion object Empty {
    }
}
