package com.binance.home;

/**
 * Ids of the bindable variables of this module's layouts, numbered from 0 upward in alphabetical
 * order of their names (0 is _all, every bindable property at once), as the module's
 * DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int campaignitembeanmodel = 2;

  public static final int dataModel = 3;

  public static final int homeListBean = 4;

  public static final int homeMarket = 5;

  public static final int marketMonitoring = 6;

  public static final int orderinfobean = 7;

  public static final int priceAlertBean = 8;

  public static final int tradeitembeanmodel = 9;

  public static final int tradinginfobean = 10;

  public static final int tradingsinfobean = 11;

  public static final int viewModel = 12;

  public static final int vm = 13;
}
