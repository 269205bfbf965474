package binance.app.wallet.module;

/**
 * Ids of the bindable variables of this module's layouts, numbered from 0 upward in alphabetical
 * order of their names (0 is _all, every bindable property at once), as the module's
 * DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int tradinginfobean = 2;

  public static final int viewModel = 3;

  public static final int walletdatabean = 4;
}
