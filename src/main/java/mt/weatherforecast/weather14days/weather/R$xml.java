/*
 * Holds the ids of the two widget info resources, one for each widget size.
 */
package mt.weatherforecast.weather14days.weather;

public final class R$xml {
  public static int weather_widget_info_4x1 = 0x7f160004;

  public static int weather_widget_info_5x2 = 0x7f160005;

  private R$xml() {}
}
