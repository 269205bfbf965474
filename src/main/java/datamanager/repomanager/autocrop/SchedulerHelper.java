/*
 * Applies the schedulers transformer from AppRxSchedulers to any Observable, and every repository
 * in this package uses it.
 */
package datamanager.repomanager.autocrop;

import io.reactivex.Observable;

import networkmanager.common.Rx.AppRxSchedulers;

public final class SchedulerHelper {
    public static <T> Observable<T> withSchedulers(Observable<T> observable) {
        return observable.compose(new AppRxSchedulers().<T>applySchedulers());
    }
}
