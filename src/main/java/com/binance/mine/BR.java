package com.binance.mine;

/**
 * Ids of the bindable variables of this module's layouts, numbered from 0 upward in alphabetical
 * order of their names (0 is _all, every bindable property at once), as the module's
 * DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int countryTelItem = 1;

  public static final int dataBean = 2;

  public static final int deviceLogItem = 3;

  public static final int item = 4;

  public static final int networkItem = 5;

  public static final int viewModel = 6;
}
