/*
 * Two drawable ids are held in static fields and assigned once by the static block at class
 * initialization.
 */
package com.github.cyvirel.adjust;

public final class R$drawable {
    public static int ic_launcher_background;
    public static int ic_launcher_foreground;

    private R$drawable() {
    }

    static {
        R$drawable.ic_launcher_background = 2131165521;
        R$drawable.ic_launcher_foreground = 2131165522;
    }
}
