/*
 * Turns any upstream error into an error Observable, as a Function of the shape onErrorResumeNext
 * takes. Connectivity failures pass through unchanged. HTTP failures become an ApiException
 * carrying the response body text and the status code. Anything else becomes a generic
 * ApiException with code 0.
 */
package networkmanager.Rx;

import com.meltenia.R;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;

import networkmanager.common.exception.ApiException;
import networkmanager.common.exception.NoConnectivityException;

import retrofit2.HttpException;

public class ApiErrorHelper<T> {

    public Function<Throwable, Observable<? extends T>> getErrorParser() {
        Function<Throwable, Observable<? extends T>> function = new Function<Throwable, Observable<? extends T>>() {
            @Override
            public Observable<? extends T> apply(Throwable throwable) throws IOException {
                Observable<? extends T> observable;
                // NoConnectivityException is re-emitted as is, so subscribers can tell offline
                // failures apart from server ones.
                if (throwable instanceof NoConnectivityException) {
                    observable = Observable.error(throwable);
                } else {
                    ApiException exception = null;

                    if (throwable instanceof HttpException) {
                        HttpException httpException = (HttpException) throwable;
                        // Reading the error body consumes it and may throw IOException. apply
                        // declares that exception, so it propagates out of the function instead of
                        // becoming an ApiException.
                        String errMessage = httpException.response().errorBody().string();

                        int errorCode = httpException.code();
                        // If building the exception from the body text throws JsonSyntaxException,
                        // a PARSE_ERROR exception with the same status code is used instead.
                        try {
                            exception = new ApiException(errMessage, R.string.network_error_msg, errorCode);
                        }catch (JsonSyntaxException ex){
                            exception = new ApiException( "PARSE_ERROR", R.string.technical_error_msg, errorCode);
                        }
                    }
                    // Reached for every throwable that is neither a connectivity error nor an HTTP
                    // error; code 0 marks that no HTTP status exists.
                    if (exception == null)
                        exception = new ApiException( "SOME_ERROR_OCCURED", R.string.technical_error_msg, 0);

                    observable = Observable.error(exception);
                }
                return observable;
            }
        };
        return function;
    }
}
