/*
 * Maps seven layout names to integer resource IDs for LayoutInflater.inflate. The fields are plain
 * statics, not constants, and the private constructor blocks instances.
 */
package com.github.cyvirel.base;

public final class R$layout {
    public static int activity_base_onboarding = 0x7f0c001c;
    public static int base_activity_start = 0x7f0c0052;
    public static int base_activity_tutorial = 0x7f0c0053;
    public static int base_dialog_common = 0x7f0c0054;
    public static int base_layout_image_fragment = 0x7f0c0055;
    public static int base_onboarding_button_layout = 0x7f0c0056;
    public static int top_onboarding_container = 0x7f0c0125;

    private R$layout() {
    }
}
