/*
 * Concrete binding for layout c1 that writes the order's origQuoteQty into tvActual and otherwise
 * only holds view references. The constructor maps the inflated tree into sixteen slots, hands
 * them to ItemOrderBinding and marks the binding for a full refresh. setOrderinfobean sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits and, when any are
 * set, reads the bean and sets the text. mDirtyFlags is shared between these steps, so every write
 * to it is made inside synchronized(this).
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.trade.dto.TradeOrderDto;

import com.binance.home.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemOrderBindingImpl extends ItemOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0
        // (flKlineParent) and slot 1 (tvActual) are not listed here, and their tags are cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.W3, 2);
        sViewsWithIds.put(R.id.ya, 3);
        sViewsWithIds.put(R.id.Ja, 4);
        sViewsWithIds.put(R.id.E8, 5);
        sViewsWithIds.put(R.id.ba, 6);
        sViewsWithIds.put(R.id.Ma, 7);
        sViewsWithIds.put(R.id.ca, 8);
        sViewsWithIds.put(R.id.ia, 9);
        sViewsWithIds.put(R.id.g8, 10);
        sViewsWithIds.put(R.id.l8, 11);
        sViewsWithIds.put(R.id.X4, 12);
        sViewsWithIds.put(R.id.D8, 13);
        sViewsWithIds.put(R.id.Q8, 14);
        sViewsWithIds.put(R.id.h8, 15);
    }

    public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: indices 0 to 15, where 15 is the highest slot put in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // flKlineParent takes slot 0, layoutParent slot 2 and tvActual slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.x.library.widget.RoundedTextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on these two views once mapping has found them.
        this.flKlineParent.setTag(null);
        this.tvActual.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings set tvActual even if no bean was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Combined with the 0x3 mask in executeBindings, it
                // forces one pass that sets tvActual from the current bean, which may be null.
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
        // Only the orderinfobean variable is accepted; any other id returns false and changes
        // nothing. A value of another type throws ClassCastException.
        if (BR.orderinfobean == variableId) {
            setOrderinfobean((TradeOrderDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderinfobean(@Nullable TradeOrderDto Orderinfobean) {
        this.mOrderinfobean = Orderinfobean;
        synchronized(this) {
            // ORs in bit 0x1, so a pending full-refresh bit is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderinfobean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock. A setter that runs during
            // binding therefore sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderinfobeanOrigQuoteQty = null;
        TradeOrderDto orderinfobean = mOrderinfobean;

        // 0x3 covers both the bean bit and the refresh bit. With a null bean the value stays null
        // and null is passed to setText, so the old text is not kept.
        if ((dirtyFlags & 0x3L) != 0) {



                if (orderinfobean != null) {
                    // read orderinfobean.origQuoteQty
                    orderinfobeanOrigQuoteQty = orderinfobean.getOrigQuoteQty();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvActual, orderinfobeanOrigQuoteQty);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderinfobean
        flag 1 (0x2L): null
    flag mapping end*/
}
