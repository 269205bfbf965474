/*
 * Abstract data-binding base for frag_mine_mine. It declares no view fields, only a BeanViewModel
 * that subclasses store through setViewModel. Its static bind and inflate overloads pass the
 * default DataBindingComponent or a given one into ViewDataBinding, which creates the concrete
 * binding for the layout.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;

import com.binance.mine.BeanViewModel;

/**
 * Binding for frag_mine_mine with a BeanViewModel. It exposes no views because every view is bound
 * inside the implementation.
 */
public abstract class FragMineMineBinding extends ViewDataBinding {
    /**
     * Null until the subclass's setViewModel stores a model. getViewModel returns it as is.
     */
    protected BeanViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers.
     */
    public FragMineMineBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    @Deprecated
    public static FragMineMineBinding bind(View view, Object obj) {
        // The cast only holds for views inflated from frag_mine_mine.
        return (FragMineMineBinding) ViewDataBinding.bind(obj, view, R.layout.frag_mine_mine);
    }

    public static FragMineMineBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(BeanViewModel mineViewModel);

    public BeanViewModel getViewModel() {
        return this.mViewModel;
    }

    public static FragMineMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragMineMineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The layout is attached to viewGroup only when attachToParent is true.
        return (FragMineMineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_mine_mine, viewGroup, attachToParent, obj);
    }

    public static FragMineMineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragMineMineBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, using the given component.
        return (FragMineMineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_mine_mine, null, false, obj);
    }
}
