package app.version

/** Library versions registered for the whole process. */
class HeartBeatInfo {
    val registeredVersions: MutableSet<LibraryVersion> = mutableSetOf()

    companion object {
        @JvmStatic
        val instance = HeartBeatInfo()
    }
}
