package listeners

/** Events of a full-screen ad (MyBaseInters and its subclasses); each one is optional. */
interface IntersListener {
    fun onStarted() {}
    fun onReady() {}
    fun onShown(network: String) {}
    fun onClicked(value: String) {}
    fun onRewarded() {}
    fun onComplete(value: String) {}
    fun onMessage(message: String) {}
    fun onClosed() {}
    fun onCanceled() {}
    fun onDismissed(message: String?) {}
    fun onFailed(errorCode: Int?) {}
    fun onTimeout() {}
    fun onDisabled() {}
    fun onSubscribed() {}
}
