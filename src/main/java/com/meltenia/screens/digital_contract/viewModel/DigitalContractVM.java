/*
 * Backs the digital contract screen. It loads customer detail, countries, company forms, cities
 * and provinces, and sends customer updates, all through CustomerImp and DContractImp Rx streams.
 * Every request reads the session token (sent as "token " plus the value) and the session language
 * from SessionManager. Each success publishes to a LiveData field the UI observes, and each error
 * hides the loader and hands the Throwable to dispatchOnFailure. The lookups form a cascade
 * through their parameters: cities need a country id, and provinces need both country and city
 * ids. The chosen country, city and province are held in their own LiveData fields, apart from the
 * option lists.
 */
package com.meltenia.screens.digital_contract.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.meltenia.base.util.SessionManager;
import com.meltenia.base.util.SingleLiveEvent;
import com.meltenia.base.viewmodel.BaseViewModel;

import datamanager.model.customer.CustomerNewInfo;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.customer.UpdatedCustomer;
import datamanager.model.digitalcontract.City;
import datamanager.model.digitalcontract.CompanyForm;
import datamanager.model.digitalcontract.Country;
import datamanager.model.digitalcontract.Province;
import datamanager.repomanager.customer.CustomerImp;
import datamanager.repomanager.digitalcontract.DContractImp;

import io.reactivex.functions.Consumer;

import java.util.List;

public class DigitalContractVM extends BaseViewModel {
    /**
     * Static, so one instance is shared by every DigitalContractVM and outlives any single one;
     * updateCustomerInfo sets it to true on success and nothing here resets it.
     */
    public static SingleLiveEvent<Boolean> mCustomerInfoUpdateSuccess = new SingleLiveEvent<>();
    /**
     * Exposed through getResCustomerDetailLiveData; getCustomerDetail does not write to it and
     * publishes to customerDetailSingleLiveEvent instead.
     */
    public MutableLiveData<ResCustomerDetail> resCustomerDetailLiveData = new MutableLiveData<>();
    /**
     * Current user selections, kept apart from the option lists below; the set methods write them
     * and the getm getters return these same objects.
     */
    public MutableLiveData<Country> countryName = new MutableLiveData<>();
    public MutableLiveData<City> cityName = new MutableLiveData<>();
    public MutableLiveData<Province> provinceName = new MutableLiveData<>();
    /**
     * Together with cityListLiveData and provinceListLiveData, filled by getCountry, getCity and
     * getProvince via postValue, which LiveData accepts from any thread.
     */
    public MutableLiveData<List<Country>> countryListLiveData = new MutableLiveData<>();
    /**
     * Filled by getCompanyForm with setValue, which LiveData only allows on the main thread.
     */
    public MutableLiveData<CompanyForm> companyFormLiveData = new MutableLiveData<>();
    public MutableLiveData<List<City>> cityListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Province>> provinceListLiveData = new MutableLiveData<>();
    public SingleLiveEvent<ResCustomerDetail> customerDetailSingleLiveEvent = new SingleLiveEvent<>();


    public DigitalContractVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void hideError() {

    }

    public MutableLiveData<Country> getmCountryName() {
        return countryName;
    }

    public void setCountryName(Country country) {
        this.countryName.postValue(country);
        this.countryName.setValue(country);
    }

    public MutableLiveData<City> getmCityName() {
        return cityName;
    }

    public void setCityName(City city) {
        this.cityName.setValue(city);
    }

    public MutableLiveData<Province> getmProvinceName() {
        return provinceName;
    }

    public void setProvinceName(Province province) {
        this.provinceName.setValue(province);
    }

    public MutableLiveData<ResCustomerDetail> getResCustomerDetailLiveData() {
        return resCustomerDetailLiveData;
    }

    /**
     * Swaps the holder object rather than its value, so observers already attached to the old
     * MutableLiveData keep watching it and miss anything written to the new one.
     */
    public void setResCustomerDetailLiveData(MutableLiveData<ResCustomerDetail> resCustomerDetailLiveData) {
        this.resCustomerDetailLiveData = resCustomerDetailLiveData;
    }

    /**
     * The repository takes language before token here, the reverse of the DContractImp calls
     * below. On success the detail is both published and cached in SessionManager, and only the
     * error path calls hideLoader.
     */
    public void getCustomerDetail(String extCustomerId) {
        showLoader();
        addRequestDisposable(new CustomerImp()
                .getCustomerDetail(extCustomerId, SessionManager.getLanguage(getApplication().getApplicationContext()),
                        "token " + SessionManager.getToken(getApplication().getApplicationContext()))
                .subscribe(new Consumer<ResCustomerDetail>() {
                    @Override
                    public void accept(ResCustomerDetail resCustomerDetail) throws Exception { // Successfully retrieved
                        // from
                        // server
                        customerDetailSingleLiveEvent.setValue(resCustomerDetail);
                        SessionManager.setCustomerDetail(getApplication().getApplicationContext(), resCustomerDetail);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception { // error while
                        // processing
                        // API or
                        // response
                        hideLoader();
                        // hideLoader runs first, so the loader is off before the base class
                        // handles the failure.
                        dispatchOnFailure(throwable);
                    }
                }));
    }

    public MutableLiveData<List<Country>> getCountryListLiveData() {
        return countryListLiveData;
    }

    /**
     * Starts no loader itself but hides one on both success and error, so it can close a loader
     * shown by an earlier call such as getCompanyForm.
     */
    public void getCountry() {
        addRequestDisposable(new DContractImp().getCountries(
                "token " + SessionManager.getToken(getApplication().getApplicationContext()),
                SessionManager.getLanguage(getApplication().getApplicationContext())).subscribe(new Consumer<List<Country>>() {
            @Override
            public void accept(List<Country> countryList) throws Exception {
                countryListLiveData.postValue(countryList);
                hideLoader();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoader();
                dispatchOnFailure(throwable);
            }
        }));
    }

    public MutableLiveData<CompanyForm> getCompanyFormMutableLiveData() {
        return companyFormLiveData;
    }

    /**
     * countryId and type are passed straight to DContractImp; on success the loader is hidden
     * before the form replaces companyFormLiveData's value.
     */
    public void getCompanyForm(String countryId,String type) {
        showLoader();
        addRequestDisposable(new DContractImp().getCompanyForm(
                countryId,type,
                "token " + SessionManager.getToken(getApplication().getApplicationContext()),
                SessionManager.getLanguage(getApplication().getApplicationContext())).subscribe(new Consumer<CompanyForm>() {
            @Override
            public void accept(CompanyForm companyForm) throws Exception {
                hideLoader();
                companyFormLiveData.setValue(companyForm);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoader();
                dispatchOnFailure(throwable);
            }
        }));
    }

    public SingleLiveEvent<ResCustomerDetail> getCustomerDetailSingleLiveEvent() {
        return customerDetailSingleLiveEvent;
    }

    public MutableLiveData<List<City>> getCityLiveEvent() {
        return cityListLiveData;
    }

    /**
     * Takes the selected country's id, so it belongs after a country is chosen; success only posts
     * the list and leaves the loader as it is, while failure hides it.
     */
    public void getCity(String countryId) {
        addRequestDisposable(new DContractImp().getCities(
                countryId,
                "token " + SessionManager.getToken(getApplication().getApplicationContext()),
                SessionManager.getLanguage(getApplication().getApplicationContext())).subscribe(new Consumer<List<City>>() {
            @Override
            public void accept(List<City> cityList) throws Exception {
                cityListLiveData.postValue(cityList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoader();
                dispatchOnFailure(throwable);
            }
        }));
    }

    public MutableLiveData<List<Province>> getProvinceLiveEvent() {
        return provinceListLiveData;
    }

    /**
     * Needs both the country id and the city id, so the lookup order is country, then city, then
     * province.
     */
    public void getProvince(String countryId,String cityId) {
        addRequestDisposable(new DContractImp().getProvinces(
                countryId,
                cityId,
                "token " + SessionManager.getToken(getApplication().getApplicationContext()),
                SessionManager.getLanguage(getApplication().getApplicationContext())).subscribe(new Consumer<List<Province>>() {
            @Override
            public void accept(List<Province> provinceList) throws Exception {
                provinceListLiveData.postValue(provinceList);
                hideLoader();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoader();
                dispatchOnFailure(throwable);
            }
        }));
    }

    /**
     * The UpdatedCustomer body is not read. Success is signalled only as true on the static
     * mCustomerInfoUpdateSuccess event, and failure goes to dispatchOnFailure.
     */
    public void updateCustomerInfo(CustomerNewInfo customerNewInfo) {
        showLoader();
        addRequestDisposable(new CustomerImp().
                updateCustomerInfo(customerNewInfo,
                        "token " + SessionManager.getToken(getApplication().getApplicationContext()),
                        SessionManager.getLanguage(getApplication().getApplicationContext())).
                subscribe(new Consumer<UpdatedCustomer>() {
                    @Override
                    public void accept(UpdatedCustomer updatedCustomer) throws Exception {  // Successfully retrieved from server
                        hideLoader();
                        // setValue must run on the main thread under LiveData's rules, so this
                        // relies on the repository delivering results there.
                        mCustomerInfoUpdateSuccess.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {   // error while processing API or response
                        hideLoader();
                        dispatchOnFailure(throwable);
                    }
                }));

    }
}
