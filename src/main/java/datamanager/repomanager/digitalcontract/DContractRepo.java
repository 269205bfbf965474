/*
 * Contract for contract reference data: lists of countries, provinces and cities, plus two
 * CompanyForm lookups.
 */
package datamanager.repomanager.digitalcontract;

import datamanager.model.digitalcontract.City;
import datamanager.model.digitalcontract.CompanyForm;
import datamanager.model.digitalcontract.Country;
import datamanager.model.digitalcontract.Province;

import io.reactivex.Observable;

import java.util.List;

public interface DContractRepo {
    public Observable<List<City>> getCities(String country_id, String language, String token);

    public Observable<CompanyForm> getCompanyForm(String country_id, String language, String token, String id);

    /**
     * The only method here without a token parameter.
     */
    public Observable<List<Country>> getCountries(String country_id, String language);

    /**
     * Shares CompanyForm with getCompanyForm, so both results are handled by the same model.
     */
    public Observable<CompanyForm> getPhysicalContract(String country_id, String language, String token, String id);

    public Observable<List<Province>> getProvinces(String country_id, String language, String token, String id);

}
