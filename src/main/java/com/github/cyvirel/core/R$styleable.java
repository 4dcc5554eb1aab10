/*
 * Groups attribute IDs into arrays for reading styled attributes, with one index field per array
 * entry. A caller passes an array such as RoundedImageView to obtainStyledAttributes and then
 * reads each value at the matching index.
 */
package com.github.cyvirel.core;

public final class R$styleable {
  /**
   * Entries are in ascending order and each one equals an ID in R$attr. For example, index 3 holds
   * 2130903673, which is R$attr.imageSrc1, matching OnboardingContentAnim_imageSrc1 = 3.
   */
  public static int[] OnboardingContentAnim = new int[] {
    2130903247, 
    2130903248, 
    2130903249, 
    2130903673, 
    2130903674, 
    2130903675, 
    2130903733, 
    2130903734, 
    2130903735, 
    2130904360, 
    2130904361, 
    2130904362
  };

  /**
   * Each index must equal its attribute's position in the array above. If the array order changes
   * without these indexes changing too, reads return the wrong attribute.
   */
  public static int OnboardingContentAnim_checkImageSrc1 = 0;

  public static int OnboardingContentAnim_checkImageSrc2 = 1;

  public static int OnboardingContentAnim_checkImageSrc3 = 2;

  public static int OnboardingContentAnim_imageSrc1 = 3;

  public static int OnboardingContentAnim_imageSrc2 = 4;

  public static int OnboardingContentAnim_imageSrc3 = 5;

  public static int OnboardingContentAnim_layoutBackground1 = 6;

  public static int OnboardingContentAnim_layoutBackground2 = 7;

  public static int OnboardingContentAnim_layoutBackground3 = 8;

  public static int OnboardingContentAnim_textValue1 = 9;

  public static int OnboardingContentAnim_textValue2 = 10;

  public static int OnboardingContentAnim_textValue3 = 11;

  /**
   * Index 0 is 2130903181, which is R$attr.borderColor, so RoundedImageView_borderColor is 0. The
   * seven entries run up to cornerRadiusTopRight at index 6.
   */
  public static int[] RoundedImageView = new int[] {
    2130903181, 
    2130903184, 
    2130903419, 
    2130903420, 
    2130903421, 
    2130903422, 
    2130903423
  };

  public static int RoundedImageView_borderColor = 0;

  public static int RoundedImageView_borderWidth = 1;

  public static int RoundedImageView_cornerRadius = 2;

  public static int RoundedImageView_cornerRadiusBottomLeft = 3;

  public static int RoundedImageView_cornerRadiusBottomRight = 4;

  public static int RoundedImageView_cornerRadiusTopLeft = 5;

  public static int RoundedImageView_cornerRadiusTopRight = 6;

  private R$styleable() {}
}
