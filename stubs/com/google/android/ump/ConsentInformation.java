// Stand-in for the Google UMP SDK: the consent status. An update succeeds on the main looper; the
// status is then OBTAINED once a form stored it, else REQUIRED for the EEA debug geography, else
// NOT_REQUIRED.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    static final String KEY_STATUS = "consent_status";
    private static ConsentInformation instance;
    private final SharedPreferences preferences;
    private int status = ConsentStatus.UNKNOWN;

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private ConsentInformation(Context context) {
        preferences = preferences(context);
    }

    static synchronized ConsentInformation get(Context context) {
        if (instance == null) instance = new ConsentInformation(context.getApplicationContext());
        return instance;
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("user_messaging_platform", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
        ConsentDebugSettings debug = parameters.consentDebugSettings;
        // Here the EEA debug geography applies on any device and the update always succeeds, so
        // the failure listener is never called. The UMP SDK honours debug geography only on test
        // devices and can report update failures.
        boolean eea = debug != null && debug.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
        new Handler(Looper.getMainLooper()).post(() -> {
            status = eea ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return preferences.getInt(KEY_STATUS, status);
    }

    public boolean canRequestAds() {
        int consentStatus = getConsentStatus();
        return consentStatus == ConsentStatus.OBTAINED || consentStatus == ConsentStatus.NOT_REQUIRED;
    }
}
