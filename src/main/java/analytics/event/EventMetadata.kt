package analytics.event

/**
 * Additional metadata to attach with events.
 *
 * @param sessionId Unique identifier for the current session.
 * @param timestamp Timestamp when the event occurred.
 */
data class EventMetadata @JvmOverloads constructor(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, String> = emptyMap()
)
