/*
 * Seventeen view ids are held in static fields, assigned once by the static block at class
 * initialization. The private constructor means the class is never instantiated.
 */
package com.github.cyvirel.admost;

public final class R$id {
    public static int ad;
    public static int ad_app_icon;
    public static int ad_attribution;
    public static int ad_back;
    public static int ad_body;
    public static int ad_call_to_action;
    public static int ad_headline;
    public static int ad_image;
    public static int ad_linearLayout;
    public static int ad_privacy_icon;
    public static int btn_ok;
    public static int mainText;
    public static int thanksText;
    public static int title1;
    public static int title2;
    public static int topPart;
    public static int websiteText;

    private R$id() {
    }

    static {
        // Several names here, such as ad_app_icon, ad_image and topPart, are the same names the
        // binding classes pass to findChildViewById through R.id.
        R$id.ad = 2131296349;
        R$id.ad_app_icon = 2131296350;
        R$id.ad_attribution = 2131296351;
        R$id.ad_back = 2131296352;
        R$id.ad_body = 2131296353;
        R$id.ad_call_to_action = 2131296354;
        R$id.ad_headline = 2131296361;
        R$id.ad_image = 2131296362;
        R$id.ad_linearLayout = 2131296363;
        R$id.ad_privacy_icon = 2131296366;
        R$id.btn_ok = 2131296487;
        R$id.mainText = 2131296814;
        R$id.thanksText = 2131297350;
        R$id.title1 = 2131297355;
        R$id.title2 = 2131297356;
        R$id.topPart = 2131297364;
        R$id.websiteText = 2131297436;
    }
}
