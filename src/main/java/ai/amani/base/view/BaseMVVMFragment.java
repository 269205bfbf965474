/*
 * Inflates a subclass layout through data binding, creates the view model, and routes the view
 * model's UI events to BaseFragment's alert, toast and back-stack helpers and BaseActivity's
 * keyboard helper. Subclasses supply the layout id, the view model factory and the
 * onViewModelCreated hook. onCreateView calls getContentView, which builds the binding and view
 * model; onViewCreated then calls initLayout, which runs onLoad and the hook and starts observing.
 * onDestroyView releases the binding, so dataBinding is null between one view and the next.
 */
package ai.amani.base.view;

import ai.amani.R;
import ai.amani.base.util.LiveActions;
import ai.amani.base.viewmodel.BaseViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

/**
 * Concreate implementation of Life Cycle Observer interface.
 */
public abstract class BaseMVVMFragment<T extends BaseViewModel> extends BaseFragment implements Observer<LiveActions> {
    /**
     * Set in getContentView and cleared in onDestroyView; viewModel is replaced each time a view
     * is created.
     */
    public ViewDataBinding dataBinding;
    protected T viewModel;

    @Override
    public final View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        viewModel = createViewModel();
        // With a lifecycle owner set, LiveData used in layout expressions updates the views and
        // stops with that owner.
        dataBinding.setLifecycleOwner(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public abstract T createViewModel();

    public abstract void refreshData();

    public abstract void onViewModelCreated(View view, T viewModel);

    public abstract int getFragmentLayout();

    public T getViewModel() {
        return viewModel;
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    @Override
    public void initLayout(View view) {
        // Order matters: onLoad, then the subclass hook, and only then observing UI events with
        // the view lifecycle owner, so the UI-event observer is dropped with each view.
        viewModel.onLoad();
        onViewModelCreated(view, viewModel);
        getViewModel().getUILiveEvent().observe(getViewLifecycleOwner(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding before dropping the reference detaches the binding from its observed data
        // while the old views are discarded.
        dataBinding.unbind();
        dataBinding = null;
    }

    @Override
    public void onChanged(LiveActions liveActions) {
        new StringBuilder("onChanged: ").append(liveActions);
        switch (liveActions.getLiveActionEvent()) {
            // An Integer value is taken as a string resource id and a String is shown as it is;
            // any other type returns without an alert, and null does nothing.
            case SHOW_ALERT:
                if (liveActions.getLiveActionValue() != null) {
                    String message;
                    if (liveActions.getLiveActionValue() instanceof Integer) {
                        message = getString((int) liveActions.getLiveActionValue());
                    } else if (liveActions.getLiveActionValue() instanceof String) {
                        message = (String) liveActions.getLiveActionValue();
                    } else {
                        return;
                    }
                    showAlert("", message, getString(R.string.ok), null, null);
                }
                break;
            case BACK_PRESSED:
                // BaseFragment.popBackStack pops the activity's back stack only while the fragment
                // is added and the stack has entries.
                popBackStack();
                break;
            case TOAST:
                if (liveActions.getLiveActionValue() != null) {
                    // The value is cast to String, so a non-String value throws
                    // ClassCastException.
                    showToast((String) liveActions.getLiveActionValue());
                }
                break;
            case TOAST_WITH_ID:
                // The value must be an Integer resource id; null fails when it is unboxed to int.
                showToast(getString((int) liveActions.getLiveActionValue()));
                break;
            // Assumes the host activity is a BaseActivity, otherwise the cast throws. Events not
            // listed here fall through and do nothing.
            case HIDE_KEYBOARD:
                ((BaseActivity) getActivity()).hideKeyboard();
                break;
        }
    }
}
