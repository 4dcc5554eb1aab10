/*
 * Holds the launcher icon ids, type byte 0x0f; each is distinct from the drawable ids of the same
 * name.
 */
package mt.weatherforecast.weather14days.weather;

public final class R$mipmap {
  public static int ic_launcher = 0x7f0f0000;

  public static int ic_launcher_background = 0x7f0f0001;

  public static int ic_launcher_foreground = 0x7f0f0002;

  public static int ic_launcher_round = 0x7f0f0003;

  private R$mipmap() {}
}
