/*
 * Maps each drawable resource name to the int id that callers hand to Resources,
 * ContextCompat.getDrawable or ImageView.setImageResource to load the image. The class has only
 * static fields and a private constructor, so it is a lookup table. No method here writes the
 * fields. They are not final, so each read fetches the current value at run time instead of
 * inlining it into the caller. Most entries come in families keyed by weather condition and by
 * target (result screen, widget, day or night), and a caller picks one id from a family.
 */
package mt.weatherforecast.weather14days.weather;

public final class R$drawable {
  /**
   * Every id in this file carries the 0x7f package byte and the 0x07 drawable type byte; only the
   * low 16 bits, the entry index, differ, e.g. 0x009d here.
   */
  public static int app_icon_bg = 0x7f07009d;

  public static int app_icon_bg_radius = 0x7f07009e;

  public static int app_icon_selected = 0x7f07009f;

  /**
   * Entry indices rise with the alphabetical order of the names but skip values (0x009f then
   * 0x00d4), so an id cannot be reached from its neighbour by adding one.
   */
  public static int arrow_circle_left = 0x7f0700d4;

  /**
   * The bg_*_result family has five entries (cloudy, foggy, rainy, snowy, sunny), one background
   * per weather kind.
   */
  public static int bg_cloudy_result = 0x7f0700d8;

  public static int bg_foggy_result = 0x7f0700d9;

  public static int bg_menu_detail = 0x7f0700da;

  public static int bg_rainy_result = 0x7f0700db;

  public static int bg_snowy_result = 0x7f0700dc;

  public static int bg_sunny_result = 0x7f0700dd;

  public static int btn_start_result = 0x7f0700e6;

  public static int btn_switch_left_result = 0x7f0700e7;

  public static int btn_switch_right_result = 0x7f0700e8;

  public static int bttn_back_conclusion = 0x7f0700e9;

  public static int bttn_clicklearn_home = 0x7f0700ea;

  public static int bttn_next_menu_detail = 0x7f0700eb;

  public static int di_ic_button = 0x7f07010a;

  public static int di_ic_exit = 0x7f07010b;

  public static int di_ic_rate_dialog = 0x7f07010c;

  /**
   * The empty and filled star ids are two states of one star image; switching a view between these
   * two ids toggles its look.
   */
  public static int di_ic_star_empty = 0x7f07010d;

  public static int di_ic_star_filled = 0x7f07010e;

  public static int di_rate_stars_border = 0x7f07010f;

  public static int ellipse_blue_result = 0x7f070111;

  public static int ellipse_orange_result = 0x7f070112;

  public static int ellipse_yellow_result = 0x7f070113;

  public static int foreground = 0x7f070116;

  public static int foreground_result = 0x7f070117;

  public static int home_bg = 0x7f07011d;

  public static int ic_add_location_result = 0x7f07013b;

  public static int ic_baseline_delete_24 = 0x7f07013e;

  /**
   * Weather icons come in _result and _widget variants with separate ids, so replacing the image
   * behind one id leaves the other variant unchanged.
   */
  public static int ic_cloudy_night_result = 0x7f070147;

  public static int ic_cloudy_night_widget = 0x7f070148;

  public static int ic_cloudy_result = 0x7f070149;

  public static int ic_cloudy_widget = 0x7f07014a;

  public static int ic_delete_result = 0x7f07014b;

  public static int ic_home_result = 0x7f07014c;

  /**
   * The doubled ic_ prefix is part of the resource name, so the field has to be referenced exactly
   * as written.
   */
  public static int ic_ic_thundery_showers_night_result = 0x7f07014d;

  public static int ic_ic_thundery_showers_night_widget = 0x7f07014e;

  /**
   * A field of the same name exists in R$mipmap with type byte 0x0f instead of 0x07, so the two
   * ids differ and cannot stand in for each other.
   */
  public static int ic_launcher_background = 0x7f070151;

  public static int ic_launcher_foreground = 0x7f070152;

  public static int ic_night_result = 0x7f07015b;

  public static int ic_night_widget = 0x7f07015c;

  public static int ic_partly_cloudy_result = 0x7f07015d;

  public static int ic_partly_cloudy_widget = 0x7f07015e;

  public static int ic_rainy_night_result = 0x7f07015f;

  public static int ic_rainy_night_widget = 0x7f070160;

  public static int ic_rainy_result = 0x7f070161;

  public static int ic_rainy_widget = 0x7f070162;

  public static int ic_refresh_result = 0x7f070163;

  public static int ic_saved_places_result = 0x7f070164;

  public static int ic_search_nav_menu_result = 0x7f070166;

  public static int ic_settings_nav_menu_result = 0x7f070167;

  public static int ic_settings_result = 0x7f070168;

  public static int ic_share_result = 0x7f070169;

  public static int ic_snowy_night_result = 0x7f07016a;

  public static int ic_snowy_night_widget = 0x7f07016b;

  public static int ic_snowy_result = 0x7f07016c;

  public static int ic_snowy_widget = 0x7f07016d;

  public static int ic_sunny_result = 0x7f07016e;

  public static int ic_sunny_widget = 0x7f07016f;

  public static int ic_thunderstorm_result = 0x7f070170;

  public static int ic_thunderstorm_widget = 0x7f070171;

  public static int ic_thundery_showers_result = 0x7f070172;

  public static int ic_thundery_showers_widget = 0x7f070173;

  public static int ic_wind_result = 0x7f070174;

  public static int ic_wind_widget = 0x7f070175;

  public static int icon_adaptive = 0x7f070176;

  public static int icon_cloudcover_menu = 0x7f070179;

  public static int icon_earth_menu = 0x7f07017a;

  public static int icon_geographical_menu = 0x7f07017b;

  public static int icon_human_menu = 0x7f07017c;

  public static int icon_humidity_menu = 0x7f07017d;

  public static int icon_precipitation_menu = 0x7f07017e;

  /**
   * The name is spelled as it appears here, and a lookup by a corrected spelling would not find
   * this field.
   */
  public static int icon_ressure_menu = 0x7f07017f;

  public static int icon_temperature_menu = 0x7f070183;

  public static int icon_wind_menu = 0x7f070184;

  public static int image_air_pressure = 0x7f070190;

  public static int image_cloud_cover = 0x7f070191;

  public static int image_dynamic = 0x7f070192;

  public static int image_geographicalfactors = 0x7f070193;

  public static int image_humaninfluence = 0x7f070194;

  public static int image_humidity = 0x7f070195;

  public static int image_precipitation = 0x7f070196;

  public static int image_temperature = 0x7f070197;

  public static int image_wind = 0x7f070198;

  public static int line_result = 0x7f07019a;

  public static int logo_result = 0x7f07019b;

  /**
   * The entry index jumps from 0x019b to 0x0272 here, and no field in this class sits between
   * them.
   */
  public static int nav_menu_result = 0x7f070272;

  public static int notif_icon = 0x7f070274;

  public static int preview_1 = 0x7f070285;

  public static int preview_2 = 0x7f070286;

  public static int rate = 0x7f070287;

  public static int search_bg = 0x7f070288;

  public static int splash_background_result = 0x7f070289;

  public static int splash_bg = 0x7f07028a;

  public static int splash_image = 0x7f07028b;

  public static int splash_image_result = 0x7f07028c;

  public static int transparent_button = 0x7f070290;

  public static int weather_app_icon_adaptive = 0x7f070291;

  public static int weather_notif = 0x7f070292;

  public static int weather_notif_icon = 0x7f070293;

  public static int white_bg = 0x7f070294;

  public static int widget_bg = 0x7f070295;

  /**
   * Sky backgrounds pair a _daytime and a _night id per condition; choosing by condition and time
   * of day yields one id, e.g. clear sky at night gives wn_bg_clear_night, 0x7f070299.
   */
  public static int wn_bg_broken_clouds_daytime = 0x7f070296;

  public static int wn_bg_broken_clouds_night = 0x7f070297;

  public static int wn_bg_clear_daytime = 0x7f070298;

  public static int wn_bg_clear_night = 0x7f070299;

  public static int wn_bg_fewclouds_daytime = 0x7f07029a;

  public static int wn_bg_fewclouds_night = 0x7f07029b;

  public static int wn_bg_mist_daytime = 0x7f07029c;

  public static int wn_bg_mist_night = 0x7f07029d;

  public static int wn_bg_rain_daytime = 0x7f07029e;

  public static int wn_bg_rain_night = 0x7f07029f;

  public static int wn_bg_saved_places = 0x7f0702a0;

  public static int wn_bg_scattered_clouds_daytime = 0x7f0702a1;

  public static int wn_bg_scattered_clouds_night = 0x7f0702a2;

  public static int wn_bg_settings_main_page = 0x7f0702a3;

  public static int wn_bg_shower_rain_daytime = 0x7f0702a4;

  public static int wn_bg_shower_rain_night = 0x7f0702a5;

  /**
   * The snow pair breaks the stem pattern (snow_night but snowy_daytime), so a name built from one
   * stem plus a _daytime or _night suffix would not match both.
   */
  public static int wn_bg_snow_night = 0x7f0702a6;

  public static int wn_bg_snowy_daytime = 0x7f0702a7;

  public static int wn_bg_thunderstorm_daytime = 0x7f0702a8;

  public static int wn_bg_thunderstorm_night = 0x7f0702a9;

  public static int wn_daily_weather_bg = 0x7f0702aa;

  public static int wn_detail_weather_bg = 0x7f0702ab;

  public static int wn_home_app_icon = 0x7f0702ac;

  public static int wn_home_bottom_detail = 0x7f0702ad;

  public static int wn_ic_back = 0x7f0702ae;

  public static int wn_ic_cities = 0x7f0702af;

  public static int wn_ic_city_name = 0x7f0702b0;

  public static int wn_ic_delete = 0x7f0702b1;

  public static int wn_ic_feelslike = 0x7f0702b2;

  public static int wn_ic_home_center = 0x7f0702b3;

  public static int wn_ic_home_left = 0x7f0702b4;

  public static int wn_ic_home_right = 0x7f0702b5;

  public static int wn_ic_humidity = 0x7f0702b6;

  public static int wn_ic_rainfall = 0x7f0702b7;

  public static int wn_ic_settings = 0x7f0702b8;

  public static int wn_ic_sunrise = 0x7f0702b9;

  public static int wn_ic_wind = 0x7f0702ba;

  public static int wn_img_onboarding_1 = 0x7f0702bb;

  public static int wn_img_onboarding_2 = 0x7f0702bc;

  public static int wn_img_onboarding_3 = 0x7f0702bd;

  /**
   * The wn_new_icon_ family covers the same nine conditions as the wn_bg_ backgrounds, each with a
   * daytime and a night entry, so icon and background can be picked with one key.
   */
  public static int wn_new_icon_broken_clouds_daytime = 0x7f0702be;

  public static int wn_new_icon_broken_clouds_night = 0x7f0702bf;

  public static int wn_new_icon_clear_sky_daytime = 0x7f0702c0;

  public static int wn_new_icon_clear_sky_night = 0x7f0702c1;

  public static int wn_new_icon_few_clouds_daytime = 0x7f0702c2;

  public static int wn_new_icon_few_clouds_night = 0x7f0702c3;

  public static int wn_new_icon_mist_daytime = 0x7f0702c4;

  public static int wn_new_icon_mist_night = 0x7f0702c5;

  public static int wn_new_icon_rain_daytime = 0x7f0702c6;

  public static int wn_new_icon_rain_night = 0x7f0702c7;

  public static int wn_new_icon_scattered_clouds_daytime = 0x7f0702c8;

  public static int wn_new_icon_scattered_clouds_night = 0x7f0702c9;

  public static int wn_new_icon_shower_rain_daytime = 0x7f0702ca;

  public static int wn_new_icon_shower_rain_night = 0x7f0702cb;

  public static int wn_new_icon_snow_daytime = 0x7f0702cc;

  /**
   * This snow entry ends in _snow where its siblings end in _night; code that builds names must
   * use it as named.
   */
  public static int wn_new_icon_snow_snow = 0x7f0702cd;

  public static int wn_new_icon_thunderstorm_daytime = 0x7f0702ce;

  public static int wn_new_icon_thunderstorm_night = 0x7f0702cf;

  public static int wn_settings_ic_licences = 0x7f0702d0;

  public static int wn_settings_ic_manage_ads = 0x7f0702d1;

  public static int wn_settings_ic_rate = 0x7f0702d2;

  public static int wn_settings_ic_saved_places = 0x7f0702d3;

  public static int wn_settings_ic_settings = 0x7f0702d4;

  public static int wn_settings_ic_share = 0x7f0702d5;

  /**
   * The three small onboarding images pair by number with wn_img_onboarding_1 to _3.
   */
  public static int wn_small_img_onboarding_1 = 0x7f0702d6;

  public static int wn_small_img_onboarding_2 = 0x7f0702d7;

  public static int wn_small_img_onboarding_3 = 0x7f0702d8;

  /**
   * The empty and filled entries form a two-state pair like the di_ic_star ids above.
   */
  public static int wn_start_empty = 0x7f0702d9;

  public static int wn_start_filled = 0x7f0702da;

  /**
   * Private so the class is used only through its static fields.
   */
  private R$drawable() {}
}
