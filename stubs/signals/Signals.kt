// Stand-in for the Unity Ads SCAR adapter: the signal collection calls and their listener.
package signals

import android.content.Context
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat

interface InitListener

interface AdapterDelegate {
    fun initialize(context: Context, gameId: String, adFormat: UnityAdFormat, listener: InitListener)

    fun setConsent(context: Context, state: Boolean, listener: InitListener)

    fun getBiddingSignals(context: Context, adFormats: List<UnityAdFormat>, listener: InitListener)
}
