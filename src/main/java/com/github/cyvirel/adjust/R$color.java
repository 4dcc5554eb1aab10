/*
 * Holds integer ids for seven color names in non-final static fields. The static block fills them
 * once, when the class is initialized, so readers get the values at run time rather than inlined
 * constants.
 */
package com.github.cyvirel.adjust;

public final class R$color {
    public static int black;
    public static int purple_200;
    public static int purple_500;
    public static int purple_700;
    public static int teal_200;
    public static int teal_700;
    public static int white;

    private R$color() {
    }

    static {
        R$color.black = 2131034185;
        R$color.purple_200 = 2131035041;
        R$color.purple_500 = 2131035042;
        R$color.purple_700 = 2131035043;
        R$color.teal_200 = 2131035059;
        R$color.teal_700 = 2131035060;
        R$color.white = 2131035084;
    }
}
