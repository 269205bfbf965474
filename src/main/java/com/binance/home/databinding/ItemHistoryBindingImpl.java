/*
 * Concrete binding for the history item, the only one of these that writes bean data to views.
 * Setting the pair marks bit 0x1 and requests a rebind; invalidateAll marks bit 0x2.
 * executeBindings takes and clears the dirty word under the lock, then, if either bit was set,
 * copies the pair's base and quote assets into tvSymbol and tvSymbol1.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.binance.home.R;

import com.binance.home.BR;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views are mapped by id, slots 3 to 5; slots 1 and 2 are the bound symbol
        // texts, which are found without an id entry here.
        sViewsWithIds.put(R.id.text_view, 3);
        sViewsWithIds.put(R.id.rl_favorites, 4);
        sViewsWithIds.put(R.id.iv_favorites, 5);
    }

    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 6-slot array: root at 0, the two bound text views at 1 and 2, and the three id'd views
        // at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot numbers above; for example, ivFavorites is slot 5
        // from iv_favorites.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root and the two bound text views have their tags cleared after mapping.
        this.layoutParent.setTag(null);
        this.tvSymbol.setTag(null);
        this.tvSymbol1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass: executeBindings tests mask 0x3, so it rewrites both
                // symbol texts even if no pair was set.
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
        // Returns false for any other variable id; a non-TradPairInfo value fails at the cast.
        if (BR.tradinginfobean == variableId) {
            setTradinginfobean((com.binance.home.entity.TradPairInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTradinginfobean(@Nullable com.binance.home.entity.TradPairInfo Tradinginfobean) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 also sees the
        // new pair.
        this.mTradinginfobean = Tradinginfobean;
        synchronized(this) {
            // Bit 0x1 marks the pair as changed; OR keeps any pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the tradinginfobean property before scheduling the rebind.
        notifyPropertyChanged(BR.tradinginfobean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a set that happens during this pass raises
            // a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so both texts come from the same pair even if it is replaced
        // mid-pass.
        com.binance.home.entity.TradPairInfo tradinginfobean = mTradinginfobean;
        java.lang.String tradinginfobeanGetBaseAsset = null;
        java.lang.String tradinginfobeanGetQuoteAsset = null;

        // Example: right after construction the word is 0x2; setting a pair makes it 0x3. Either
        // value, ANDed with 0x3, is non-zero, so the assets are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null pair both strings stay null, so the two text views are set to null
                // text.
                if (tradinginfobean != null) {
                    // read tradinginfobean.baseAsset
                    tradinginfobeanGetBaseAsset = tradinginfobean.getBaseAsset();
                    // read tradinginfobean.quoteAsset
                    tradinginfobeanGetQuoteAsset = tradinginfobean.getQuoteAsset();
                }
        }
        // Same mask as the read step, so the views are written whenever the values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvSymbol, tradinginfobeanGetBaseAsset);
            TextViewBindingAdapter.setText(this.tvSymbol1, tradinginfobeanGetQuoteAsset);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
