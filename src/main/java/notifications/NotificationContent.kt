package notifications

/** A notification to show; it is valid with a title, a text and a small icon. */
class NotificationContent(
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val smallIcon: Int,
    @JvmField val largeIcon: Int,
) {
    @JvmField
    val valid: Boolean = !title.isNullOrBlank() && !text.isNullOrBlank() && smallIcon != 0

    override fun toString() = "NotificationContent(title=$title, text=$text)"
}
