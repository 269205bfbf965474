package datamanager.repomanager.autocrop;

import io.reactivex.Observable;

import networkmanager.common.Rx.AppRxSchedulers;

/**
 * Shared by every repository here so that all calls get the same scheduler setup.
 */
public final class SchedulerHelper {
    /**
     * Raw types let any stream pass through, but the element type is unchecked, so callers'
     * generic returns rely on an unchecked conversion.
     */
    public static Observable withSchedulers(Observable observable) {
        return observable.compose(new AppRxSchedulers().applySchedulers());
    }
}
