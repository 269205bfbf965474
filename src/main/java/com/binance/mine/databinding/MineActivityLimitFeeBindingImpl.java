/*
 * Concrete binding for mine_activity_limit_fee. A static table maps each view id to a slot number.
 * The constructor asks the data binding runtime to walk the inflated tree into an array of 66
 * slots, then hands those slots to the parent constructor as typed views. Slot 0 is the root
 * LinearLayout, and slots 1 to 65 come from the table. The layout declares no variables or
 * expressions, so the update cycle only moves a dirty flag: set by invalidateAll, cleared by
 * executeBindings.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.selection.NuiSwitch;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

public class MineActivityLimitFeeBindingImpl extends MineActivityLimitFeeBinding {
    /**
     * Null because the layout has no included sub-layouts that need their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the array that mapBindings fills. A view whose id is missing
     * from this table gets no slot and no field.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: -1 right after construction, 1 after invalidateAll, and 0 once executeBindings
     * has run. Only the zero or nonzero state is ever checked.
     */
    private long mDirtyFlags;
    /**
     * Root view of the layout, held in slot 0 of the mapped array.
     */
    private final LinearLayout mboundView0;

    /**
     * With nothing to bind, a rebind pass only clears the dirty flags. After it runs,
     * hasPendingBindings reports false until the next invalidateAll.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reads under the same lock that writes use. A long is not guaranteed to be written
        // atomically in Java without synchronization, so the lock keeps the read consistent.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty under the lock, then schedules a pass. requestRebind is called after
     * the synchronized block, so the lock is not held while the runtime schedules the pass.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The binding observes no fields, so no change notification ever triggers a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Reports any variable id as accepted without storing anything, because the layout declares no
     * variables to receive a value.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        // Runs once per class load, so every instance shares the same id-to-slot table.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // For example, R.id.title_bar goes to slot 1. The constructor then casts objArr[1] to
        // NuiTitleBar and passes it as titleBar. Slot 0 is deliberately left out because it
        // belongs to the root.
        sparseIntArray.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.old_user_kyc_tip, 3);
        sViewsWithIds.put(R.id.iv_kyc_tips, 4);
        sViewsWithIds.put(R.id.tv_bnb_pay_fees, 5);
        sViewsWithIds.put(R.id.tv_discount, 6);
        sViewsWithIds.put(R.id.tv_check_schedule, 7);
        sViewsWithIds.put(R.id.iv_fees_arrow, 8);
        sViewsWithIds.put(R.id.xSwitchView, 9);
        sViewsWithIds.put(R.id.view_open, 10);
        sViewsWithIds.put(R.id.tv_fiat_maker, 11);
        sViewsWithIds.put(R.id.tv_fiat_taker, 12);
        sViewsWithIds.put(R.id.tv_crypto_maker, 13);
        sViewsWithIds.put(R.id.tv_crypto_taker, 14);
        sViewsWithIds.put(R.id.tv_fiat_deposit_daily, 15);
        sViewsWithIds.put(R.id.tv_fiat_deposit_daily_total, 16);
        sViewsWithIds.put(R.id.ll_fiat_deposit_monthly, 17);
        sViewsWithIds.put(R.id.tv_fiat_deposit_monthly, 18);
        sViewsWithIds.put(R.id.tv_fiat_deposit_monthly_total, 19);
        sViewsWithIds.put(R.id.tv_fiat_withdraw_daily, 20);
        sViewsWithIds.put(R.id.tv_fiat_withdraw_daily_total, 21);
        sViewsWithIds.put(R.id.ll_fiat_withdraw_monthly, 22);
        sViewsWithIds.put(R.id.tv_fiat_withdraw_monthly, 23);
        sViewsWithIds.put(R.id.tv_fiat_withdraw_monthly_total, 24);
        sViewsWithIds.put(R.id.tv_crypto_deposit_daily_amount, 25);
        sViewsWithIds.put(R.id.tv_crypto_deposit_daily, 26);
        sViewsWithIds.put(R.id.ll_crypto_deposit_monthly, 27);
        sViewsWithIds.put(R.id.tv_crypto_deposit_monthly_amount, 28);
        sViewsWithIds.put(R.id.tv_crypto_deposit_monthly, 29);
        sViewsWithIds.put(R.id.tv_crypto_withdraw_daily_amount, 30);
        sViewsWithIds.put(R.id.tv_crypto_withdraw_daily, 31);
        sViewsWithIds.put(R.id.ll_crypto_withdraw_monthly, 32);
        sViewsWithIds.put(R.id.tv_crypto_withdraw_monthly_amount, 33);
        sViewsWithIds.put(R.id.tv_crypto_withdraw_monthly, 34);
        sViewsWithIds.put(R.id.tv_stable_coin_withdraw_daily, 35);
        sViewsWithIds.put(R.id.tv_stable_coin_withdraw_monthly, 36);
        sViewsWithIds.put(R.id.kyc_guide_group, 37);
        sViewsWithIds.put(R.id.step_icon, 38);
        sViewsWithIds.put(R.id.step_title, 39);
        sViewsWithIds.put(R.id.step_desc, 40);
        sViewsWithIds.put(R.id.video_call_group, 41);
        sViewsWithIds.put(R.id.tv_title, 42);
        sViewsWithIds.put(R.id.iv_mic, 43);
        sViewsWithIds.put(R.id.tv_mic, 44);
        sViewsWithIds.put(R.id.iv_camera, 45);
        sViewsWithIds.put(R.id.tv_camera, 46);
        sViewsWithIds.put(R.id.guideline, 47);
        sViewsWithIds.put(R.id.step3_time, 48);
        sViewsWithIds.put(R.id.step_time_text, 49);
        sViewsWithIds.put(R.id.step_detail_container, 50);
        sViewsWithIds.put(R.id.step1_icon, 51);
        sViewsWithIds.put(R.id.step1_title, 52);
        sViewsWithIds.put(R.id.step1_decs, 53);
        sViewsWithIds.put(R.id.step1_time_group, 54);
        sViewsWithIds.put(R.id.step1_time_icon, 55);
        sViewsWithIds.put(R.id.step1_time, 56);
        sViewsWithIds.put(R.id.step_connector_line, 57);
        sViewsWithIds.put(R.id.step2_icon, 58);
        sViewsWithIds.put(R.id.step2_title, 59);
        sViewsWithIds.put(R.id.step2_decs, 60);
        sViewsWithIds.put(R.id.step2_time_group, 61);
        sViewsWithIds.put(R.id.step2_time_icon, 62);
        sViewsWithIds.put(R.id.step2_time, 63);
        sViewsWithIds.put(R.id.verify_button, 64);
        sViewsWithIds.put(R.id.check_fees_schedule, 65);
    }

    public MineActivityLimitFeeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 66 is the array length: the root at index 0 plus the 65 slots numbered 1 to 65 in
        // the table. A new entry numbered 66 or above would fall outside this array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 66, sIncludes, sViewsWithIds));
    }

    private MineActivityLimitFeeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each slot is cast to the type its parameter expects. If a slot number stops matching its
        // view's class, the cast throws ClassCastException during construction. Example:
        // objArr[47] must be a Guideline, and objArr[9] must be a NuiSwitch.
        super(dataBindingComponent, view, 0, (NuiButton) objArr[65], (Guideline) objArr[47], (ImageView) objArr[45], (ImageView) objArr[8], (ImageView) objArr[4], (ImageView) objArr[43], (ConstraintLayout) objArr[37], (NestedScrollView) objArr[2], (LinearLayout) objArr[27], (LinearLayout) objArr[32], (LinearLayout) objArr[17], (LinearLayout) objArr[22], (ConstraintLayout) objArr[3], (TextView) objArr[53], (ImageView) objArr[51], (TextView) objArr[56], (Group) objArr[54], (ImageView) objArr[55], (TextView) objArr[52], (TextView) objArr[60], (ImageView) objArr[58], (TextView) objArr[63], (Group) objArr[61], (ImageView) objArr[62], (TextView) objArr[59], (LinearLayout) objArr[48], (View) objArr[57], (TextView) objArr[40], (ConstraintLayout) objArr[50], (FrameLayout) objArr[38], (TextView) objArr[49], (TextView) objArr[39], (NuiTitleBar) objArr[1], (TextView) objArr[5], (TextView) objArr[46], (TextView) objArr[7], (TextView) objArr[26], (TextView) objArr[25], (TextView) objArr[29], (TextView) objArr[28], (TextView) objArr[13], (TextView) objArr[14], (TextView) objArr[31], (TextView) objArr[30], (TextView) objArr[34], (TextView) objArr[33], (TextView) objArr[6], (TextView) objArr[15], (TextView) objArr[16], (TextView) objArr[18], (TextView) objArr[19], (TextView) objArr[11], (TextView) objArr[12], (TextView) objArr[20], (TextView) objArr[21], (TextView) objArr[23], (TextView) objArr[24], (TextView) objArr[44], (TextView) objArr[35], (TextView) objArr[36], (TextView) objArr[42], (NuiButton) objArr[64], (ConstraintLayout) objArr[41], (View) objArr[10], (NuiSwitch) objArr[9]);
        // Starts fully dirty. The invalidateAll call below then narrows the flags to 1 and
        // schedules the first pass.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clears the tag that mapBindings used to recognise the root, so that tag does not stay on
        // the view.
        linearLayout.setTag(null);
        // Stores this binding on the root view, which lets the data binding runtime find the
        // binding again when given that view.
        setRootTag(view);
        // Schedules the first binding pass. hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }
}
