/*
 * Five layout ids are assigned by the static block at class initialization. admost_native_120,
 * admost_native_banner and admost_native_large share names with the layouts the binding classes
 * inflate.
 */
package com.github.cyvirel.admost;

public final class R$layout {
    public static int admost_native_120;
    public static int admost_native_banner;
    public static int admost_native_large;
    public static int admost_native_xl;
    public static int gdpr_dialog;

    private R$layout() {
    }

    static {
        R$layout.admost_native_120 = 2131492914;
        R$layout.admost_native_banner = 2131492920;
        R$layout.admost_native_large = 2131492924;
        R$layout.admost_native_xl = 2131492926;
        R$layout.gdpr_dialog = 2131492981;
    }
}
