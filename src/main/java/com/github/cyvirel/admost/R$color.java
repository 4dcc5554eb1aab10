/*
 * One color id, set by the static block at class initialization.
 */
package com.github.cyvirel.admost;

public final class R$color {
    public static int colorDialogBackground;

    private R$color() {
    }

    static {
        R$color.colorDialogBackground = 2131034212;
    }
}
