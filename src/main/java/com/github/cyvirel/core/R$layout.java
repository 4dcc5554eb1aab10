/*
 * Maps layout names to the IDs that LayoutInflater.inflate takes. Four of the six,
 * adh_exit_dialog, native_banner, native_common and native_large, are inflated by the binding
 * classes in this module.
 */
package com.github.cyvirel.core;

public final class R$layout {
  public static int adh_exit_dialog = 2131492898;

  public static int native_banner = 2131493128;

  public static int native_common = 2131493129;

  public static int native_large = 2131493130;

  public static int native_xl = 2131493131;

  public static int onb_content_page_anim = 2131493149;

  private R$layout() {}
}
