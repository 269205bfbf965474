package datamanager.repomanager.autocrop

import io.reactivex.Observable

/**
 * The extension form of SchedulerHelper.withSchedulers for the Kotlin repositories.
 */
fun <T> Observable<T>.withSchedulers(): Observable<T> = SchedulerHelper.withSchedulers(this)
