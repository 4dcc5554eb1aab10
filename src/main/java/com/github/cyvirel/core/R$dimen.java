/*
 * Maps the three ad-height dimension names to their resource IDs.
 */
package com.github.cyvirel.core;

public final class R$dimen {
  public static int banner_height = 2131099743;

  public static int native_banner_height = 2131100498;

  public static int native_large_height = 2131100499;

  private R$dimen() {}
}
