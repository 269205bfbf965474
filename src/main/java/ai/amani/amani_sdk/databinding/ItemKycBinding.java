/*
 * Abstract binding for the KYC list-item layout. It holds the background layout, the progress bar
 * and two text views as final fields. It declares no data variable, so callers set view contents
 * directly through the fields. The inflate and bind factories resolve R.layout.item_kyc through
 * ViewDataBinding, and the short overloads pass DataBindingUtil's default component.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.R;
import ai.amani.sdk.presentation.common.CustomLinearLayout;
import ai.amani.sdk.presentation.common.CustomTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemKycBinding extends ViewDataBinding {
    @NonNull
    public final CustomLinearLayout linearBg;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomTextView subTextOfButton;
    @NonNull
    public final CustomTextView textOfButton;

    /**
     * The subclass supplies the views from its mapped bindings array, with a local field count of
     * 0.
     */
    public ItemKycBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomLinearLayout linearBg, ProgressBar progressBar, CustomTextView subTextOfButton,
            CustomTextView textOfButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearBg = linearBg;
        this.progressBar = progressBar;
        this.subTextOfButton = subTextOfButton;
        this.textOfButton = textOfButton;
    }

    @NonNull
    public static ItemKycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the deprecated overload using the default component, which is null unless
        // one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKycBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKycBinding bind(@NonNull View view) {
        // Binds an existing item_kyc view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemKycBinding>inflateInternal(inflater, R.layout.item_kyc, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemKycBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemKycBinding>inflateInternal(inflater, R.layout.item_kyc, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemKycBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against the item_kyc layout id, so the view must come from that layout.
        return (ItemKycBinding)bind(component, view, R.layout.item_kyc);
    }
}
