/*
 * Gives each bindable property name a fixed int, 0 to 22, with the names after _all sorted
 * alphabetically. Binding code can then refer to a property by number instead of by string.
 */
package com.binance.hybrid;

public class BR {
  /**
   * Id 0 goes to _all, which data binding uses to mean every property at once. The named
   * properties begin at 1.
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int campaignitembeanmodel = 2;

  public static final int confirmEmailViewModel = 3;

  public static final int countryTelItem = 4;

  public static final int dataBean = 5;

  public static final int dataModel = 6;

  public static final int deviceLogItem = 7;

  public static final int homeListBean = 8;

  public static final int homeMarket = 9;

  public static final int isPreview = 10;

  public static final int item = 11;

  public static final int mainModel = 12;

  public static final int marketMonitoring = 13;

  public static final int networkItem = 14;

  public static final int newdeviceloginviewModel = 15;

  public static final int orderinfobean = 16;

  public static final int priceAlertBean = 17;

  public static final int tradeitembeanmodel = 18;

  public static final int tradinginfobean = 19;

  public static final int tradingsinfobean = 20;

  public static final int viewModel = 21;

  public static final int vm = 22;
}
