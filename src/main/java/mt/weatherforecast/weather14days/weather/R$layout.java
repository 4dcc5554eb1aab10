/*
 * Holds the int ids of the app's layout files, type byte 0x0c, which are inflated into view trees
 * by id for activities, fragments, dialogs, list rows, notifications and home-screen widgets. The
 * R$id ids name the views inside these layouts.
 */
package mt.weatherforecast.weather14days.weather;

public final class R$layout {
  public static int activity_main = 0x7f0c001e;

  public static int activity_start = 0x7f0c0020;

  public static int activity_unit_select = 0x7f0c0021;

  public static int adh_rate_dialog = 0x7f0c0023;

  public static int adh_store_dialog = 0x7f0c0024;

  public static int app_exit_dialog = 0x7f0c004b;

  public static int base_dialog_common = 0x7f0c0054;

  public static int dialog_location_warning = 0x7f0c006a;

  public static int fragment_learn = 0x7f0c006d;

  public static int fragment_onboarding = 0x7f0c006e;

  public static int fragment_saved_places = 0x7f0c0070;

  public static int fragment_settings_home = 0x7f0c0071;

  public static int fragment_unit_select = 0x7f0c0072;

  public static int fragment_weather_detail = 0x7f0c0073;

  public static int fragment_weather_home = 0x7f0c0074;

  public static int item_daily_weather = 0x7f0c0084;

  public static int item_hourly_weather = 0x7f0c0085;

  /**
   * layout_ ids name the row and section layouts used inside the larger screens.
   */
  public static int layout_add_city_item = 0x7f0c0086;

  public static int layout_city_list_item = 0x7f0c0087;

  public static int layout_current_weather = 0x7f0c0088;

  public static int layout_daily_item = 0x7f0c0089;

  public static int layout_drawer_header = 0x7f0c008a;

  public static int layout_hourly_item = 0x7f0c008b;

  public static int layout_onboarding_bottom = 0x7f0c008c;

  public static int layout_units = 0x7f0c008d;

  public static int notification = 0x7f0c010c;

  public static int spinner_dropdown = 0x7f0c0121;

  public static int spinner_text = 0x7f0c0122;

  /**
   * The two widget layouts, 4x1 and 5x2, are separate resources; widget_daily_item supplies the
   * repeated day row.
   */
  public static int widget_4x1 = 0x7f0c0126;

  public static int widget_5x2 = 0x7f0c0127;

  public static int widget_daily_item = 0x7f0c0128;

  private R$layout() {}
}
