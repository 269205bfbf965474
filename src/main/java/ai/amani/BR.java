/*
 * Gives each data-binding variable name a fixed int id, so that bindings can refer to variables by
 * number instead of by name.
 */
package ai.amani;

public class BR {
  /**
   * The reserved name _all holds id 0; the other names take 1 to 22 in alphabetical order,
   * ignoring case.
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
