/*
 * Concrete binding for R$layout.o, with no variables and no observed fields. It maps three ids to
 * slots 1 to 3 plus slot 0, then stores them in the base fields. A dirty flag marks a pending
 * rebind.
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

public class ItemLanguageBindingImpl extends ItemLanguageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at start, so a rebind counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The same ids as the currency item use different slots here: h1 is 1, a0 is 2 and D1 is
        // 3.
        sViewsWithIds.put(R$id.h1, 1);
        sViewsWithIds.put(R$id.a0, 2);
        sViewsWithIds.put(R$id.D1, 3);

    }

    public ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: three from the table plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the table, bindings[2] (R$id.a0) becomes ivSelected and bindings[1] (R$id.h1)
        // becomes tvName; slot 0 becomes xLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (View) bindings[3], (LinearLayout) bindings[0]);
        this.xLayout.setTag(null);
        this.setRootTag(root);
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
        // Requests a rebind after setting the flag; executeBindings then resets it to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
