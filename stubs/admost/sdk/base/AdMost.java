// Stand-in for the AdMost SDK: init reports completed on the main looper. No ad network is reached.
package admost.sdk.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import admost.sdk.listener.AdMostInitListener;

public final class AdMost {
    private static final AdMost INSTANCE = new AdMost();

    private AdMost() {
    }

    public static AdMost getInstance() {
        return INSTANCE;
    }

    public void init(AdMostConfiguration configuration, AdMostInitListener listener) {
        Log.d("AdMost", "init: app id " + configuration.appId + ", user consent " + configuration.userConsent);
        new Handler(Looper.getMainLooper()).post(listener::onInitCompleted);
    }
}
