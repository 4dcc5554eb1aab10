// Stand-in for the AppLovin MAX SDK: a native ad view, the binder's layout inflated into itself;
// a loaded ad fills its title, body and button with plain text.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    public Button getCallToActionButton() {
        return findViewById(binder.callToActionButtonId);
    }

    void render(MaxAd ad) {
        TextView title = findViewById(binder.titleTextViewId);
        TextView body = findViewById(binder.bodyTextViewId);
        Button button = getCallToActionButton();
        if (title != null) title.setText(ad.getNetworkName() + " ad");
        if (body != null) body.setText("Ad unit " + ad.getAdUnitId());
        if (button != null) button.setText("Open");
    }
}
