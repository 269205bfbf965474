/*
 * Declares the abstract data-binding type for layout R.layout.p, with one bound variable, an
 * IdVerificationHintViewModel held in mViewModel. The static bind and inflate overloads come in
 * pairs: the plain ones pass DataBindingUtil's default component to the deprecated overloads that
 * take a component, and those hand R.layout.p to ViewDataBinding's bind or inflateInternal and
 * cast the result to this type. Subclasses supply the view mapping and implement setViewModel.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.IdVerificationHintViewModel;

public abstract class FragmentIdVerificationHintBinding extends ViewDataBinding {

    @NonNull
    public static FragmentIdVerificationHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent goes unchanged to inflateInternal; a null container means the inflated root
     * gets no layout params from a parent.
     */
    @NonNull
    public static FragmentIdVerificationHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public IdVerificationHintViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model in mViewModel, so getViewModel returns null until this has
     * been called.
     */
    public abstract void setViewModel(@Nullable IdVerificationHintViewModel idVerificationHintViewModel);

    @Deprecated
    public static FragmentIdVerificationHintBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentIdVerificationHintBinding) bind(component, view, R.layout.p);
    }

    @NonNull
    @Deprecated
    public static FragmentIdVerificationHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return (FragmentIdVerificationHintBinding) inflateInternal(inflater, R.layout.p, container, attachToParent, component);
    }

    /**
     * Reaches the deprecated overload below, which passes a null parent and false, so the result
     * is never attached.
     */
    @NonNull
    public static FragmentIdVerificationHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    protected IdVerificationHintViewModel mViewModel;

    @Deprecated
    public static FragmentIdVerificationHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentIdVerificationHintBinding) inflateInternal(inflater, R.layout.p, null, false, component);
    }

    public FragmentIdVerificationHintBinding(Object component, View view, int id) {
        super(component, view, id);
    }
}
