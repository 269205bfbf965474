/*
 * Holds string constants for a simple toast: five keys for its content type, content, content id,
 * success flag and error code, plus two values naming the content type.
 */
package binance.app.constants

object SimpleConstants {
    const val SIMPLE_TOAST_KEY_CONTENT_TYPE = "simple_toast_content_type";
    const val SIMPLE_TOAST_KEY_CONTENT = "simple_toast_content";
    const val SIMPLE_TOAST_KEY_CONTENT_ID = "simple_toast_content_id";
    const val SIMPLE_TOAST_KEY_SUCCESS = "simple_toast_success";
    const val SIMPLE_TOAST_KEY_ERRORCODE = "simple_toast_errorcode";
    const val SIMPLE_TOAST_CONTENT_TYPE_STR = "simple_toast_content_type_str" //类型-字符串转化为弹框
    const val SIMPLE_TOAST_CONTENT_TYPE_RESID = "simple_toast_content_type_resid" //类型-资源id转化为弹框
}
