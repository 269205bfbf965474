package datamanager.repomanager.autocrop

import io.reactivex.Observable
import networkmanager.common.Rx.AppRxSchedulers

/**
 * The extension form of SchedulerHelper.withSchedulers for the Kotlin repositories.
 */
fun <T> Observable<T>.withSchedulers(): Observable<T> = compose(AppRxSchedulers().applySchedulers<T>())
