// Stand-in for the Adjust SDK: tracked ad revenue is logged, not sent.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private Adjust() {
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.d("Adjust", "trackAdRevenue " + adRevenue);
    }
}
