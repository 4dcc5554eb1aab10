// Stand-in for the Adjust SDK: tracked events and ad revenue are logged, not sent.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
        Log.d("Adjust", "trackEvent " + event);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.d("Adjust", "trackAdRevenue " + adRevenue);
    }
}
