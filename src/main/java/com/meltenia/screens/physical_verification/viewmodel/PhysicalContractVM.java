/*
 * Fetches a company form by form id and customer id through DContractImp and publishes it on
 * companyFormLiveData for the fragment's observers. Each request carries the session token
 * prefixed with "token " and the session language. The subscription is handed to
 * addRequestDisposable, and failures hide the loader and go to dispatchOnFailure.
 */
package com.meltenia.screens.physical_verification.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.meltenia.base.util.SessionManager;
import com.meltenia.base.viewmodel.BaseViewModel;

import datamanager.model.digitalcontract.CompanyForm;
import datamanager.repomanager.digitalcontract.DContractImp;

public class PhysicalContractVM extends BaseViewModel {


    /**
     * Each successful response replaces the value, and an observer that registers later still
     * receives the latest one.
     */
    public MutableLiveData<CompanyForm> companyFormLiveData = new MutableLiveData<>();
    public PhysicalContractVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onLoad() {

    }

    public MutableLiveData<CompanyForm> getCompanyFormMutableLiveData() {
        return companyFormLiveData;
    }

    // get physical verification
    public void getPhysicalContract(String formId, String customerId) {

        // Shown before the request is built; the error branch hides it.
        showLoader();


        // create params
        String token        = "token " + SessionManager.getToken(getApplication().getApplicationContext());
        String language     = SessionManager.getLanguage(getApplication().getApplicationContext());

        // request physical contract
        addRequestDisposable(new DContractImp().getPhysicalContract(formId, customerId, token, language)
                .subscribe(companyForm -> {
                    // setValue must be called on the main thread, so the success callback has to
                    // be delivered there.
                    companyFormLiveData.setValue(companyForm);

                }, throwable -> {
                    // hide loader
                    hideLoader();
                    // on error
                    dispatchOnFailure(throwable);
                }));

    }

    @Override
    public void showError() {

    }

    @Override
    public void hideError() {

    }

}
