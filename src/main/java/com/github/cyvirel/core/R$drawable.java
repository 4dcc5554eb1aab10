/*
 * Maps drawable resource names to integer IDs. Passing an ID to the Resources API yields the
 * drawable itself; the int alone carries no image data.
 */
package com.github.cyvirel.core;

public final class R$drawable {
  public static int adchoices = 2131165329;

  public static int adh_bg_exit_button = 2131165330;

  public static int avatar_1 = 2131165397;

  public static int button_download_rect = 2131165420;

  public static int button_download_rounded = 2131165421;

  public static int native_bg_with_border = 2131165808;

  public static int popup = 2131165828;

  private R$drawable() {}
}
