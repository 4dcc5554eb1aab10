// Stand-in for the AppLovin MAX SDK: loads a native ad into a MaxNativeAdView. On the main looper
// it renders the view, reports it loaded, then reports the paid impression (revenue 0).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    /** No ad network here reads extra parameters. */
    public void setExtraParameter(String key, String value) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        MaxAd ad = new MaxAd(adUnitId, null);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            view.render(ad);
            if (listener != null) listener.onNativeAdLoaded(view, ad);
        });
        main.post(() -> {
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }

    /** Nothing is held for an ad here. */
    public void destroy(MaxAd ad) {
    }
}
