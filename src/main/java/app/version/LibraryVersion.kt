package app.version

/** A library name and its version, as the user-agent string lists them. */
data class LibraryVersion(val libraryName: String, val version: String) {
    companion object {
        @JvmStatic
        fun create(libraryName: String, version: String) = LibraryVersion(libraryName, version)
    }
}
