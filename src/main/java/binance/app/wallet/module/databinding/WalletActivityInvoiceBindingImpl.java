/*
 * Concrete binding for the invoice layout. A static table maps view ids to slots, and the
 * constructor collects the views into those slots and passes them to the base class. The
 * dirty-flag methods let the base class schedule and run rebinds. With no variables or observed
 * values, a rebind only clears the pending flag.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import binance.app.wallet.module.R;

import com.cloud.lib.common.widget.TitleBar;

/**
 * @see WalletActivityInvoiceBinding
 */
public class WalletActivityInvoiceBindingImpl extends WalletActivityInvoiceBinding {

    /**
     * Null because the layout includes no child layouts with bindings of their own.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 belongs to the root LinearLayout, so the ids are numbered from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.rv_year, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.rv_month, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits set mark the binding as pending until invalidateAll in the constructor narrows the
     * mask to 0x1.
     */
    private long mDirtyFlags = -1;

    public WalletActivityInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WalletActivityInvoiceBindingImpl(DataBindingComponent bindingComponent,
                                             View root,
                                             Object[] bindings) {
        // Argument order must match the table: slot 4 is rv_month, 2 is rv_year, 1 is the title
        // bar and 3 is the subtitle.
        super(bindingComponent,
                root,
                0,
                (RecyclerView) bindings[4],
                (RecyclerView) bindings[2],
                (TitleBar) bindings[1],
                (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mboundView0 is the root itself; its tag is cleared and setRootTag then stores this
        // binding on it for later lookups from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write and read of mDirtyFlags takes the same lock on this.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The base class skips executeBindings while this reports false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole rebind; no view values are set.
            mDirtyFlags = 0;
        }
    }

}
