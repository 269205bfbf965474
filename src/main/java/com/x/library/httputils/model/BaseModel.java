/*
 * Holds one server reply: an error code that defaults to -1, a message that defaults to empty, a
 * payload of the generic type, and four token strings that are set one by one. The code and msg
 * fields have getters but no setters in this class. A fixed serialVersionUID keeps the serialized
 * form matching across builds.
 */
package com.x.library.httputils.model;

import java.io.Serializable;

public class BaseModel <T> implements Serializable {

    /**
     * 错误码，这个与状态码不是一个东西
     */
    private int code = -1;
    /**
     * 错误情况的提示信息
     */
    private String msg = "";
    /**
     * 数据：一般为JSON数据，有时候为单纯的字符串
     */
    private T data;
    private String reNewToken;
    private String sessionToken;
    private String refreshToken;
    private String csrfToken;

    public String getCsrfToken() {
        return csrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public int getCode() {
        return this.code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return this.msg;
    }

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 7391714850804527947L;

    public void setReNewToken(String reNewToken) {
        this.reNewToken = reNewToken;
    }
    public void setData(T data) {
        this.data = data;
    }
    public String getReNewToken() {
        return reNewToken;
    }


    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
    public String getSessionToken() {
        return sessionToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken(){
        return refreshToken;
    }


}
