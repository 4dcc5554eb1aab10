/*
 * Holds the single id of the drawer menu, inflated to build the drawer's items.
 */
package mt.weatherforecast.weather14days.weather;

public final class R$menu {
  public static int main_drawer = 0x7f0e0001;

  private R$menu() {}
}
