/*
 * Holds string constants that name bridge commands and events, such as fetching, setting titles,
 * login checks, sharing and opening views, plus two configuration strings. It has no methods or
 * state, so each value is fixed when the class loads.
 */
package api.bard;

public class BardRegistry {
  public static final String FETCH = "fetch";
  public static final String BROADCAST = "broadcast";
  public static final String STOP_LOADING = "stopLoading";
  public static final String GETIMAGE = "getImage";
  public static final String SET_TITLE = "setTitle";
  public static final String SET_BUTTONS = "setButtons";
  public static final String OPEN = "open";
  public static final String TOAST = "toast";
  public static final String WEB_SEND_EVENT_TO_NATIVE = "sendEventToNative";
  public static final String BACK = "back";
  public static final String OAUTH = "getOAuthCode";
  public static final String ENSURE_LOGGED = "ensureLogged";
  public static final String IS_LOGGED = "isLogged";
  public static final String THEME_CHANGE = "theme-change";

  /**
   * Like THEME_CHANGE, this event name uses lowercase hyphenated words rather than the camel-case
   * style of the command names above.
   */
  public static final String SERVICE_CHAT_CHANGE = "service-chat-change";

  public static final String INIT = "init";
  public static final String USER_INFO = "getUserInfo";
  public static final String APP_CONFIG = "getAppConfig";
  public static final String VERIFY = "verify";
  public static final String FACE = "face";
  public static final String OPEN_CHAT_VIDEO = "openChatVideo";
  public static final String IS_SUPPORT = "isSupport";
  public static final String IS_SUPPORT_DEEP_LINK = "isSupportDeeplink";
  public static final String SHARE = "share";
  public static final String TR_OPEN_CHAT_VIDEO = "trOpenChatVideo";
  public static final String OPEN_UR_WEBVIEW = "openURWebview";
  public static final String KYC = "kycVender";
  public static final String DIAGNOSTIC_INFO = "getDiagnosticInfo";
  public static final String TR_CASE_CLOSE = "chat-case-closed-tr";

  /**
   * Kept as dotted text rather than a number, so any comparison against it has to be textual.
   */
  public static final String BNC_VERSION_CODE = "1.11.0";
  /**
   * Plain suffix string with no separator included.
   */
  public static final String BARD_DIRECTORYSUFFIX = "bard-tr";
}
