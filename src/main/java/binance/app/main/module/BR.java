package binance.app.main.module;

/**
 * Ids of the bindable variables of this module's data-bound layouts (the video chat's waiting and
 * calling screens and their top bar), numbered from 0 upward in alphabetical order of their names.
 */
public class BR {
  /**
   * 0 is reserved for _all, which means every bindable property at once.
   */
  public static final int _all = 0;

  public static final int isPreview = 1;

  public static final int viewModel = 2;
}
