/*
 * Holds the data behind a declaration form: the form object, an optional transaction argument,
 * replaceable provider, country and city lists, and a pending count that observers read through
 * LiveData.
 */
package com.cloud.crypto.declaration.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cloud.crypto.api.model.TransactionDeclarationArgument
import com.cloud.crypto.declaration.model.data.DeclarationForm
import com.cloud.crypto.declaration.model.response.CityResponse
import com.cloud.crypto.declaration.model.response.CountryResponse
import com.cloud.crypto.declaration.model.response.Provider

class DeclarationFormViewModel {

    val declarationForm = DeclarationForm()
    var declarationArgument: TransactionDeclarationArgument? = null
    val providers = mutableListOf<Provider>()
    val countries = mutableListOf<CountryResponse>()
    val cities = mutableListOf<CityResponse>()

    /**
     * Clearing before adding swaps the contents in place, so the same list instance stays valid
     * and repeated calls never append duplicates.
     */
    fun setCities(list: List<CityResponse>) {
        cities.clear()
        cities.addAll(list)
    }

    fun setCountries(list: List<CountryResponse>) {
        countries.clear()
        countries.addAll(list)
    }

    fun setProviders(list: List<Provider>) {
        providers.clear()
        providers.addAll(list)
    }

    private val pendingCountLiveData = MutableLiveData<String>()
    /**
     * postValue may be called from any thread; if several posts land before the main thread runs,
     * observers get only the last.
     */
    fun postPendingCount(pendingCount: String) {
        pendingCountLiveData.postValue(pendingCount)
    }

    val pendingCount: LiveData<String> = pendingCountLiveData

}
