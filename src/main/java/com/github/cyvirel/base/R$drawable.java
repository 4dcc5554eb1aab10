/*
 * Maps three drawable names to integer resource IDs; the private constructor blocks instances.
 */
package com.github.cyvirel.base;

public final class R$drawable {
    public static int adh_rate_star_active = 0x7f070093;
    public static int adh_rate_star_passive = 0x7f070094;
    public static int ic_back = 0x7f07013d;

    private R$drawable() {
    }
}
