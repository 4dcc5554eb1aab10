/*
 * Maps view ID names to integer resource IDs, the values that findViewById and
 * ViewBindings.findChildViewById take. Each field holds one ID. Because the fields are static but
 * not final, they are read at run time rather than inlined, and code cannot use them as case
 * labels in a switch. The private constructor means the class is only a holder for these values
 * and is never instantiated.
 */
package com.github.cyvirel.base;

public final class R$id {
    public static int app_icon = 0x7f09009f;
    public static int app_name = 0x7f0900a1;
    public static int background = 0x7f0900c5;
    public static int background_image = 0x7f0900c6;
    public static int banner_container = 0x7f0900ca;
    public static int bottom_layout_container = 0x7f0900d8;
    public static int btnBottom = 0x7f0900e3;
    public static int btnLeft = 0x7f0900e4;
    public static int btnRight = 0x7f0900e6;
    public static int button = 0x7f0900e8;
    public static int clickOverlay = 0x7f09010b;
    public static int contentWrapper = 0x7f090127;
    public static int contents = 0x7f090128;
    public static int default_back_button = 0x7f090142;
    public static int dialogContainer = 0x7f090150;
    public static int dialog_bg_back = 0x7f090151;
    public static int dialog_bg_fore = 0x7f090152;
    public static int dialog_button_bottom = 0x7f090154;
    public static int dialog_button_left = 0x7f090155;
    public static int dialog_button_right = 0x7f090156;
    public static int dialog_content1 = 0x7f090157;
    public static int dialog_content2 = 0x7f090158;
    public static int dialog_content3 = 0x7f090159;
    public static int dialog_title = 0x7f09015b;
    public static int image = 0x7f0901ef;
    public static int loading = 0x7f090225;
    public static int loading_text = 0x7f090226;
    public static int lottie = 0x7f090228;
    public static int native_container = 0x7f090331;
    public static int pager = 0x7f090387;
    public static int root = 0x7f0903b0;
    public static int text = 0x7f09042f;
    public static int text2 = 0x7f090430;
    public static int top_onboarding_container = 0x7f090456;
    public static int tvTitle = 0x7f090470;

    /**
     * Private so the class is used only for its static fields.
     */
    private R$id() {
    }
}
