/*
 * Nine string ids are held in static fields and assigned once by the static block at class
 * initialization. A private constructor ensures no instance is made.
 */
package com.github.cyvirel.admost;

public final class R$string {
    public static int adh_admost_gdpr_dialog_text;
    public static int adh_admost_gdpr_dialog_text_2;
    public static int adh_admost_gdpr_dialog_title;
    public static int adh_admost_gdpr_dialog_website;
    public static int adh_admost_gdpr_no_thanks;
    public static int adh_admost_gdpr_ok;
    public static int consent_dialog_title;
    public static int consent_negative_button;
    public static int consent_positive_button;

    private R$string() {
    }

    static {
        // These fields are not final, so code reading them gets the value set here at run time
        // rather than a copy fixed into its own class.
        R$string.adh_admost_gdpr_dialog_text = 2131951712;
        R$string.adh_admost_gdpr_dialog_text_2 = 2131951713;
        R$string.adh_admost_gdpr_dialog_title = 2131951714;
        R$string.adh_admost_gdpr_dialog_website = 2131951715;
        R$string.adh_admost_gdpr_no_thanks = 2131951716;
        R$string.adh_admost_gdpr_ok = 2131951717;
        R$string.consent_dialog_title = 2131951888;
        R$string.consent_negative_button = 2131951889;
        R$string.consent_positive_button = 2131951890;
    }
}
