// Stand-in for the AppLovin MAX SDK: the settings AppLovinSdk.initialize is started with.
package com.applovin.sdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class AppLovinSdkInitializationConfiguration {
    final String sdkKey;
    final String mediationProvider;
    final List<String> testDeviceAdvertisingIds;

    private AppLovinSdkInitializationConfiguration(Builder builder) {
        sdkKey = builder.sdkKey;
        mediationProvider = builder.mediationProvider;
        testDeviceAdvertisingIds = builder.testDeviceAdvertisingIds;
    }

    public static Builder builder(String sdkKey, Context context) {
        return new Builder(sdkKey);
    }

    /**
     * This stub's builder sets only the mediation provider and the test device ids, whereas the
     * AppLovin builder takes further settings.
     */
    public static final class Builder {
        private final String sdkKey;
        private String mediationProvider;
        private List<String> testDeviceAdvertisingIds = Collections.emptyList();

        private Builder(String sdkKey) {
            this.sdkKey = sdkKey;
        }

        public Builder setMediationProvider(String mediationProvider) {
            this.mediationProvider = mediationProvider;
            return this;
        }

        public Builder setTestDeviceAdvertisingIds(List<String> ids) {
            testDeviceAdvertisingIds = ids;
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(this);
        }
    }
}
