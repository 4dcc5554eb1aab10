/*
 * Declares an ad adapter's setup calls (initialize, consent, bidding signals), the loading of
 * interstitial, rewarded and banner ads for a Place, and showing a loaded ad by placement id.
 * Results come back through the listener or wrapper passed to each call, not as return values.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import app.place.Place;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import signals.InitListener;

import java.util.List;

public interface IScarAdapter {
    /**
     * The implementation in ScarAdapterBase treats the second argument as a game id.
     */
    void initialize(Context context, String gameId, UnityAdFormat adFormat, InitListener listener);
    void setConsent(Context context, boolean state, InitListener listener);
    void getBiddingSignals(Context context, List<UnityAdFormat> adFormats, InitListener listener);
    /**
     * ScarAdapterBase looks the ad up by placementId. gameId only goes into the error it reports
     * when no ad is found.
     */
    void show(Activity activity, String gameId, String placementId);
    void loadInterstitialAd(Context context, Place place, IScarInterstitialAdListenerWrapper listener);
    void loadRewardedAd(Context context, Place place, IScarRewardedAdListenerWrapper callback);
    void loadBannerAd(Context context, RelativeLayout banner, Place place, int width, int height, IScarBannerAdListenerWrapper listener);
}
