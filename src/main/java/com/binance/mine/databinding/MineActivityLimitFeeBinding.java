/*
 * Gives typed access to the views of the mine_activity_limit_fee layout as one public final field
 * per identified view, so callers avoid repeated findViewById lookups. Construction takes one of
 * two routes. The static inflate methods inflate the layout through the data binding runtime. The
 * bind methods wrap a view tree that already exists. Either route produces the concrete subclass,
 * which gathers the views and passes them to the constructor here. The layout binds no variables,
 * so after construction the fields are the whole useful surface.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.selection.NuiSwitch;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

/**
 * Abstract, so instances only come from the static factories or DataBindingUtil. Those return the
 * subclass, which knows how to locate each view in the inflated tree.
 */
public abstract class MineActivityLimitFeeBinding extends ViewDataBinding {
    /**
     * Every field below is assigned exactly once in the constructor and never reassigned. Each
     * name is the camel-case form of a view id in the layout: for example, check_fees_schedule is
     * mapped to slot 65, and slot 65 is passed in as checkFeesSchedule.
     */
    public final NuiButton checkFeesSchedule;
    /**
     * A ConstraintLayout Guideline is never drawn and only serves as an anchor for other views'
     * constraints. Moving it shifts those views rather than changing anything on screen directly.
     */
    public final Guideline guideline;
    public final ImageView ivCamera;
    public final ImageView ivFeesArrow;
    public final ImageView ivKycTips;
    public final ImageView ivMic;
    public final ConstraintLayout kycGuideGroup;
    /**
     * Despite sharing the ll prefix with the LinearLayout fields, this one is a NestedScrollView.
     * The library lets it hold at most one direct child, so new content has to go inside that
     * child.
     */
    public final NestedScrollView llContent;
    public final LinearLayout llCryptoDepositMonthly;
    public final LinearLayout llCryptoWithdrawMonthly;
    public final LinearLayout llFiatDepositMonthly;
    public final LinearLayout llFiatWithdrawMonthly;
    public final ConstraintLayout oldUserKycTip;
    public final TextView step1Decs;
    public final ImageView step1Icon;
    public final TextView step1Time;
    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references.
     * Toggling this field shows or hides all of those views together; toggling the members one by
     * one can be overridden by the group.
     */
    public final Group step1TimeGroup;
    public final ImageView step1TimeIcon;
    public final TextView step1Title;
    public final TextView step2Decs;
    public final ImageView step2Icon;
    public final TextView step2Time;
    public final Group step2TimeGroup;
    public final ImageView step2TimeIcon;
    public final TextView step2Title;
    /**
     * Unlike step1Time and step2Time, which are TextViews, step3Time is a LinearLayout. Text
     * cannot be set on it directly; it has to be set on a view inside it.
     */
    public final LinearLayout step3Time;
    public final View stepConnectorLine;
    public final TextView stepDesc;
    public final ConstraintLayout stepDetailContainer;
    public final FrameLayout stepIcon;
    public final TextView stepTimeText;
    public final TextView stepTitle;
    public final NuiTitleBar titleBar;
    public final TextView tvBnbPayFees;
    public final TextView tvCamera;
    public final TextView tvCheckSchedule;
    public final TextView tvCryptoDepositDaily;
    public final TextView tvCryptoDepositDailyAmount;
    public final TextView tvCryptoDepositMonthly;
    public final TextView tvCryptoDepositMonthlyAmount;
    public final TextView tvCryptoMaker;
    public final TextView tvCryptoTaker;
    public final TextView tvCryptoWithdrawDaily;
    public final TextView tvCryptoWithdrawDailyAmount;
    public final TextView tvCryptoWithdrawMonthly;
    public final TextView tvCryptoWithdrawMonthlyAmount;
    public final TextView tvDiscount;
    public final TextView tvFiatDepositDaily;
    public final TextView tvFiatDepositDailyTotal;
    public final TextView tvFiatDepositMonthly;
    public final TextView tvFiatDepositMonthlyTotal;
    public final TextView tvFiatMaker;
    public final TextView tvFiatTaker;
    public final TextView tvFiatWithdrawDaily;
    public final TextView tvFiatWithdrawDailyTotal;
    public final TextView tvFiatWithdrawMonthly;
    public final TextView tvFiatWithdrawMonthlyTotal;
    public final TextView tvMic;
    public final TextView tvStableCoinWithdrawDaily;
    public final TextView tvStableCoinWithdrawMonthly;
    public final TextView tvTitle;
    public final NuiButton verifyButton;
    public final ConstraintLayout videoCallGroup;
    public final View viewOpen;
    public final NuiSwitch xSwitchView;

    /**
     * Inflates the layout with an explicit binding component passed as obj. When z is true, the
     * inflated root is attached to viewGroup. The cast is valid because the runtime returns the
     * binding registered for this layout id.
     */
    @Deprecated
    public static MineActivityLimitFeeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (MineActivityLimitFeeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mine_activity_limit_fee, viewGroup, z, obj);
    }

    /**
     * Passing a null parent and false means the root is never attached. Without a parent, the
     * root's layout_* attributes have nothing to resolve against and are ignored. The caller must
     * add the returned root view to a container itself.
     */
    @Deprecated
    public static MineActivityLimitFeeBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (MineActivityLimitFeeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.mine_activity_limit_fee, null, false, obj);
    }

    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one. The
     * view must come from mine_activity_limit_fee, since the runtime looks up the binding by that
     * layout id.
     */
    @Deprecated
    public static MineActivityLimitFeeBinding bind(View view, Object obj) {
        return (MineActivityLimitFeeBinding) ViewDataBinding.bind(obj, view, R.layout.mine_activity_limit_fee);
    }

    /**
     * The non-deprecated overloads only add DataBindingUtil's default component and delegate to
     * the matching deprecated overload above. Both paths therefore end in the same runtime call.
     */
    public static MineActivityLimitFeeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static MineActivityLimitFeeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static MineActivityLimitFeeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parameter order must match, slot for slot, the argument list the subclass builds from its
     * view array. Swapping two parameters of the same type, for example two TextViews, would
     * compile but bind the wrong views. The int i is forwarded unchanged to ViewDataBinding.
     */
    public MineActivityLimitFeeBinding(Object obj, View view, int i, NuiButton checkFeesSchedule, Guideline guideline, ImageView ivCamera, ImageView ivFeesArrow, ImageView ivKycTips, ImageView ivMic, ConstraintLayout kycGuideGroup, NestedScrollView llContent, LinearLayout llCryptoDepositMonthly, LinearLayout llCryptoWithdrawMonthly, LinearLayout llFiatDepositMonthly, LinearLayout llFiatWithdrawMonthly, ConstraintLayout oldUserKycTip, TextView step1Decs, ImageView step1Icon, TextView step1Time, Group step1TimeGroup, ImageView step1TimeIcon, TextView step1Title, TextView step2Decs, ImageView step2Icon, TextView step2Time, Group step2TimeGroup, ImageView step2TimeIcon, TextView step2Title, LinearLayout step3Time, View stepConnectorLine, TextView stepDesc, ConstraintLayout stepDetailContainer, FrameLayout stepIcon, TextView stepTimeText, TextView stepTitle, NuiTitleBar titleBar, TextView tvBnbPayFees, TextView tvCamera, TextView tvCheckSchedule, TextView tvCryptoDepositDaily, TextView tvCryptoDepositDailyAmount, TextView tvCryptoDepositMonthly, TextView tvCryptoDepositMonthlyAmount, TextView tvCryptoMaker, TextView tvCryptoTaker, TextView tvCryptoWithdrawDaily, TextView tvCryptoWithdrawDailyAmount, TextView tvCryptoWithdrawMonthly, TextView tvCryptoWithdrawMonthlyAmount, TextView tvDiscount, TextView tvFiatDepositDaily, TextView tvFiatDepositDailyTotal, TextView tvFiatDepositMonthly, TextView tvFiatDepositMonthlyTotal, TextView tvFiatMaker, TextView tvFiatTaker, TextView tvFiatWithdrawDaily, TextView tvFiatWithdrawDailyTotal, TextView tvFiatWithdrawMonthly, TextView tvFiatWithdrawMonthlyTotal, TextView tvMic, TextView tvStableCoinWithdrawDaily, TextView tvStableCoinWithdrawMonthly, TextView tvTitle, NuiButton verifyButton, ConstraintLayout videoCallGroup, View viewOpen, NuiSwitch xSwitchView) {
        super(obj, view, i);
        this.checkFeesSchedule = checkFeesSchedule;
        this.guideline = guideline;
        this.ivCamera = ivCamera;
        this.ivFeesArrow = ivFeesArrow;
        this.ivKycTips = ivKycTips;
        this.ivMic = ivMic;
        this.kycGuideGroup = kycGuideGroup;
        this.llContent = llContent;
        this.llCryptoDepositMonthly = llCryptoDepositMonthly;
        this.llCryptoWithdrawMonthly = llCryptoWithdrawMonthly;
        this.llFiatDepositMonthly = llFiatDepositMonthly;
        this.llFiatWithdrawMonthly = llFiatWithdrawMonthly;
        this.oldUserKycTip = oldUserKycTip;
        this.step1Decs = step1Decs;
        this.step1Icon = step1Icon;
        this.step1Time = step1Time;
        this.step1TimeGroup = step1TimeGroup;
        this.step1TimeIcon = step1TimeIcon;
        this.step1Title = step1Title;
        this.step2Decs = step2Decs;
        this.step2Icon = step2Icon;
        this.step2Time = step2Time;
        this.step2TimeGroup = step2TimeGroup;
        this.step2TimeIcon = step2TimeIcon;
        this.step2Title = step2Title;
        this.step3Time = step3Time;
        this.stepConnectorLine = stepConnectorLine;
        this.stepDesc = stepDesc;
        this.stepDetailContainer = stepDetailContainer;
        this.stepIcon = stepIcon;
        this.stepTimeText = stepTimeText;
        this.stepTitle = stepTitle;
        this.titleBar = titleBar;
        this.tvBnbPayFees = tvBnbPayFees;
        this.tvCamera = tvCamera;
        this.tvCheckSchedule = tvCheckSchedule;
        this.tvCryptoDepositDaily = tvCryptoDepositDaily;
        this.tvCryptoDepositDailyAmount = tvCryptoDepositDailyAmount;
        this.tvCryptoDepositMonthly = tvCryptoDepositMonthly;
        this.tvCryptoDepositMonthlyAmount = tvCryptoDepositMonthlyAmount;
        this.tvCryptoMaker = tvCryptoMaker;
        this.tvCryptoTaker = tvCryptoTaker;
        this.tvCryptoWithdrawDaily = tvCryptoWithdrawDaily;
        this.tvCryptoWithdrawDailyAmount = tvCryptoWithdrawDailyAmount;
        this.tvCryptoWithdrawMonthly = tvCryptoWithdrawMonthly;
        this.tvCryptoWithdrawMonthlyAmount = tvCryptoWithdrawMonthlyAmount;
        this.tvDiscount = tvDiscount;
        this.tvFiatDepositDaily = tvFiatDepositDaily;
        this.tvFiatDepositDailyTotal = tvFiatDepositDailyTotal;
        this.tvFiatDepositMonthly = tvFiatDepositMonthly;
        this.tvFiatDepositMonthlyTotal = tvFiatDepositMonthlyTotal;
        this.tvFiatMaker = tvFiatMaker;
        this.tvFiatTaker = tvFiatTaker;
        this.tvFiatWithdrawDaily = tvFiatWithdrawDaily;
        this.tvFiatWithdrawDailyTotal = tvFiatWithdrawDailyTotal;
        this.tvFiatWithdrawMonthly = tvFiatWithdrawMonthly;
        this.tvFiatWithdrawMonthlyTotal = tvFiatWithdrawMonthlyTotal;
        this.tvMic = tvMic;
        this.tvStableCoinWithdrawDaily = tvStableCoinWithdrawDaily;
        this.tvStableCoinWithdrawMonthly = tvStableCoinWithdrawMonthly;
        this.tvTitle = tvTitle;
        this.verifyButton = verifyButton;
        this.videoCallGroup = videoCallGroup;
        this.viewOpen = viewOpen;
        this.xSwitchView = xSwitchView;
    }
}
