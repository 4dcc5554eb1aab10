/*
 * Exposes a user-agent string as a read-only property, with no setter.
 */
package app.version

interface UserAgentPublisher {
    val userAgent: String
}
