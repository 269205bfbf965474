/*
 * Exposes an activity layout's views as typed references: the root LinearLayout, a title bar and
 * five CatalogView widgets are looked up once through mapBindings and passed to the
 * ActivitySupportBinding constructor. No variables or observables are bound, so the dirty-flag
 * cycle only records that a rebind was asked for and then clears it.
 */
package binance.app.main.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.main.module.R;

import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.x.library.widget.CatalogView;

public class ActivitySupportBindingImpl extends ActivitySupportBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // Slot numbers for views found by id; slot 0 is the root, so these six need a seven-entry
        // binding array.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.catalog_view_4, 2);
        sViewsWithIds.put(R.id.catalog_view_1, 3);
        sViewsWithIds.put(R.id.catalog_view_5, 4);
        sViewsWithIds.put(R.id.catalog_view_2, 5);
        sViewsWithIds.put(R.id.catalog_view_3, 6);
    }

    public ActivitySupportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivitySupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments 3, 5, 6, 2, 4 are catalog_view_1 through catalog_view_5 in turn by the id
        // table, then the title bar at slot 1; the 0 is the number of observable fields.
        super(bindingComponent, root, 0, (CatalogView) bindings[3], (CatalogView) bindings[5], (CatalogView) bindings[6],
                (CatalogView) bindings[2], (CatalogView) bindings[4], (TitleBar) bindings[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is reported as handled and the value is dropped, since this class has no
        // variable field to hold it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is applied to views; clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
