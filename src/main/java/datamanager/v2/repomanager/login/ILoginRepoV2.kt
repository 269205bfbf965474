/*
 * Declares login with a nullable request and language, returning an Observable of ResLoginV2.
 */
package datamanager.v2.repomanager.login

import datamanager.v2.model.login.ReqLoginV2
import datamanager.v2.model.login.ResLoginV2

import io.reactivex.Observable

interface ILoginRepoV2 {
    fun loginReq(reqLogin: ReqLoginV2?, lang: String?): Observable<ResLoginV2>
}
