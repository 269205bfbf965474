package datamanager.repomanager.digitalcontract;

import datamanager.model.digitalcontract.City;
import datamanager.model.digitalcontract.CompanyForm;
import datamanager.model.digitalcontract.Country;
import datamanager.model.digitalcontract.Province;

import em.n;

import java.util.List;

/**
 * Contract for country, province, city and contract-form lookups.
 */
public interface DContractRepo {
    public n<List<City>> getCities(String country_id, String language, String token);

    public n<CompanyForm> getCompanyForm(String country_id, String language, String token, String id);

    /**
     * The only lookup here without a token.
     */
    public n<List<Country>> getCountries(String country_id, String language);

    /**
     * Returns CompanyForm, the same type as getCompanyForm.
     */
    public n<CompanyForm> getPhysicalContract(String country_id, String language, String token, String id);

    public n<List<Province>> getProvinces(String country_id, String language, String token, String id);

}
