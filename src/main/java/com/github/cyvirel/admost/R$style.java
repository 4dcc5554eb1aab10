/*
 * One style id, assigned by the static block at class initialization.
 */
package com.github.cyvirel.admost;

public final class R$style {
    public static int MyDialogTheme;

    private R$style() {
    }

    static {
        R$style.MyDialogTheme = 2132017488;
    }
}
