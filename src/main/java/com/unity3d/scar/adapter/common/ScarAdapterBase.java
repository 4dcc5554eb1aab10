package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import app.place.ScarAd;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import signals.AdapterDelegate;
import signals.InitListener;

public abstract class ScarAdapterBase implements IScarAdapter {

    /**
     * This field must be set before initialize, setConsent or getBiddingSignals is called. They use
     * it without a null check.
     */
    public AdapterDelegate adapterDelegate;
    public IAdsErrorHandler<WebViewAdsError> adsErrorHandler;

    /**
     * Keyed by placement id. show looks ads up by this key.
     */
    public Map<String, ScarAd> loadedAds = new ConcurrentHashMap<>();

    public ScarAd currentAd;

    public ScarAdapterBase(IAdsErrorHandler<WebViewAdsError> adsErrorHandler) {
        this.adsErrorHandler = adsErrorHandler;
    }

    @Override
    public void initialize(final Context context, final String gameId, final UnityAdFormat adFormat, final InitListener listener) {
        adapterDelegate.initialize(context,gameId,adFormat,listener);
    }

    @Override
    public void setConsent(final Context context, final boolean state,final InitListener listener){
        adapterDelegate.setConsent(context, state,listener);
    }

    @Override
    public void getBiddingSignals(Context context,List<UnityAdFormat> adFormats, InitListener listener) {
        adapterDelegate.getBiddingSignals(context,adFormats,listener);
    }

    @Override
    public void show(final Activity activity, final String gameId, final String placementId) {
        final ScarAd unityAd = loadedAds.get(placementId);
        // An unknown placement is reported through adsErrorHandler.handleError, and nothing is
        // shown or thrown.
        if (unityAd == null) {
            WebViewAdsError error = GMAAdsError.noAdError(placementId,gameId, "Could not find ad for placement '" + placementId + "'.");
            adsErrorHandler.handleError(error);
            return;
        }
        // The runnable shows this local, so a later call to show for another placement made before
        // it runs does not change which ad it shows.
        currentAd = unityAd;
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                unityAd.show(activity);
            }
        });
    }
}
