/*
 * Maps each custom attribute name to its integer resource ID. The border and corner attributes
 * reappear in R$styleable.RoundedImageView, and the numbered 1 to 3 attributes reappear in
 * R$styleable.OnboardingContentAnim, which ties array lookups back to these names.
 */
package com.github.cyvirel.core;

public final class R$attr {
  public static int borderColor = 2130903181;

  public static int borderWidth = 2130903184;

  /**
   * checkImageSrc1 through textValue3 each have an entry in R$styleable.OnboardingContentAnim, in
   * this same ascending order.
   */
  public static int checkImageSrc1 = 2130903247;

  public static int checkImageSrc2 = 2130903248;

  public static int checkImageSrc3 = 2130903249;

  public static int cornerRadius = 2130903419;

  public static int cornerRadiusBottomLeft = 2130903420;

  public static int cornerRadiusBottomRight = 2130903421;

  public static int cornerRadiusTopLeft = 2130903422;

  public static int cornerRadiusTopRight = 2130903423;

  public static int imageSrc1 = 2130903673;

  public static int imageSrc2 = 2130903674;

  public static int imageSrc3 = 2130903675;

  public static int layoutBackground1 = 2130903733;

  public static int layoutBackground2 = 2130903734;

  public static int layoutBackground3 = 2130903735;

  public static int textValue1 = 2130904360;

  public static int textValue2 = 2130904361;

  public static int textValue3 = 2130904362;

  private R$attr() {}
}
