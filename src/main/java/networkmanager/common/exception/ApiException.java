/*
 * Carries a numeric error code that is fixed at construction, plus an error body and a message
 * resource id that can be replaced later; setErrorCode replaces the body, not the code. Because it
 * extends Throwable directly, catch blocks for Exception do not catch it.
 */
package networkmanager.common.exception;

public class ApiException extends Throwable {
    public int getErroCode() {
        return errorCode;
    }

    public final int errorCode;
    public int messageResId;

    public String getErrorBody() {
        return errorBody;
    }

    public int getMessageResId() {
        return messageResId;
    }

    public String errorBody;
    public ApiException(String errorBody, int resId, int errorCode){
        super();
        this.errorBody = errorBody;
        this.messageResId = resId;
        this.errorCode = errorCode;
    }

    public void setErrorCode(String errorBody) {
        this.errorBody = errorBody;
    }

    public void setMessageResId(int messageResId) {
        this.messageResId = messageResId;
    }
}
