/*
 * Reports that no network is available. The message lives in its own field that getMessage
 * returns, and being an IOException lets OkHttp interceptors throw it from intercept.
 */
package networkmanager.common.exception;

import java.io.IOException;

public class NoConnectivityException extends IOException {
                            public final String message;

    public NoConnectivityException(String message) {
                                this.message = message;
                            }

    @Override
                            public String getMessage() {
                                return message;
                            }


}
