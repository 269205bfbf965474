/*
 * Abstract binding for the signature layout. It exposes the container frame, the confirm button
 * and the try-again button as final fields, and holds a ConfigModel in mDataModel. The static
 * inflate and bind factories resolve R.layout.fragment_signature through ViewDataBinding. The
 * short overloads pass DataBindingUtil's default component to the deprecated overloads, and
 * subclasses implement setDataModel.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;
import ai.amani.sdk.model.ConfigModel;
import ai.amani.sdk.presentation.common.CustomButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSignatureBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout childOfDigitalSignatureScreen;
    @NonNull
    public final CustomButton confirmButton;
    @NonNull
    public final CustomButton tryAgainButton;
    /**
     * Null until setDataModel runs, and returned as is by getDataModel.
     */
    protected ConfigModel mDataModel;

    /**
     * The subclass passes the views in from its mapped bindings array, together with a local field
     * count of 0.
     */
    public FragmentSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout childOfDigitalSignatureScreen, CustomButton confirmButton,
            CustomButton tryAgainButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childOfDigitalSignatureScreen = childOfDigitalSignatureScreen;
        this.confirmButton = confirmButton;
        this.tryAgainButton = tryAgainButton;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setDataModel(@Nullable ConfigModel dataModel);

    @Nullable
    public ConfigModel getDataModel() {
        return mDataModel;
    }

    @NonNull
    public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignatureBinding bind(@NonNull View view) {
        // Binds an already inflated signature view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignatureBinding>inflateInternal(inflater, R.layout.fragment_signature, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so no parent layout params are applied.
        return ViewDataBinding.<FragmentSignatureBinding>inflateInternal(inflater, R.layout.fragment_signature, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against the fragment_signature layout id, so the view must come from that layout.
        return (FragmentSignatureBinding)bind(component, view, R.layout.fragment_signature);
    }
}
