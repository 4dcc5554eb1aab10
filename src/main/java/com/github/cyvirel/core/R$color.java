/*
 * Maps each color resource name in this module, from theme colors to ad, dialog and tutorial
 * colors, to its integer resource ID. The ID is not itself a color value; it must be resolved
 * through the Resources API, for example with getColor, to get the actual ARGB int.
 */
package com.github.cyvirel.core;

public final class R$color {
  public static int colorAccent = 2131034205;

  public static int colorAdmostAd = 2131034206;

  public static int colorAdmostBg = 2131034207;

  public static int colorAdmostText = 2131034208;

  public static int colorBackground = 2131034209;

  public static int colorBlack = 2131034210;

  public static int colorButton = 2131034211;

  public static int colorPrimary = 2131034213;

  public static int colorPrimaryDark = 2131034214;

  public static int colorWhite = 2131034215;

  public static int exit_dialog_color = 2131034279;

  public static int tutorial_color_1 = 2131035075;

  public static int tutorial_color_2 = 2131035076;

  public static int tutorial_color_blue = 2131035077;

  public static int tutorial_color_red = 2131035078;

  public static int tutorial_color_rhn_1 = 2131035079;

  public static int tutorial_color_rhn_2 = 2131035080;

  private R$color() {}
}
