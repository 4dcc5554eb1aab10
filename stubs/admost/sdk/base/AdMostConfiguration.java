// Stand-in for the AdMost SDK: the settings AdMost.init is started with.
package admost.sdk.base;

import android.app.Activity;

public final class AdMostConfiguration {
    final String appId;
    final Boolean userConsent;

    private AdMostConfiguration(Builder builder) {
        appId = builder.appId;
        userConsent = builder.userConsent;
    }

    public static final class Builder {
        private final String appId;
        private Boolean userConsent;

        public Builder(Activity activity, String appId) {
            this.appId = appId;
        }

        public Builder setUserConsent(boolean userConsent) {
            this.userConsent = userConsent;
            return this;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration(this);
        }
    }
}
