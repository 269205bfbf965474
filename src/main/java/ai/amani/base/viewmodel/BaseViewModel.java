/*
 * Holds the LiveData state a screen observes (loader flag, toolbar visibility, title, subtitle,
 * back-button flag and a one-off UI action event) and collects Rx subscriptions so they end with
 * the ViewModel. Subclasses set toolbar values through setTitle or setSubTitle, toggle the loader
 * from any thread through showLoader and hideLoader, and register request subscriptions with
 * addRequestDisposable. onCleared then disposes all of those subscriptions together.
 */
package ai.amani.base.viewmodel;

import ai.amani.base.util.LiveActions;
import com.meltenia.base.util.SingleLiveEvent;
import ai.amani.base.util.UIHandler;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseViewModel extends AndroidViewModel implements UIHandler {

    /**
     * Owned here and disposed once in onCleared; RxJava disposes anything added after that at once
     * rather than keeping it.
     */
    public final CompositeDisposable disposables;
    public final SingleLiveEvent<LiveActions> uiLiveEvent;
    public final MutableLiveData<Boolean> loaderStatus;
    public final MutableLiveData<Boolean> showToolbar;
    public final MutableLiveData<String> toolbarTitle;
    public final MutableLiveData<String> toolbarSubTitle;
    public final MutableLiveData<Boolean> enableBackButton;

    public BaseViewModel(Application application) {
        super(application);
        this.uiLiveEvent = new SingleLiveEvent<>();
        this.loaderStatus = new MutableLiveData<>();
        this.showToolbar = new MutableLiveData<>();
        this.toolbarTitle = new MutableLiveData<>();
        this.toolbarSubTitle = new MutableLiveData<>();
        this.enableBackButton = new MutableLiveData<>();
        this.disposables = new CompositeDisposable();
        // Only the toolbar flag gets an initial value here. Title, subtitle and back-button stay
        // null until a setter runs, and either setter flips this flag to true.
        showToolbar.setValue(false);
    }

    public void addRequestDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void setSubTitle(String title) {
        showToolbar.setValue(true);
        toolbarSubTitle.setValue(title);
    }

    /**
     * Uses setValue, so unlike the loader methods it must be called on the main thread.
     */
    public void setTitle(String title, boolean enableBackButton) {
        showToolbar.setValue(true);
        toolbarTitle.setValue(title);
        this.enableBackButton.setValue(enableBackButton);
    }

    public MutableLiveData<String> getToolbarTitle() {
        return toolbarTitle;
    }

    public MutableLiveData<String> getToolbarSubTitle() {
        return toolbarSubTitle;
    }

    public abstract void onLoad();

    /**
     * postValue lets this run from a background thread. If show and hide are both posted before
     * the main thread runs, observers see only the last value.
     */
    @Override
    public final void showLoader() {
        loaderStatus.postValue(true);
    }

    @Override
    public final void hideLoader() {
        loaderStatus.postValue(false);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /**
     * Return my UI live actions.
     */
    public SingleLiveEvent<LiveActions> getUILiveEvent() {
        return uiLiveEvent;
    }

    public MutableLiveData<Boolean> getLoaderStatus() {
        return loaderStatus;
    }

    public MutableLiveData<Boolean> getShowToolbar() {
        return showToolbar;
    }

    public MutableLiveData<Boolean> getEnableBackButton() {
        return enableBackButton;
    }
}
