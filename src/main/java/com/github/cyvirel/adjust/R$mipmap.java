/*
 * Two mipmap ids are held in static fields and set by the static block at class initialization.
 */
package com.github.cyvirel.adjust;

public final class R$mipmap {
    public static int ic_launcher;
    public static int ic_launcher_round;

    private R$mipmap() {
    }

    static {
        R$mipmap.ic_launcher = 2131689472;
        R$mipmap.ic_launcher_round = 2131689475;
    }
}
