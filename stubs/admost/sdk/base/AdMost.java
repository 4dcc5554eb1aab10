// Stand-in for the AdMost SDK: init reports, on the main looper, completed, or failed for a blank
// app id. No ad network is reached.
package admost.sdk.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import admost.sdk.listener.AdMostInitListener;

public final class AdMost {
    private static final AdMost INSTANCE = new AdMost();
    private static final int INIT_ERROR_NO_APP_ID = 1;

    private AdMost() {
    }

    public static AdMost getInstance() {
        return INSTANCE;
    }

    public void init(AdMostConfiguration configuration, AdMostInitListener listener) {
        Log.d("AdMost", "init: app id " + configuration.appId + ", user consent " + configuration.userConsent);
        boolean blankId = configuration.appId == null || configuration.appId.trim().isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (blankId) listener.onInitFailed(INIT_ERROR_NO_APP_ID);
            else listener.onInitCompleted();
        });
    }
}
