package v3;

/**
 * Data-binding variable ids (BR) of com.github.cyvirel.base, as its DataBinderMapperImpl names them.
 */
public class DataBindingIds {
  public static final int _all = 0;

  public static final int showBackButton = 1;

  public static final int showClickOverlay = 2;
}
