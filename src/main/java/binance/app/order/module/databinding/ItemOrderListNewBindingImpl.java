/*
 * Concrete binding for item_order_list_new. A static table assigns each view id a slot,
 * mapBindings fills a 30-slot array from the inflated root, and the private constructor casts the
 * slots into the parent class's fields. No view is updated from data: executeBindings only clears
 * mDirtyFlags, setBean only stores the bean, and onFieldChange reports no change. Construction
 * sets every dirty bit, then invalidateAll sets the flags to 2 and requests a rebind, and that
 * rebind clears them again.
 */
package binance.app.order.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.order.module.R;
import binance.app.order.module.Order;

import com.x.library.widget.CircleProgressBar;

import binance.app.order.module.BR;

public class ItemOrderListNewBindingImpl extends ItemOrderListNewBinding {
    /**
     * Null because the layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Slot 0 is kept for the root view, so ids take slots 1 to 29. The private constructor
        // reads each slot back at the same index; for example, R.id.ivTradeHistoryFeeLoad goes to
        // slot 27, and views[27] becomes ivTradeHistoryFeeLoad.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llOpenOrder, 1);
        sparseIntArray.put(R.id.tvOpenOrderType, 2);
        sparseIntArray.put(R.id.tvOpenOrderSymbol, 3);
        sparseIntArray.put(R.id.tvOpenOrderTime, 4);
        sparseIntArray.put(R.id.progressbar, 5);
        sparseIntArray.put(R.id.tvOpenOrderAmountL, 6);
        sparseIntArray.put(R.id.tvOpenOrderAmountR, 7);
        sparseIntArray.put(R.id.tvOpenOrderPrice, 8);
        sparseIntArray.put(R.id.tvOpenOrderTotal, 9);
        sparseIntArray.put(R.id.llOpenOrderCancel, 10);
        sparseIntArray.put(R.id.llOrderHistory, 11);
        sparseIntArray.put(R.id.tvOrderHistorySymbol, 12);
        sparseIntArray.put(R.id.tvOrderHistoryTime, 13);
        sparseIntArray.put(R.id.tvOrderHistoryType, 14);
        sparseIntArray.put(R.id.tvOrderHistoryStatus, 15);
        sparseIntArray.put(R.id.tvOrderHistoryPrice, 16);
        sparseIntArray.put(R.id.tvOrderHistoryAmountL, 17);
        sparseIntArray.put(R.id.tvOrderHistoryAmountR, 18);
        sparseIntArray.put(R.id.tvOrderHistoryTotal, 19);
        sparseIntArray.put(R.id.llTradeHistory, 20);
        sparseIntArray.put(R.id.tvTradeHistorySymbol, 21);
        sparseIntArray.put(R.id.tvTradeHistoryTime, 22);
        sparseIntArray.put(R.id.tvTradeHistoryType, 23);
        sparseIntArray.put(R.id.tvTradeHistoryPrice, 24);
        sparseIntArray.put(R.id.tvTradeHistoryAmount, 25);
        sparseIntArray.put(R.id.tvTradeHistoryFee, 26);
        sparseIntArray.put(R.id.ivTradeHistoryFeeLoad, 27);
        sparseIntArray.put(R.id.tvTradeHistoryFeeValue, 28);
        sparseIntArray.put(R.id.tvTradeHistoryTotal, 29);
    }

    public ItemOrderListNewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 30 is the array size: the root in slot 0 plus the 29 id slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 30, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false until
        // invalidateAll marks the binding dirty again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value counts as pending, such as the 2 set by invalidateAll or the
            // -1 set at construction.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding was built with zero local fields and so no observable
        // can trigger a rebind.
        return false;
    }

    @Override
    public void setBean(Order order) {
        // The bean is only stored for getBean; no dirty flag is set and no rebind is requested.
        this.mBean = order;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false so the caller can tell the variable was not accepted; a
        // value passed for BR.bean that is not an Order throws ClassCastException on the cast.
        if (BR.bean != variableId) {
            return false;
        }
        setBean((Order) variable);
        return true;
    }

    private ItemOrderListNewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (ImageView) views[27], (LinearLayout) views[1], (LinearLayout) views[10], (LinearLayout) views[11], (LinearLayout) views[20], (CircleProgressBar) views[5], (RelativeLayout) views[0], (TextView) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[3], (TextView) views[4], (TextView) views[9], (TextView) views[2], (TextView) views[17], (TextView) views[18], (TextView) views[16], (TextView) views[15], (TextView) views[12], (TextView) views[13], (TextView) views[19], (TextView) views[14], (TextView) views[25], (TextView) views[26], (TextView) views[28], (TextView) views[24], (TextView) views[21], (TextView) views[22], (TextView) views[29], (TextView) views[23]);
        // Every bit is set so the binding starts out pending, before invalidateAll narrows the
        // value to 2.
        this.mDirtyFlags = -1L;
        // rlItem is the root taken from slot 0; its tag is cleared before setRootTag attaches this
        // binding to the root view.
        this.rlItem.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules executeBindings through requestRebind.
        invalidateAll();
    }
}
