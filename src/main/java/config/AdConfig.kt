package config

/** The process-wide ad state: counters and flags the ad classes read and write. */
object AdConfig {
    private var counter = 0
    private var menuClickFlag = false
    private var menuClickCount = 0
    private var shownCount = 0
    private var adDismissed = false
    private var nativeAfterInters = true
    private var blocked = false
    private var loadingBlocked = false

    fun setCounter(counter: Int) { this.counter = counter }
    fun getCounter() = counter
    fun setMenuClickFlag(flag: Boolean) { menuClickFlag = flag }
    fun isMenuClickFlag() = menuClickFlag
    fun setMenuClickCount(count: Int) { menuClickCount = count }
    fun getMenuClickCount() = menuClickCount
    fun setShownCount(count: Int) { shownCount = count }
    fun getShownCount() = shownCount
    fun setAdDismissed(dismissed: Boolean) { adDismissed = dismissed }
    fun isAdDismissed() = adDismissed

    /** False right after an interstitial was shown: the next native is collapsed once. */
    fun setNativeAfterInters(show: Boolean) { nativeAfterInters = show }
    fun isNativeAfterInters() = nativeAfterInters

    /** Blocks interstitials. */
    fun setBlocked(blocked: Boolean) { this.blocked = blocked }
    fun isBlocked() = blocked

    /** Blocks native ad loading. */
    fun setLoadingBlocked(blocked: Boolean) { loadingBlocked = blocked }
    fun isLoadingBlocked() = loadingBlocked
}
