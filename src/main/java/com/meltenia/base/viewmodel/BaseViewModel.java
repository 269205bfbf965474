/*
 * Base class for screen view models. It holds LiveData that a view observes: loader visibility,
 * toolbar visibility, title, subtitle and back-button state, and one event stream of UI commands
 * (back press, alerts, toasts, keyboard hiding), each wrapped as a LiveActions. Rx request
 * subscriptions are collected through addRequestDisposable into one CompositeDisposable, which
 * onCleared disposes when the view model is cleared. Subclasses implement onLoad, and can pass
 * request errors to dispatchOnFailure, which hides the loader and turns a no-connectivity error
 * into a toast.
 */
package com.meltenia.base.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.meltenia.R;
import com.meltenia.base.util.LiveActions;
import com.meltenia.base.util.LiveUIEvent;
import com.meltenia.base.util.SingleLiveEvent;
import com.meltenia.base.util.UIHandler;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import networkmanager.common.exception.NoConnectivityException;

public abstract class BaseViewModel extends AndroidViewModel implements UIHandler {

    /**
     * Collects every subscription passed to addRequestDisposable. After onCleared disposes it,
     * RxJava's CompositeDisposable disposes any newly added Disposable at once instead of keeping
     * it.
     */
    public CompositeDisposable requestDisposables = new CompositeDisposable();
    /**
     * One-shot UI commands, each a LiveActions that pairs a LiveUIEvent type with an optional
     * string, resource id or flag. It is written with setValue, so senders must be on the main
     * thread.
     */
    public SingleLiveEvent<LiveActions> uiLiveEvent = new SingleLiveEvent<>();
    public final MutableLiveData<Boolean> loaderStatus = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showToolbar = new MutableLiveData<>();
    public final MutableLiveData<String> toolbarTitle = new MutableLiveData<>();
    public final MutableLiveData<String> toolbarSubTitle = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enableBackButton = new MutableLiveData<>();

    public BaseViewModel(Application application) {
        super(application);
        // The toolbar starts hidden; setTitle and setSubTitle are the only methods here that set
        // it to true. Because this uses setValue, the view model must be constructed on the main
        // thread.
        showToolbar.setValue(false);
    }



    public void addRequestDisposable(Disposable requestDisposables) {
        // The parameter hides the field of the same name, so this. is needed to reach the
        // CompositeDisposable.
        this.requestDisposables.add(requestDisposables);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Log.d("BaseViewModel", "onCleared: dispose call");
        // Runs after super.onCleared and stops every collected request, so their observers get no
        // further events.
        requestDisposables.dispose();
    }

    /**
     * Subclasses implement this to start loading their screen; nothing in this class calls it.
     */
    public abstract void onLoad();

    public void onBackPressed() {
        uiLiveEvent.setValue(new LiveActions(LiveUIEvent.BACK_PRESSED));
    }

    @Override
    public final void showLoader() {
        // postValue lets callbacks on background threads toggle the loader. If showLoader and then
        // hideLoader are both posted before the main thread runs, only false is delivered.
        loaderStatus.postValue(true);
    }

    @Override
    public final void hideLoader() {
        loaderStatus.postValue(false);
    }

    public void dispatchOnFailure(Throwable t) {
        // Every failure hides the loader. Only NoConnectivityException also shows the
        // network-error toast; other errors get no message here unless a subclass overrides this.
        hideLoader();
        if (t instanceof NoConnectivityException) {
            showToastWithId(R.string.network_error_msg);
        }
    }

    public final void showAlert(int messageResId) {
        uiLiveEvent.setValue(new LiveActions(messageResId, LiveUIEvent.SHOW_ALERT));
    }

    public final void showAlert(String message) {
        uiLiveEvent.setValue(new LiveActions(message, LiveUIEvent.SHOW_ALERT));
    }

    @Override
    public final void showToast(String message) {
        uiLiveEvent.setValue(new LiveActions(message, LiveUIEvent.TOAST));
    }

    @Override
    public final void showToastWithId(int resId) {
        uiLiveEvent.setValue(new LiveActions(resId, LiveUIEvent.TOAST_WITH_ID));
    }

    @Override
    public void hideKeyBoard() {
        uiLiveEvent.setValue(new LiveActions(true, LiveUIEvent.HIDE_KEYBOARD));
    }

    public SingleLiveEvent<LiveActions> getUILiveEvent() {
        return uiLiveEvent;
    }

    public MutableLiveData<Boolean> getLoaderStatus() {
        return loaderStatus;
    }

    public MutableLiveData<Boolean> getShowToolbar() {
        return showToolbar;
    }

    public MutableLiveData<String> getToolbarTitle() {
        return toolbarTitle;
    }

    public MutableLiveData<String> getToolbarSubTitle() {
        return toolbarSubTitle;
    }

    public void setTitle(String title,boolean backBtnVisibility) {
        // Setting a title also reveals the toolbar and sets back-button visibility, so each title
        // change must choose the back-button state too.
        showToolbar.setValue(true);
        toolbarTitle.setValue(title);
        enableBackButton.setValue(backBtnVisibility);
    }

    public void setSubTitle(String subTitle) {
        // Reveals the toolbar but leaves the title and back-button state as they were.
        showToolbar.setValue(true);
        toolbarSubTitle.setValue(subTitle);
    }

    public MutableLiveData<Boolean> getEnableBackButton() {
        return enableBackButton;
    }

}
