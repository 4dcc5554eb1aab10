/*
 * Holds the resource ID of the one animation this module defines.
 */
package com.github.cyvirel.core;

public final class R$anim {
  public static int onb_fade_in = 2130772025;

  private R$anim() {}
}
