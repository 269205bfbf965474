/*
 * Connects the order-info layout to an OrderInfoViewModel through Android data binding. The
 * constructor gathers the layout's views into a 17-slot array with mapBindings, passes sixteen
 * TextViews to the superclass, then asks for a first binding pass via invalidateAll. One
 * dirty-flag field is shared by invalidateAll, hasPendingBindings and executeBindings under this
 * object's lock. A pass only clears that field, because no view here reads the view model.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.model.OrderInfoViewModel;

import com.binance.home.BR;

public class FragmentOrderInfoBindingImpl extends FragmentOrderInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.na, 1);
        sViewsWithIds.put(R.id.oa, 2);
        sViewsWithIds.put(R.id.J9, 3);
        sViewsWithIds.put(R.id.K9, 4);
        sViewsWithIds.put(R.id.L8, 5);
        sViewsWithIds.put(R.id.M8, 6);
        sViewsWithIds.put(R.id.L9, 7);
        sViewsWithIds.put(R.id.M9, 8);
        sViewsWithIds.put(R.id.Sa, 9);
        sViewsWithIds.put(R.id.Ta, 10);
        sViewsWithIds.put(R.id.w9, 11);
        sViewsWithIds.put(R.id.x9, 12);
        sViewsWithIds.put(R.id.y9, 13);
        sViewsWithIds.put(R.id.z9, 14);
        sViewsWithIds.put(R.id.h9, 15);
        sViewsWithIds.put(R.id.i9, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the array, so the private
        // constructor receives every view before any field is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches a put call above; for example, bindings[5] is the view registered at
        // slot 5. Arguments follow the superclass's parameter order, not slot order. The 0 means
        // no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag, then records this binding on the root view so the library
        // can find it from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it;
                // requestRebind then schedules that pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderInfoViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so swapping
        // the view model leaves the views unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
}
