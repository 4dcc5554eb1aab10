/*
 * Holds the int ids of the app's color resources, one static field per color; the ids are passed
 * to Context.getColor or Resources to get the actual ARGB value, and the private constructor
 * blocks instances.
 */
package mt.weatherforecast.weather14days.weather;

public final class R$color {
  /**
   * Ids use the 0xPPTTEEEE form: 0x7f package, 0x05 color type, entry 0x0049; because the fields
   * are not final they are not compile-time constants and cannot be switch case labels.
   */
  public static int black = 0x7f050049;

  public static int default_text_color = 0x7f050077;

  public static int dialog_opacity_bg = 0x7f05009f;

  public static int home_button_color_4 = 0x7f0500ac;

  public static int indicatorcolor = 0x7f0500c7;

  public static int purple_200 = 0x7f0503a1;

  public static int purple_500 = 0x7f0503a2;

  public static int purple_700 = 0x7f0503a3;

  public static int selected_unit_bg = 0x7f0503aa;

  public static int speed_green = 0x7f0503ab;

  public static int speed_red = 0x7f0503ac;

  public static int teal_200 = 0x7f0503b3;

  public static int teal_700 = 0x7f0503b4;

  public static int transparentff = 0x7f0503b7;

  public static int unselected_unit_bg = 0x7f0503c9;

  public static int white = 0x7f0503cc;

  private R$color() {}
}
