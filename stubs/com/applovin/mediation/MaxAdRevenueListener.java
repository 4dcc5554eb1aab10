// Stand-in for the AppLovin MAX SDK: paid impression events.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
