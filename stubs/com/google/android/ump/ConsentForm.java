// Stand-in for the Google UMP SDK: a consent form. Showing it stores consent as OBTAINED and
// reports it dismissed, without error, on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    ConsentForm() {
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        ConsentInformation.preferences(activity).edit()
                .putInt(ConsentInformation.KEY_STATUS, ConsentInformation.ConsentStatus.OBTAINED).apply();
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
