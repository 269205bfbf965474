/*
 * Declares the typed views and factory methods for the list-item layout R$layout.o, as an abstract
 * ViewDataBinding. The inflate and bind overloads all end in ViewDataBinding calls for that layout
 * id, with the default component unless one is given. ItemLanguageBindingImpl fills the four
 * fields through the constructor.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.main.module.R$layout;

/**
 * Abstract; instances come from the static methods here, which the library resolves to the
 * concrete subclass.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final LinearLayout xLayout;

    /**
     * Stores the four already resolved views; the subclass decides which mapped view goes to which
     * field.
     */
    public ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSelected,
            TextView tvName,
            View viewBottom,
            LinearLayout xLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.tvName = tvName;
        this.viewBottom = viewBottom;
        this.xLayout = xLayout;
    }

    /**
     * No parent and no attaching; the default component is passed on to the deprecated overload.
     */
    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // The cast assumes the library maps R$layout.o to an ItemLanguageBinding subclass.
        return (ItemLanguageBinding) ViewDataBinding.inflateInternal(inflater, R$layout.o, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component) {
        return (ItemLanguageBinding) ViewDataBinding.inflateInternal(inflater, R$layout.o, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated tree, which must come from R$layout.o, using the default
     * component.
     */
    public static ItemLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLanguageBinding bind(@NonNull View view, Object component) {
        return (ItemLanguageBinding) ViewDataBinding.bind(component, view, R$layout.o);
    }
}
