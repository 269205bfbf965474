/*
 * Adds data binding and a view model to BaseFragment. getContentView inflates the layout, creates
 * the view model and binds it as the layout's vm variable; initLayout then loads it and subscribes
 * this fragment to its UI event stream. onChanged turns each LiveActions event into a toast, a
 * keyboard hide, a back-stack pop or an alert. The binding is released in onDestroyView, so it is
 * null from then until the view is created again.
 */
package com.meltenia.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.meltenia.BR;
import com.meltenia.R;
import com.meltenia.base.util.LiveActions;
import com.meltenia.base.viewmodel.BaseViewModel;

public abstract class BaseMVVMFragment<T extends BaseViewModel> extends BaseFragment implements Observer<LiveActions> {

    public T viewModel;
    public ViewDataBinding binding;

    public abstract T createViewModel();

    public abstract int getFragmentLayout();

    public abstract void onViewModelCreated(View contentView, T viewModel);

    public abstract void refreshData();

    @Override
    public final View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        viewModel = createViewModel();
        // Sets the fragment as the lifecycle owner so that LiveData bound in the layout updates
        // the views.
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.vm, viewModel);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLayout(View contentView) {
        // Runs after getContentView, so viewModel is already set; onLoad runs before the subclass
        // hook sees the view model.
        viewModel.onLoad();
        onViewModelCreated(contentView, viewModel);
        // Observing with the view lifecycle owner ties the subscription to the view lifecycle,
        // not the fragment.
        getViewModel().getUILiveEvent().observe(getViewLifecycleOwner(), this);
    }

    public ViewDataBinding getDataBinding() {
        return binding;
    }

    public T getViewModel() {
        return viewModel;
    }

    @Override
    public void onChanged(LiveActions liveActions) {
        Log.d("TAG", "onChanged: "+liveActions);
        // Dispatch on the position of the live action event
        switch (liveActions.getLiveActionEvent().ordinal()) {
            case 0:
                if (liveActions.getLiveActionValue() == null) return;
                String message = (String) liveActions.getLiveActionValue();
                showToast(message);
                break;
            case 1:
                ((BaseActivity) getActivity()).hideKeyboard();
                break;
            case 2:
                popBackStack();
                break;
            case 3:
                showToast(getString((int) liveActions.getLiveActionValue()));
                break;
            case 4:
                if (liveActions.getLiveActionValue() == null) return;
                String alertMessage = "";
                // Accepts either a string resource id or literal text; a value of any other type
                // shows no alert.
                if (liveActions.getLiveActionValue() instanceof Integer) {
                    alertMessage = getString((int) liveActions.getLiveActionValue());
                } else if (liveActions.getLiveActionValue() instanceof String) {
                    alertMessage = (String) liveActions.getLiveActionValue();
                } else {
                    return;
                }
                showAlert("", alertMessage, getString(R.string.ok), null,null);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after BaseFragment's teardown; getDataBinding returns null from here until the view
        // is created again.
        binding.unbind();
        binding = null;
    }
}
