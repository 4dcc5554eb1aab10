/*
 * Maps six style names to their resource IDs, for use wherever a style reference is accepted.
 */
package com.github.cyvirel.core;

public final class R$style {
  public static int AdIcon = 2132017158;

  public static int AppIcon = 2132017173;

  public static int Body = 2132017450;

  public static int Button = 2132017451;

  public static int CreamText = 2132017456;

  public static int Headline = 2132017461;

  private R$style() {}
}
