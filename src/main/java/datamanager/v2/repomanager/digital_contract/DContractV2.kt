/*
 * Declares country-list retrieval as an Observable of List<Country>, with a nullable token and
 * language.
 */
package datamanager.v2.repomanager.digital_contract

import datamanager.model.digitalcontract.Country

import io.reactivex.Observable

interface DContractV2 {
    fun getCountries(
        token: String?,
        lang: String?
    ): Observable<List<Country>>
}
