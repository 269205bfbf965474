/*
 * Concrete binding for R.layout.activity_ts_history_details. It finds the root and fifteen
 * id-bearing views by index, hands them to the base constructor, and tracks pending work in a bit
 * mask. No view here takes a value from the view model, so setViewModel and setVariable only store
 * the reference: they set no dirty bit and request no rebind. executeBindings only clears the
 * mask, and invalidateAll and hasPendingBindings read and write the mask under the object's lock.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.TsHistoryDetailViewModel;

import binance.app.wallet.module.BR;

public class ActivityTsHistoryDetailsBindingImpl extends ActivityTsHistoryDetailsBinding {

    /**
     * Null because the layout declares no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so ids fill slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_amount, 1);
        sViewsWithIds.put(R.id.tv_total_amount_unit, 2);
        sViewsWithIds.put(R.id.tv_fee, 3);
        sViewsWithIds.put(R.id.tv_fee_unit, 4);
        sViewsWithIds.put(R.id.tv_datetime, 5);
        sViewsWithIds.put(R.id.ll_top, 6);
        sViewsWithIds.put(R.id.tv_converted_asset, 7);
        sViewsWithIds.put(R.id.listView, 8);
        sViewsWithIds.put(R.id.ll_not_data, 9);
        sViewsWithIds.put(R.id.ll_top_parent, 10);
        sViewsWithIds.put(R.id.status_bar, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.toolbar_nav_icon, 13);
        sViewsWithIds.put(R.id.toolbar_title_container, 14);
        sViewsWithIds.put(R.id.toolbar_title, 15);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public ActivityTsHistoryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root plus the fifteen ids above. For example, R.id.listView
        // maps to 8, so the ListView found in the layout lands in bindings[8], which the next
        // constructor passes as listView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTsHistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the binding observes no observable objects; onFieldChange
        // accordingly returns false.
        super(bindingComponent, root, 0
            , (ListView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (View) bindings[11]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // bindings[0] is the root FrameLayout. Its tag is cleared before setRootTag records this
        // binding on root.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only flag 1 set and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. Plain assignment replaces any earlier bits,
                // including the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, for example the 0x2 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and the value is ignored, and
        // a non-null value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TsHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TsHistoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
