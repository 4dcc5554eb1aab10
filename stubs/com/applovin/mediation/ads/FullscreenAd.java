// Stand-in for the AppLovin MAX SDK: what the full-screen ads share. loadAd reports loaded on the
// main looper; showAd reports displayed, the paid impression (revenue 0) and hidden, in turn.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

abstract class FullscreenAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;
    private boolean destroyed;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(new MaxAd(adUnitId, null));
        });
    }

    public void showAd(String placement) {
        if (!ready) return;
        ready = false;
        MaxAd ad = new MaxAd(adUnitId, placement);
        post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
        });
        post(() -> {
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
        onShown(ad);
        post(() -> {
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    /** Between the paid impression and hidden. */
    void onShown(MaxAd ad) {
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }

    void post(Runnable event) {
        main.post(() -> {
            if (!destroyed) event.run();
        });
    }
}
