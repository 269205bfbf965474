/*
 * Maps each RxSchedulers role onto one of RxJava's stock schedulers, and applySchedulers combines
 * two of them for an Observable chain.
 */
package networkmanager.common.Rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import networkmanager.Rx.RxSchedulers;

/**
 * The app's schedulers: requests run on the IO pool and deliver on the main thread.
 */
public class AppRxSchedulers implements RxSchedulers {

    @Override
    public Scheduler immediate() {
        // Trampoline queues work on the calling thread instead of moving it to another thread.
        return Schedulers.trampoline();
    }

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler androidUI() {
        return AndroidSchedulers.mainThread();
    }

    public <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn sets where the upstream subscribes, and observeOn moves every later emission
        // to the main thread.
        return upstream -> upstream.subscribeOn(io()).observeOn(androidUI());
    }
}
