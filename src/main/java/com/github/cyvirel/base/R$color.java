/*
 * Maps color names to integer resource IDs, one public static field each, for passing to resource
 * lookups such as getColor. The fields are not final, so they are not compile-time constants and
 * cannot serve as switch case labels. The private constructor keeps the class from being
 * instantiated.
 */
package com.github.cyvirel.base;

public final class R$color {
    public static int black = 0x7f050049;
    public static int default_dialog_bg_blur = 0x7f050075;
    public static int default_dialog_bg_color = 0x7f050076;
    public static int purple_200 = 0x7f0503a1;
    public static int purple_500 = 0x7f0503a2;
    public static int purple_700 = 0x7f0503a3;
    public static int teal_200 = 0x7f0503b3;
    public static int teal_700 = 0x7f0503b4;
    public static int tutorialColorBlack = 0x7f0503b8;
    public static int tutorialColorBlue = 0x7f0503b9;
    public static int tutorialColorDarkButtonTextColor = 0x7f0503ba;
    public static int tutorialColorGreen = 0x7f0503bb;
    public static int tutorialColorGrey = 0x7f0503bc;
    public static int tutorialColorLightButtonTextColor = 0x7f0503bd;
    public static int tutorialColorLightGrey = 0x7f0503be;
    public static int tutorialColorPurple = 0x7f0503bf;
    public static int tutorialColorSapphire = 0x7f0503c0;
    public static int tutorialColorSilver = 0x7f0503c1;
    public static int tutorialColorWhite = 0x7f0503c2;
    public static int white = 0x7f0503cc;

    private R$color() {
    }
}
