package com.binance.common.library.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.x.library.base.BaseXAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List and grid adapter whose rows are data bindings of getLayout(): init runs once per new row,
 * onChange on every bind, after the row's item is set as the getVariableId() variable. Rows report
 * taps through BaseXAdapter's AdapterOnClickListener.
 */
public abstract class BaseAppAdapter<T, B extends ViewDataBinding> extends BaseXAdapter<T> {

    public BaseAppAdapter(Context context) {
        super(context);
    }

    public BaseAppAdapter(Context context, List<T> list) {
        super(context, list);
    }

    public abstract int getLayout();

    public abstract int getVariableId();

    public abstract void init(B mBinding);

    public abstract void onChange(B mBinding, int position);

    public List<T> getData() {
        return getDataList();
    }

    /** The rows' items, as the older wallet module's adapters read them. */
    public List<T> getList() {
        return getDataList();
    }

    /**
     * A null list empties the adapter; the rows are redrawn.
     */
    public void setData(List<T> list) {
        dataList = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        B binding = convertView != null ? DataBindingUtil.<B>getBinding(convertView) : null;
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayout(), parent, false);
            init(binding);
        }
        T item = getItem(position);
        if (item != null) {
            binding.setVariable(getVariableId(), item);
        }
        onChange(binding, position);
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
