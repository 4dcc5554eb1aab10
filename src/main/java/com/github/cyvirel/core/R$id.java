/*
 * Maps view ID names to the integers that views carry. The binding classes pass these to
 * ViewBindings.findChildViewById to find each required child. Several IDs, such as ad_app_icon and
 * ad_body, are used by more than one layout, so one ID can find a view in any of them.
 */
package com.github.cyvirel.core;

public final class R$id {
  public static int ad = 2131296349;

  public static int ad_app_icon = 2131296350;

  public static int ad_body = 2131296353;

  public static int ad_call_to_action = 2131296354;

  public static int ad_headline = 2131296361;

  public static int ad_image = 2131296362;

  public static int ad_privacy_icon = 2131296366;

  /**
   * exit_no and exit_yes are the two children that AdhExitDialogBinding.bind requires.
   */
  public static int exit_no = 2131296643;

  public static int exit_yes = 2131296644;

  public static int mItem = 2131296812;

  public static int main_layout = 2131296815;

  public static int native_root = 2131297077;

  public static int tut_anim_check_1 = 2131297380;

  public static int tut_anim_check_2 = 2131297381;

  public static int tut_anim_check_3 = 2131297382;

  public static int tut_anim_image_1 = 2131297383;

  public static int tut_anim_image_2 = 2131297384;

  public static int tut_anim_image_3 = 2131297385;

  public static int tut_anim_layout_1 = 2131297386;

  public static int tut_anim_layout_2 = 2131297387;

  public static int tut_anim_layout_3 = 2131297388;

  public static int tut_anim_text_1 = 2131297389;

  public static int tut_anim_text_2 = 2131297390;

  public static int tut_anim_text_3 = 2131297391;

  private R$id() {}
}
