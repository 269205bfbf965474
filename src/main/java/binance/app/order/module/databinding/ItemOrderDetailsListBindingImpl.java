/*
 * Implements the order-details row binding. It finds ten views with mapBindings and passes all of
 * them, including the root ConstraintLayout, to the superclass. Nothing in the layout is bound to
 * the Order, so setBean only stores it and executeBindings only resets the dirty flags.
 * Construction requests one rebind.
 */
package binance.app.order.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import binance.app.order.module.BR;
import binance.app.order.module.R;

public class ItemOrderDetailsListBindingImpl extends ItemOrderDetailsListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps nine child ids to slots 1 to 9; the root ConstraintLayout is slot 0. For example,
     * R.id.Y goes to slot 1, which is passed as tvDatetimeTitle, and R.id.U0 goes to slot 9, which
     * is passed as vLine.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Y, 1);
        sViewsWithIds.put(R.id.X, 2);
        sViewsWithIds.put(R.id.x0, 3);
        sViewsWithIds.put(R.id.w0, 4);
        sViewsWithIds.put(R.id.R, 5);
        sViewsWithIds.put(R.id.Q, 6);
        sViewsWithIds.put(R.id.z0, 7);
        sViewsWithIds.put(R.id.y0, 8);
        sViewsWithIds.put(R.id.U0, 9);
    }

    public ItemOrderDetailsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, one for each view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlItem receives slot 0, the root itself, so rlItem and the root view are the same
        // object.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Clears the lookup tag left on the root element by the layout.
        this.rlItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind. Since no view is bound to the bean, that pass only clears
                // this flag.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is handled; other ids return false. A value of another type throws
        // ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((binance.app.order.module.entity.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(binance.app.order.module.entity.Order Bean) {
        // Only stores the Order: no flag is set and no rebind is requested.
        this.mBean = Bean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Writes nothing to views; the pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
