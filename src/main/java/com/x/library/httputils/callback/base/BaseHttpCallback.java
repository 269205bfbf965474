/*
 * Defines what a request callback must implement: one method for a failure, one for a delivered
 * payload and one for a cancellation. The nested enums list the failure kinds and the payload
 * format tags. Each failure kind has a numeric code, a text label and an Android string resource
 * id for text shown to the user.
 */
package com.x.library.httputils.callback.base;

import com.x.library.R;

import java.io.Serializable;

public interface BaseHttpCallback {

    // 错误消息
    enum HttpErrorType implements Serializable {
        Data(601, "data_resolve_exception", R.string.data_resolve_exception),
        Network(602, "network_exception", R.string.network_exception),
        Unknown(603, "unknown_error", R.string.unknown_error),
        DownloadFail(604, "download_fail", R.string.download_fail),
        UploadFail(605, "upload_fail", R.string.upload_fail),
        FileNotExist(606, "file_not_exist", R.string.file_not_exist),
        DataTypeError(607, "data_type_error", R.string.data_type_error),

        Unauthorized(401, "unauthorized", R.string.unauthorized),
        ServerError(500, "server_error", R.string.server_error),
        NotFound(404, "not_found", R.string.not_found),
        IPForbidden(451, "ip limit", R.string.not_found),
        CertificateUnVerified(452, "Unknown Certificate", R.string.certificate_unverified), // 证书无法解析，如服务器的证书没有在受信任的证书颁发机构
        CertificateOutDate(453, "Certificate out of date", R.string.certificate_out_date); // 证书过期或无效

        /**
         * The name field is a text label that getName returns. It is separate from the Java
         * constant name that name() returns; for example, IPForbidden has the label "ip limit".
         */
        private int value;
        private String name;
        private int resString;

        HttpErrorType(int value, String name, int resString) {
            this.value = value;
            this.name = name;
            this.resString = resString;
        }

        public String getName() {
            return name;
        }

        public int getResString() {
            return resString;
        }

        public int getValue() {
            return value;
        }
    }

    // 回调数据类型
    enum DataType {
        /**
         * The numbers do not follow declaration order, so code that stores or compares formats
         * must use getValue and not ordinal(). For example, JsonArray has ordinal() 0 but
         * getValue() 3.
         */
        JsonArray(3),
        JsonObject(2),
        XML(1),
        STRING(4),
        FILE(5),
        MODEL(6);

        private int value;

        DataType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    // 错误
    void onError(HttpErrorType errorType, int statusCode);

    // 数据回调
    void onRequestOk(Object obj, DataType type);

    // 取消
    void onCancel();
}
