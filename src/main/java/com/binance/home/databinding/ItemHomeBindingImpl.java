/*
 * Concrete binding for the item layout. It maps the layout's views into a nine-slot array, copies
 * the pair's base and quote asset strings into tvSymbol and tvSymbol1, and leaves every other view
 * untouched. A setter or invalidateAll sets bits in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later takes and clears those bits, and writes the text only
 * when bit 0x1 or 0x2 was set.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.TradPairInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.binance.home.BR;

public class ItemHomeBindingImpl extends ItemHomeBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into slots 3 to 8. Slots 0, 1 and 2 (layoutParent, tvSymbol,
        // tvSymbol1) have no entry here, and mapBindings fills them from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.S2, 3);
        sViewsWithIds.put(R.id.S6, 4);
        sViewsWithIds.put(R.id.bb, 5);
        sViewsWithIds.put(R.id.ia, 6);
        sViewsWithIds.put(R.id.ja, 7);
        sViewsWithIds.put(R.id.U7, 8);
    }

    /**
     * Bit 0x1 means the pair changed and 0x2 means a full refresh; the constructor's invalidateAll
     * replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest index used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, so no field is observed and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings found these three views by their tags, so the tags are cleared once the
        // references are held.
        this.layoutParent.setTag(null);
        this.tvSymbol.setTag(null);
        this.tvSymbol1.setTag(null);
        setRootTag(root);
        // Queues the first bind so that the two text views reflect the current pair, which is
        // still null here, before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone already makes
                // executeBindings redo everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the tradinginfobean id is accepted; any other id returns false and changes nothing.
        if (BR.tradinginfobean == variableId) {
            setTradinginfobean((TradPairInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradinginfobean(@Nullable TradPairInfo Tradinginfobean) {
        this.mTradinginfobean = Tradinginfobean;
        synchronized(this) {
            // OR keeps a pending 0x2, so a queued full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is requested; the field itself was
        // written outside the lock.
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
            // Flags are taken and cleared under the lock, so a setter that runs during this method
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradPairInfo tradinginfobean = mTradinginfobean;
        java.lang.String tradinginfobeanBaseAsset = null;
        java.lang.String tradinginfobeanQuoteAsset = null;

        // Example: after only setTradinginfobean, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // both strings are read; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null pair leaves both strings null, so both text views are cleared.
                if (tradinginfobean != null) {
                    // read tradinginfobean.baseAsset
                    tradinginfobeanBaseAsset = tradinginfobean.getBaseAsset();
                    // read tradinginfobean.quoteAsset
                    tradinginfobeanQuoteAsset = tradinginfobean.getQuoteAsset();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvSymbol, tradinginfobeanBaseAsset);
            TextViewBindingAdapter.setText(this.tvSymbol1, tradinginfobeanQuoteAsset);
        }
    }
}
