/*
 * Holds the int ids that name views, navigation destinations, navigation actions and menu items.
 * Layouts declare these ids, and code finds views by passing them to findViewById or binding
 * calls. Navigation code passes the action ids to NavController.navigate, and the destination ids
 * name the screens those actions reach. All view ids share one namespace of type 0x09, so one id
 * can appear in several layouts and is resolved within whichever view tree is searched. Fields are
 * static and not final, and the private constructor keeps the class from being instantiated.
 */
package mt.weatherforecast.weather14days.weather;

public final class R$id {
  /**
   * Each action_ id is named for its origin and target: passing this one to NavController.navigate
   * while on settingsHomeFragment moves to savedPlacesFragment.
   */
  public static int action_settingsHomeFragment_to_savedPlacesFragment = 0x7f090054;

  public static int action_settingsHomeFragment_to_unitSelectFragment = 0x7f090055;

  /**
   * The three weatherHomeFragment actions lead to learnFragment, settingsHomeFragment and
   * weatherDetailFragment; home is the only origin here with more than two outgoing actions.
   */
  public static int action_weatherHomeFragment_to_learnFragment = 0x7f090058;

  public static int action_weatherHomeFragment_to_settingsHomeFragment = 0x7f090059;

  public static int action_weatherHomeFragment_to_weatherDetailFragment = 0x7f09005a;

  /**
   * The adh_rate_ and adh_store_ ids name the controls of two separate rating dialogs, one with a
   * now button and one with a submit button, each with its own cancel button and rating bar.
   */
  public static int adh_rate_cancel = 0x7f090078;

  public static int adh_rate_now = 0x7f090079;

  public static int adh_rate_ratingbar = 0x7f09007a;

  public static int adh_store_cancel = 0x7f09007b;

  public static int adh_store_ratingbar = 0x7f09007c;

  public static int adh_store_summit = 0x7f09007d;

  public static int animation_container = 0x7f090096;

  public static int back = 0x7f0900c4;

  public static int big_image = 0x7f0900d4;

  public static int bottom_back = 0x7f0900d7;

  public static int bottom_next = 0x7f0900d9;

  public static int button = 0x7f0900e8;

  public static int button_text = 0x7f0900f0;

  public static int buttons = 0x7f0900f1;

  /**
   * Generic ids such as cardView2 say nothing of their role, so the layouts that declare them are
   * the only guide to which view they address.
   */
  public static int cardView = 0x7f0900f7;

  public static int cardView2 = 0x7f0900f8;

  public static int city = 0x7f090107;

  public static int city_item_container = 0x7f090108;

  public static int city_item_name = 0x7f090109;

  public static int constraintLayout = 0x7f090121;

  public static int current_weather_icon = 0x7f090130;

  /**
   * The four daily_ ids name the parts of one daily row; each row view is searched separately, so
   * every row resolves its own instance of the same id.
   */
  public static int daily_day = 0x7f090134;

  public static int daily_img = 0x7f090135;

  public static int daily_max = 0x7f090136;

  public static int daily_min = 0x7f090137;

  /**
   * daily_rv and hourly_rv name the two lists whose rows use the daily_ and hourly_ ids.
   */
  public static int daily_rv = 0x7f090138;

  public static int date1 = 0x7f09013b;

  public static int date2 = 0x7f09013c;

  public static int delete = 0x7f090143;

  public static int description = 0x7f090146;

  public static int detail = 0x7f09014c;

  public static int detail_image = 0x7f09014e;

  public static int dialog_button_left = 0x7f090155;

  public static int dialog_button_right = 0x7f090156;

  public static int dialog_text = 0x7f09015a;

  public static int dialog_title = 0x7f09015b;

  public static int divider = 0x7f090164;

  public static int first_linear = 0x7f090193;

  /**
   * This container hosts the fragments that nav_graph switches between.
   */
  public static int fragmentContainerView = 0x7f09019d;

  public static int high_low_temperatures = 0x7f0901b7;

  public static int hourly_img = 0x7f0901bd;

  public static int hourly_rv = 0x7f0901be;

  public static int hourly_temp = 0x7f0901bf;

  public static int hourly_time = 0x7f0901c0;

  public static int icon = 0x7f0901e9;

  public static int imageView = 0x7f0901f0;

  public static int imageView2 = 0x7f0901f1;

  public static int imageView3 = 0x7f0901f2;

  public static int learn = 0x7f09020b;

  /**
   * Destination ids such as learnFragment are the targets of the action_ ids above; renaming one
   * breaks the actions that point to it.
   */
  public static int learnFragment = 0x7f09020c;

  public static int licences = 0x7f090219;

  public static int linearLayout = 0x7f09021e;

  public static int linearLayout2 = 0x7f09021f;

  public static int main = 0x7f09022d;

  public static int manage_ads = 0x7f090230;

  public static int manage_ads_divider = 0x7f090231;

  public static int max_temperature = 0x7f09024b;

  public static int min_temperature = 0x7f09030a;

  public static int native_container = 0x7f090331;

  public static int nav_graph = 0x7f090337;

  /**
   * The six nav_ entries (home, rate, saved_places, search, settings, share) share one prefix, so
   * a selected item can be matched against them one by one.
   */
  public static int nav_home = 0x7f090338;

  public static int nav_rate = 0x7f09033a;

  public static int nav_saved_places = 0x7f09033b;

  public static int nav_search = 0x7f09033c;

  public static int nav_settings = 0x7f09033d;

  public static int nav_share = 0x7f09033e;

  /**
   * The notif_ ids address views in a notification layout; views shown through RemoteViews are set
   * by id, e.g. setTextViewText with notif_temp.
   */
  public static int notif_city = 0x7f090358;

  public static int notif_date = 0x7f090359;

  /**
   * The notification has three numbered day slots, each with an img, temp and time id, against
   * seven slots for the widget below.
   */
  public static int notif_day_item1_img = 0x7f09035a;

  public static int notif_day_item1_temp = 0x7f09035b;

  public static int notif_day_item1_time = 0x7f09035c;

  public static int notif_day_item2_img = 0x7f09035d;

  public static int notif_day_item2_temp = 0x7f09035e;

  public static int notif_day_item2_time = 0x7f09035f;

  public static int notif_day_item3_img = 0x7f090360;

  public static int notif_day_item3_temp = 0x7f090361;

  public static int notif_day_item3_time = 0x7f090362;

  public static int notif_desc = 0x7f090363;

  public static int notif_h_l = 0x7f090364;

  public static int notif_main_img = 0x7f090365;

  public static int notif_temp = 0x7f090366;

  public static int notif_time = 0x7f090367;

  public static int onb_continue_button = 0x7f090373;

  public static int progressBar = 0x7f09039e;

  /**
   * The same name rate also exists in R$string and R$drawable, but type bytes differ (0x09, 0x13,
   * 0x07), so the three ids are distinct.
   */
  public static int rate = 0x7f0903a2;

  public static int rv_cities = 0x7f0903b5;

  public static int rv_city_list = 0x7f0903b6;

  public static int savedPlacesFragment = 0x7f0903b9;

  public static int saved_places = 0x7f0903ba;

  public static int search_city = 0x7f0903cb;

  public static int second_linear = 0x7f0903d3;

  public static int settings = 0x7f0903d7;

  public static int settingsHomeFragment = 0x7f0903d8;

  public static int share = 0x7f0903d9;

  public static int small_image = 0x7f0903e9;

  /**
   * The start_ ids form four triples (date format, temp unit, time format, wind unit), each a
   * current value plus prev and next controls, so every setting cycles through its choices.
   */
  public static int start_date_format = 0x7f090405;

  public static int start_next_date_format = 0x7f090406;

  public static int start_next_temp_unit = 0x7f090407;

  public static int start_next_time_format = 0x7f090408;

  public static int start_next_wind_unit = 0x7f090409;

  public static int start_prev_date_format = 0x7f09040a;

  public static int start_prev_temp_unit = 0x7f09040b;

  public static int start_prev_time_format = 0x7f09040c;

  public static int start_prev_wind_unit = 0x7f09040d;

  public static int start_temp_unit = 0x7f09040e;

  public static int start_time_format = 0x7f09040f;

  public static int start_wind_unit = 0x7f090410;

  /**
   * temp1/temp2, time1/time2, date1/date2 and wind1/wind2 come in numbered pairs, one of each for
   * two items.
   */
  public static int temp1 = 0x7f09042c;

  public static int temp2 = 0x7f09042d;

  public static int temperature = 0x7f09042e;

  public static int text = 0x7f09042f;

  public static int textView = 0x7f090436;

  public static int textView2 = 0x7f090437;

  public static int textView3 = 0x7f090438;

  public static int textView6 = 0x7f090439;

  public static int textView7 = 0x7f09043a;

  public static int time = 0x7f090447;

  public static int time1 = 0x7f090448;

  public static int time2 = 0x7f090449;

  public static int title = 0x7f09044a;

  public static int toolbar = 0x7f090451;

  public static int top_back = 0x7f090455;

  public static int top_space = 0x7f090457;

  /**
   * The tv_home_ ids label the fields of the home readout, apart from tv_feels_like and the other
   * unprefixed tv_ ids.
   */
  public static int tv_feels_like = 0x7f090471;

  public static int tv_home_city = 0x7f090472;

  public static int tv_home_description = 0x7f090473;

  public static int tv_home_feels_like = 0x7f090474;

  public static int tv_home_max = 0x7f090475;

  public static int tv_home_min = 0x7f090476;

  public static int tv_home_temperature = 0x7f090477;

  public static int tv_home_wind = 0x7f090478;

  public static int tv_humidity = 0x7f090479;

  public static int tv_rainfall = 0x7f09047a;

  public static int tv_sunrise = 0x7f09047b;

  public static int tv_sunset = 0x7f09047c;

  public static int tv_wind = 0x7f09047d;

  public static int unitSelectFragment = 0x7f090481;

  public static int unit_divider1 = 0x7f090482;

  public static int unit_divider2 = 0x7f090483;

  public static int unit_divider3 = 0x7f090484;

  public static int view2 = 0x7f09048c;

  public static int view3 = 0x7f09048d;

  public static int weatherDetailFragment = 0x7f090499;

  public static int weatherHomeFragment = 0x7f09049a;

  public static int weather_image = 0x7f09049b;

  public static int widget_city = 0x7f09049f;

  public static int widget_date = 0x7f0904a0;

  /**
   * Widget slots run from item1 to item7, each with img, temp and time, so filling N days needs N
   * of these triples.
   */
  public static int widget_day_item1_img = 0x7f0904a1;

  public static int widget_day_item1_temp = 0x7f0904a2;

  public static int widget_day_item1_time = 0x7f0904a3;

  public static int widget_day_item2_img = 0x7f0904a4;

  public static int widget_day_item2_temp = 0x7f0904a5;

  public static int widget_day_item2_time = 0x7f0904a6;

  public static int widget_day_item3_img = 0x7f0904a7;

  public static int widget_day_item3_temp = 0x7f0904a8;

  public static int widget_day_item3_time = 0x7f0904a9;

  public static int widget_day_item4_img = 0x7f0904aa;

  public static int widget_day_item4_temp = 0x7f0904ab;

  public static int widget_day_item4_time = 0x7f0904ac;

  public static int widget_day_item5_img = 0x7f0904ad;

  public static int widget_day_item5_temp = 0x7f0904ae;

  public static int widget_day_item5_time = 0x7f0904af;

  public static int widget_day_item6_img = 0x7f0904b0;

  public static int widget_day_item6_temp = 0x7f0904b1;

  public static int widget_day_item6_time = 0x7f0904b2;

  public static int widget_day_item7_img = 0x7f0904b3;

  public static int widget_day_item7_temp = 0x7f0904b4;

  public static int widget_day_item7_time = 0x7f0904b5;

  /**
   * This unnumbered triple names the views of a single daily row rather than one fixed slot.
   */
  public static int widget_day_item_img = 0x7f0904b6;

  public static int widget_day_item_temp = 0x7f0904b7;

  public static int widget_day_item_time = 0x7f0904b8;

  public static int widget_desc = 0x7f0904b9;

  public static int widget_h_l = 0x7f0904ba;

  public static int widget_main_img = 0x7f0904bb;

  /**
   * widget_refresh names the view that a widget uses to request new data.
   */
  public static int widget_refresh = 0x7f0904bc;

  public static int widget_temp = 0x7f0904bd;

  public static int widget_time = 0x7f0904be;

  public static int widget_time_layout = 0x7f0904bf;

  public static int wind1 = 0x7f0904c0;

  public static int wind2 = 0x7f0904c1;

  /**
   * Private so the class is used only through its static fields.
   */
  private R$id() {}
}
