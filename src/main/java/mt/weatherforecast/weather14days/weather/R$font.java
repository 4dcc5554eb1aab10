/*
 * Holds the int ids of four weights of one font family, each resolved to a Typeface at run time.
 */
package mt.weatherforecast.weather14days.weather;

public final class R$font {
  public static int saira_bold = 0x7f080012;

  public static int saira_light = 0x7f080013;

  public static int saira_medium = 0x7f080014;

  public static int saira_regular = 0x7f080015;

  private R$font() {}
}
