/*
 * Maps an inflated view tree onto the typed view fields of its abstract parent. The public
 * constructor runs mapBindings over 22 slots using the static id table, then the private
 * constructor passes slots 1 to 21 to the superclass and keeps slot 0, the root FrameLayout. One
 * long of dirty flags, guarded by synchronizing on the instance, records whether a rebind is
 * pending: invalidateAll raises it and executeBindings clears it. The view model can be stored
 * through setVariable or setMainModel, but executeBindings writes nothing into the views and no
 * field is observed.
 */
package binance.app.order.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.order.module.R;

import binance.app.order.module.BR;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is reserved for the
        // root, so the slots run from 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.V0, 1);
        sViewsWithIds.put(R.id.F, 2);
        sViewsWithIds.put(R.id.B0, 3);
        sViewsWithIds.put(R.id.E0, 4);
        sViewsWithIds.put(R.id.D0, 5);
        sViewsWithIds.put(R.id.T0, 6);
        sViewsWithIds.put(R.id.e0, 7);
        sViewsWithIds.put(R.id.T, 8);
        sViewsWithIds.put(R.id.W, 9);
        sViewsWithIds.put(R.id.c0, 10);
        sViewsWithIds.put(R.id.b0, 11);
        sViewsWithIds.put(R.id.I0, 12);
        sViewsWithIds.put(R.id.H0, 13);
        sViewsWithIds.put(R.id.l, 14);
        sViewsWithIds.put(R.id.s, 15);
        sViewsWithIds.put(R.id.A, 16);
        sViewsWithIds.put(R.id.H, 17);
        sViewsWithIds.put(R.id.L, 18);
        sViewsWithIds.put(R.id.N, 19);
        sViewsWithIds.put(R.id.P, 20);
        sViewsWithIds.put(R.id.O, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 must be one more than the highest slot in sViewsWithIds, or reading bindings[21]
        // in the private constructor would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; the casts follow the parent
        // constructor's parameter order, not slot order, so slot 14 comes first and slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so a
        // later bind on that view can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to zero.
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
        // Only the mainModel id is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.mainModel == variableId) {
            setMainModel((binance.app.order.module.model.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainModel(@Nullable binance.app.order.module.model.OrderDetailsViewModel MainModel) {
        // Only stores the model; no dirty bit is set and requestRebind is not called, so the views
        // are not refreshed by this call.
        this.mMainModel = MainModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
