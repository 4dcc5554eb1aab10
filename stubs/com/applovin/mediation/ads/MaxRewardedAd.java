// Stand-in for the AppLovin MAX SDK: a rewarded ad (see FullscreenAd); a shown ad also rewards.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxRewardedAd extends FullscreenAd {
    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * MAX reuses one ad per unit id; this stub makes a new one on each call.
     */
    public static MaxRewardedAd getInstance(String adUnitId, AppLovinSdk sdk, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    void onShown(MaxAd ad) {
        post(() -> {
            if (listener != null) ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward() {
            });
        });
    }
}
