/*
 * Implements the order-list row binding. It finds twenty-five views under the root with
 * mapBindings and passes all of them to the superclass in its parameter order. No view is bound to
 * the Order, so setBean only stores the bean and executeBindings only clears the dirty flags.
 * Construction calls invalidateAll, which requests one rebind pass.
 */
package binance.app.order.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import binance.app.order.module.BR;
import binance.app.order.module.R;

public class ItemOrderListBindingImpl extends ItemOrderListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps twenty-four child ids to slots 1 to 24; slot 0 is the root. Example: R.id.w goes to
     * slot 1, which is passed as llOrderParent, and R.id.b goes to slot 24, which is passed as
     * atvDealAmount.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.w, 1);
        sViewsWithIds.put(R.id.A0, 2);
        sViewsWithIds.put(R.id.V, 3);
        sViewsWithIds.put(R.id.y, 4);
        sViewsWithIds.put(R.id.D0, 5);
        sViewsWithIds.put(R.id.i, 6);
        sViewsWithIds.put(R.id.T0, 7);
        sViewsWithIds.put(R.id.G0, 8);
        sViewsWithIds.put(R.id.G, 9);
        sViewsWithIds.put(R.id.C0, 10);
        sViewsWithIds.put(R.id.F0, 11);
        sViewsWithIds.put(R.id.S0, 12);
        sViewsWithIds.put(R.id.x, 13);
        sViewsWithIds.put(R.id.d, 14);
        sViewsWithIds.put(R.id.m, 15);
        sViewsWithIds.put(R.id.d0, 16);
        sViewsWithIds.put(R.id.a, 17);
        sViewsWithIds.put(R.id.q, 18);
        sViewsWithIds.put(R.id.b0, 19);
        sViewsWithIds.put(R.id.g, 20);
        sViewsWithIds.put(R.id.c, 21);
        sViewsWithIds.put(R.id.p, 22);
        sViewsWithIds.put(R.id.Z, 23);
        sViewsWithIds.put(R.id.b, 24);
    }

    public ItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-five slots, indices 0 to 24, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must line up with its superclass parameter. For example, slot 17 (R.id.a) is
        // atvAmount and slot 20 (R.id.g) is ivFeeLoad; swapping entries swaps widgets or throws at
        // the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tag on the root element, which is also rlItem.
        this.rlItem.setTag(null);
        setRootTag(root);
        // Requests the initial rebind pass, which writes nothing to views because no expression is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. It overwrites the all-ones starting value
                // during construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is handled. A value that is not binance.app.order.module.Order throws
        // ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((binance.app.order.module.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(binance.app.order.module.Order Bean) {
        // Stores the Order without marking anything dirty, so setting a bean alone does not
        // schedule a pass.
        this.mBean = Bean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; the pass only resets the flags, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
