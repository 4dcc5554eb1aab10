package markers

/** Marks the helpers that the interstitial flow calls. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class InterstitialEvent
