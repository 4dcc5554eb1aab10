/*
 * Ten drawable ids are held in non-final static fields, assigned once by the static block when the
 * class initializes. The private constructor blocks instances. Because the fields are not final,
 * readers get these values at run time instead of a constant copied into their own code.
 */
package com.github.cyvirel.admost;

public final class R$drawable {
    public static int admost_native_ic_ad;
    public static int admost_native_ic_profile;
    public static int design_shandy_dialog_bg_1;
    public static int design_shandy_dialog_bg_2;
    public static int divider_30;
    public static int gpdr_action_btn_blue;
    public static int gpdr_blue_bg;
    public static int gpdr_settings;
    public static int ic_info;
    public static int native_box;

    private R$drawable() {
    }

    static {
        R$drawable.admost_native_ic_ad = 2131165339;
        R$drawable.admost_native_ic_profile = 2131165340;
        R$drawable.design_shandy_dialog_bg_1 = 2131165447;
        R$drawable.design_shandy_dialog_bg_2 = 2131165448;
        R$drawable.divider_30 = 2131165456;
        R$drawable.gpdr_action_btn_blue = 2131165466;
        R$drawable.gpdr_blue_bg = 2131165467;
        R$drawable.gpdr_settings = 2131165468;
        R$drawable.ic_info = 2131165519;
        R$drawable.native_box = 2131165809;
    }
}
