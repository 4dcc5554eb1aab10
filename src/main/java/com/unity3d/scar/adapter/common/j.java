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

public abstract class j implements e_2 {

    /**
     * This field must be set before a, b or c is called. They use it without a null check.
     */
    public AdapterDelegate a;
    public c_2<l_2> d;

    /**
     * Keyed by placement id. d looks ads up by this key.
     */
    public Map<String, ScarAd> b = new ConcurrentHashMap<>();

    public ScarAd c;

    public j(c_2<l_2> d) {
        this.d = d;
    }

    @Override
    public void a(final Context context, final String gameId, final UnityAdFormat adFormat, final InitListener listener) {
        a.initialize(context,gameId,adFormat,listener);
    }

    @Override
    public void b(final Context context, final boolean state,final InitListener listener){
        a.setConsent(context, state,listener);
    }

    @Override
    public void c(Context context,List<UnityAdFormat> adFormats, InitListener listener) {
        a.getBiddingSignals(context,adFormats,listener);
    }

    @Override
    public void d(final Activity activity, final String gameId, final String placementId) {
        final ScarAd unityAd = b.get(placementId);
        // An unknown placement is reported through d.handleError, and nothing is shown or thrown.
        if (unityAd == null) {
            l_2 error = b_2.f(placementId,gameId, "Could not find ad for placement '" + placementId + "'.");
            d.handleError(error);
            return;
        }
        // The runnable shows this local, so a later call to d for another placement made before
        // it runs does not change which ad it shows.
        c = unityAd;
        k_2.a(new Runnable() {
            @Override
            public void run() {
                unityAd.show(activity);
            }
        });
    }
}
