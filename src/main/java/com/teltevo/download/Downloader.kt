/*
 * Contract for saving a URL to a path, with optional percent progress.
 */
package com.teltevo.download

import io.reactivex.Observable

interface Downloader {
    fun download(url: String, path: String, progress: ((Int) -> Unit)? = null): Observable<String>
}
