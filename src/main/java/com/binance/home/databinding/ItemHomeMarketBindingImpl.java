/*
 * Concrete binding for the market row. It resolves the image, text view and divider by id and
 * takes the content container from the root, and it keeps the QuoteAsset variable. No view
 * property reads that variable, so setHomeMarket only stores it and executeBindings only clears
 * the dirty bits.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.QuoteAsset;

import com.binance.home.BR;

public class ItemHomeMarketBindingImpl extends ItemHomeMarketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Fills slots 1 to 3 by id; slot 0 is the root container.
        sViewsWithIds.put(R.id.p7, 1);
        sViewsWithIds.put(R.id.f3, 2);
        sViewsWithIds.put(R.id.pb, 3);
    }

    private long mDirtyFlags = -1L;
    public ItemHomeMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the image from slot 2, the container from slot 0,
        // the text from slot 1 and the divider from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the root's lookup tag before setRootTag stores this binding on it.
        this.rllyContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and hasPendingBindings stays true until
                // executeBindings zeroes the flags.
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
            // Any other variable id returns false and nothing is stored.
            if (BR.homeMarket == variableId) {
                setHomeMarket((QuoteAsset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeMarket(@Nullable QuoteAsset HomeMarket) {
        // No dirty bit is set and no rebind is requested here, since no bound view reads this
        // value.
        this.mHomeMarket = HomeMarket;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, and it is what turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
}
