/*
 * Holds the int ids of the app's string resources. Code turns an id into text with
 * Context.getString or Resources.getString, so the field holds only the id and never the text. The
 * list mixes on-screen labels with configuration values that libraries read by name. Fields are
 * static and not final. The private constructor blocks instances.
 */
package mt.weatherforecast.weather14days.weather;

public final class R$string {
  /**
   * Only the id is held here; the token text comes from getString with this id.
   */
  public static int adjust_token = 0x7f1300c8;

  public static int admob_app_id = 0x7f1300c9;

  public static int air_pressure_detail_text = 0x7f1300ca;

  public static int air_pressure_title_text = 0x7f1300cb;

  public static int app_name = 0x7f1300cd;

  public static int are_you_leaving = 0x7f1300da;

  public static int back = 0x7f1300db;

  public static int base_exit = 0x7f1300dc;

  /**
   * celsius and fahrenheit are the two labels for the temperature unit choice.
   */
  public static int celsius = 0x7f1300ee;

  public static int choose_one = 0x7f1300f2;

  public static int city_added = 0x7f1300f3;

  public static int click_learn = 0x7f1300f5;

  public static int close = 0x7f1300f6;

  public static int cloud_cover_detail_text = 0x7f1300f9;

  public static int cloud_cover_title_text = 0x7f1300fa;

  public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1300fb;

  public static int conclusion_detail_text = 0x7f13010e;

  public static int conclusion_title_text = 0x7f13010f;

  public static int cpm_event_100 = 0x7f130114;

  public static int cpm_event_5 = 0x7f130115;

  public static int daily_forecast = 0x7f130116;

  /**
   * Format pattern texts such as date_format and time_format are fetched by id like any label.
   */
  public static int date_format = 0x7f130117;

  public static int detailed_weather_forecast = 0x7f13011e;

  public static int exit = 0x7f130134;

  public static int exit_dialog_text = 0x7f130135;

  public static int facebook_app_id = 0x7f130139;

  public static int facebook_client_token = 0x7f13013a;

  public static int factors_affecting_weather = 0x7f13013b;

  public static int factors_affecting_weather_detail = 0x7f13013c;

  public static int fahrenheit = 0x7f13013d;

  public static int feels_like = 0x7f130143;

  public static int gcm_defaultSenderId = 0x7f130144;

  public static int geography_title_text = 0x7f130145;

  public static int georaphy_detail_text = 0x7f130146;

  public static int google_api_key = 0x7f130147;

  public static int google_app_id = 0x7f130148;

  public static int google_crash_reporting_api_key = 0x7f130149;

  public static int google_storage_bucket = 0x7f13014a;

  public static int hello_blank_fragment = 0x7f13014c;

  public static int high = 0x7f13014e;

  public static int home = 0x7f13014f;

  public static int human_detail_text = 0x7f130150;

  public static int human_title_text = 0x7f130151;

  public static int humidity = 0x7f130152;

  public static int humidity_detail_text = 0x7f130153;

  public static int humidity_title_text = 0x7f130154;

  public static int low = 0x7f130175;

  public static int not_now = 0x7f130211;

  public static int now = 0x7f130216;

  public static int open = 0x7f13021f;

  public static int precipitation_detail_text = 0x7f130226;

  public static int precipitation_title_text = 0x7f130227;

  public static int project_id = 0x7f130228;

  public static int rainfall = 0x7f130229;

  public static int rate = 0x7f13022c;

  public static int rate_dialog_text = 0x7f13022d;

  public static int rate_store_warning = 0x7f13022e;

  public static int rate_us = 0x7f13022f;

  public static int rotation_detail_text = 0x7f130230;

  public static int rotation_title_text = 0x7f130231;

  public static int saved_places = 0x7f130239;

  public static int search = 0x7f13023a;

  public static int second_part = 0x7f13023f;

  public static int settings = 0x7f130241;

  public static int share = 0x7f130242;

  public static int share_app_chooser = 0x7f130243;

  public static int share_message = 0x7f130244;

  public static int share_text = 0x7f130245;

  public static int start = 0x7f130248;

  public static int sunrise = 0x7f13024d;

  public static int sunset = 0x7f13024e;

  /**
   * The field name is spelled as shown and has to be used exactly as written.
   */
  public static int temparature_unit = 0x7f130251;

  public static int temperature_detail_text = 0x7f130252;

  public static int temperature_title_text = 0x7f130253;

  public static int text_gps_dialog = 0x7f130255;

  public static int text_permission_dialog = 0x7f130256;

  public static int time_format = 0x7f130257;

  public static int title_gps_dialog = 0x7f130258;

  public static int title_permission_dialog = 0x7f130259;

  public static int today_s_details = 0x7f13025a;

  /**
   * Short pieces such as two_dots and second_part are strings in their own right, fetched and
   * joined like any label.
   */
  public static int two_dots = 0x7f13025b;

  public static int url_prefix = 0x7f13025c;

  public static int uv_index = 0x7f13025d;

  public static int weather = 0x7f130260;

  public static int weather_api = 0x7f130261;

  public static int weather_updated = 0x7f130262;

  public static int wind = 0x7f130263;

  public static int wind2 = 0x7f130264;

  public static int wind_detail_text = 0x7f130265;

  public static int wind_title_text = 0x7f130266;

  public static int wind_unit = 0x7f130267;

  /**
   * Onboarding strings come in three text and title pairs, matching the three onboarding images in
   * R$drawable.
   */
  public static int wn_onboarding_1_text = 0x7f130268;

  public static int wn_onboarding_1_title = 0x7f130269;

  public static int wn_onboarding_2_text = 0x7f13026a;

  public static int wn_onboarding_2_title = 0x7f13026b;

  public static int wn_onboarding_3_text = 0x7f13026c;

  public static int wn_onboarding_3_title = 0x7f13026d;

  public static int yes = 0x7f13026e;

  /**
   * Private so the class is used only through its static fields.
   */
  private R$string() {}
}
