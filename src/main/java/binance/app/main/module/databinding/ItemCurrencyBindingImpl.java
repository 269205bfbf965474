/*
 * Concrete binding for R$layout.n, with no variables and no observed fields. Its constructor maps
 * the view tree to the five fields through a static id-to-slot table. A dirty flag tracks whether
 * a rebind is pending.
 */
package binance.app.main.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.main.module.R$id;

public class ItemCurrencyBindingImpl extends ItemCurrencyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the view that mapBindings resolves on its own; slots 1 to 4 come from
        // these ids.
        sViewsWithIds.put(R$id.b0, 1);
        sViewsWithIds.put(R$id.h1, 2);
        sViewsWithIds.put(R$id.a0, 3);
        sViewsWithIds.put(R$id.D1, 4);

    }

    public ItemCurrencyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: the table's four entries plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCurrencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table. For example, R$id.a0 maps to 3, so bindings[3] becomes
        // ivSelected; R$id.h1 maps to 2, which becomes tvName.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (View) bindings[4], (LinearLayout) bindings[0]);
        this.xLayout.setTag(null);
        this.setRootTag(root);
        // Sets the dirty flag to 1 and asks for a rebind; executeBindings later clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
