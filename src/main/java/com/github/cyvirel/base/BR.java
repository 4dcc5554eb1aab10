package com.github.cyvirel.base;

/**
 * Data-binding variable ids of com.github.cyvirel.base, as its DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int showBackButton = 1;

  public static final int showClickOverlay = 2;
}
