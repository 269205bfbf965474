/*
 * Binds the views of the lorladex_activity_create_plan layout to typed final fields, so callers
 * reach each widget without calling findViewById themselves. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up every required id in declaration order and
 * calls the private constructor only when all lookups succeed. A missing id stops binding at the
 * first gap and becomes a NullPointerException naming that id, so a binding object never exists
 * with a null field. Once built, the instance holds no mutable state: every field is final and set
 * once.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.lorladex.R;
import com.cloud.lorladex.view.LorlaDexInput;
import com.cloud.lib.common.widget.SwitchView;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.cloud.lib.uikit.button.NuiButton;
import com.cloud.lib.uikit.notification.NuiNotification;
import com.cloud.lib.uikit.selection.NuiImgCheckBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LorladexActivityCreatePlanBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout. It is private and reached through
     * getRoot, while the child views below are public final references set once by the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields are declared in the same order that bind looks them up and the constructor takes
     * them, which keeps the three lists easy to compare when a view is added or removed.
     */
    @NonNull
    public final LorlaDexInput aiiCycleInput;

    @NonNull
    public final LorlaDexInput aiiInvestmentAmount;

    @NonNull
    public final LorlaDexInput aiiLocalTimeInput;

    /**
     * The four LorlaDexInput fields are checked first in bind, so a layout lacking any of them
     * is reported before the buttons or text views are looked up.
     */
    @NonNull
    public final LorlaDexInput aiiRepeatEveryInput;

    @NonNull
    public final NuiButton btnBack;

    @NonNull
    public final NuiButton btnNext;

    @NonNull
    public final NuiImgCheckBox cbAgree;

    @NonNull
    public final ConstraintLayout clCreatePlanStep1;

    @NonNull
    public final ConstraintLayout clCreatePlanStep2;

    @NonNull
    public final ConstraintLayout clCreatePlanSuccess;

    @NonNull
    public final AppCompatImageView ivCoinIcon;

    @NonNull
    public final AppCompatImageView ivCreatePlanSuccess;

    @NonNull
    public final LinearLayout lnlyRemind;

    @NonNull
    public final NuiNotification notificationTip;

    @NonNull
    public final ProgressBar pbCreateProgress;

    @NonNull
    public final ScrollView svCreatePlanStep1;

    @NonNull
    public final ScrollView svCreatePlanStep2;

    @NonNull
    public final ScrollView svCreatePlanSuccess;

    @NonNull
    public final SwitchView switchview;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvAmountPerPeriodLabel;

    @NonNull
    public final TextView tvAmountPerPeriodText;

    @NonNull
    public final TextView tvAtThisTime;

    @NonNull
    public final TextView tvAvailable;

    @NonNull
    public final TextView tvAvailableAmount;

    @NonNull
    public final TextView tvCoinName;

    @NonNull
    public final TextView tvCreatePlanAmountPerPeriodLabel;

    @NonNull
    public final TextView tvCreatePlanAmountPerPeriodText;

    @NonNull
    public final TextView tvCreatePlanCreateDateLabel;

    @NonNull
    public final TextView tvCreatePlanCreateDateText;

    @NonNull
    public final TextView tvCreatePlanStartTimeText;

    @NonNull
    public final TextView tvCreatePlanSuccessLabel;

    @NonNull
    public final TextView tvCreateTimeLabel;

    @NonNull
    public final TextView tvCreateTimeText;

    @NonNull
    public final TextView tvCurrencyInputAmount;

    @NonNull
    public final TextView tvCycleSummary;

    /**
     * Filled from R.id.tv_first_auto_invest_date_label, whose name differs from this field's name.
     * Renaming the field leaves the lookup in bind untouched, while renaming the id means editing
     * bind as well.
     */
    @NonNull
    public final TextView tvFirstLorlaDexDateLabel;

    @NonNull
    public final TextView tvFirstLorlaDexDateText;

    @NonNull
    public final TextView tvInvestmentAmount;

    @NonNull
    public final TextView tvProgressText;

    @NonNull
    public final TextView tvPurchasingCycle;

    @NonNull
    public final TextView tvRecurringCycle;

    @NonNull
    public final TextView tvRepeatEvery;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvTransactionFeeLabel;

    @NonNull
    public final TextView tvTransactionFeeText;

    @NonNull
    public final View vCreatePlanSuccessLine;

    @NonNull
    public final View vLine;

    /**
     * Private, so instances come only from bind, which passes each view after confirming it is
     * non-null. The argument list in bind must follow this parameter order exactly: most
     * neighbouring parameters share the type TextView, so swapping two of them still compiles but
     * wires each field to the other's view.
     */
    private LorladexActivityCreatePlanBinding(@NonNull ConstraintLayout rootView,
        @NonNull LorlaDexInput aiiCycleInput, @NonNull LorlaDexInput aiiInvestmentAmount,
        @NonNull LorlaDexInput aiiLocalTimeInput, @NonNull LorlaDexInput aiiRepeatEveryInput,
        @NonNull NuiButton btnBack, @NonNull NuiButton btnNext, @NonNull NuiImgCheckBox cbAgree,
        @NonNull ConstraintLayout clCreatePlanStep1, @NonNull ConstraintLayout clCreatePlanStep2,
        @NonNull ConstraintLayout clCreatePlanSuccess, @NonNull AppCompatImageView ivCoinIcon,
        @NonNull AppCompatImageView ivCreatePlanSuccess, @NonNull LinearLayout lnlyRemind,
        @NonNull NuiNotification notificationTip, @NonNull ProgressBar pbCreateProgress,
        @NonNull ScrollView svCreatePlanStep1, @NonNull ScrollView svCreatePlanStep2,
        @NonNull ScrollView svCreatePlanSuccess, @NonNull SwitchView switchview,
        @NonNull TitleBar titleBar, @NonNull TextView tvAgree,
        @NonNull TextView tvAmountPerPeriodLabel, @NonNull TextView tvAmountPerPeriodText,
        @NonNull TextView tvAtThisTime, @NonNull TextView tvAvailable,
        @NonNull TextView tvAvailableAmount, @NonNull TextView tvCoinName,
        @NonNull TextView tvCreatePlanAmountPerPeriodLabel,
        @NonNull TextView tvCreatePlanAmountPerPeriodText,
        @NonNull TextView tvCreatePlanCreateDateLabel,
        @NonNull TextView tvCreatePlanCreateDateText,
        @NonNull TextView tvCreatePlanStartTimeText,
        @NonNull TextView tvCreatePlanSuccessLabel, @NonNull TextView tvCreateTimeLabel,
        @NonNull TextView tvCreateTimeText, @NonNull TextView tvCurrencyInputAmount,
        @NonNull TextView tvCycleSummary, @NonNull TextView tvFirstLorlaDexDateLabel,
        @NonNull TextView tvFirstLorlaDexDateText, @NonNull TextView tvInvestmentAmount,
        @NonNull TextView tvProgressText, @NonNull TextView tvPurchasingCycle,
        @NonNull TextView tvRecurringCycle, @NonNull TextView tvRepeatEvery,
        @NonNull TextView tvSummary, @NonNull TextView tvTransactionFeeLabel,
        @NonNull TextView tvTransactionFeeText, @NonNull View vCreatePlanSuccessLine,
        @NonNull View vLine) {
        // These are plain stores with no checks of their own. The non-null guarantee rests on bind
        // having broken out of its labeled block on any null lookup before this constructor could
        // be reached.
        this.rootView = rootView;
        this.aiiCycleInput = aiiCycleInput;
        this.aiiInvestmentAmount = aiiInvestmentAmount;
        this.aiiLocalTimeInput = aiiLocalTimeInput;
        this.aiiRepeatEveryInput = aiiRepeatEveryInput;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.cbAgree = cbAgree;
        this.clCreatePlanStep1 = clCreatePlanStep1;
        this.clCreatePlanStep2 = clCreatePlanStep2;
        this.clCreatePlanSuccess = clCreatePlanSuccess;
        this.ivCoinIcon = ivCoinIcon;
        this.ivCreatePlanSuccess = ivCreatePlanSuccess;
        this.lnlyRemind = lnlyRemind;
        this.notificationTip = notificationTip;
        this.pbCreateProgress = pbCreateProgress;
        this.svCreatePlanStep1 = svCreatePlanStep1;
        this.svCreatePlanStep2 = svCreatePlanStep2;
        this.svCreatePlanSuccess = svCreatePlanSuccess;
        this.switchview = switchview;
        this.titleBar = titleBar;
        this.tvAgree = tvAgree;
        this.tvAmountPerPeriodLabel = tvAmountPerPeriodLabel;
        this.tvAmountPerPeriodText = tvAmountPerPeriodText;
        this.tvAtThisTime = tvAtThisTime;
        this.tvAvailable = tvAvailable;
        this.tvAvailableAmount = tvAvailableAmount;
        this.tvCoinName = tvCoinName;
        this.tvCreatePlanAmountPerPeriodLabel = tvCreatePlanAmountPerPeriodLabel;
        this.tvCreatePlanAmountPerPeriodText = tvCreatePlanAmountPerPeriodText;
        this.tvCreatePlanCreateDateLabel = tvCreatePlanCreateDateLabel;
        this.tvCreatePlanCreateDateText = tvCreatePlanCreateDateText;
        this.tvCreatePlanStartTimeText = tvCreatePlanStartTimeText;
        this.tvCreatePlanSuccessLabel = tvCreatePlanSuccessLabel;
        this.tvCreateTimeLabel = tvCreateTimeLabel;
        this.tvCreateTimeText = tvCreateTimeText;
        this.tvCurrencyInputAmount = tvCurrencyInputAmount;
        this.tvCycleSummary = tvCycleSummary;
        this.tvFirstLorlaDexDateLabel = tvFirstLorlaDexDateLabel;
        this.tvFirstLorlaDexDateText = tvFirstLorlaDexDateText;
        this.tvInvestmentAmount = tvInvestmentAmount;
        this.tvProgressText = tvProgressText;
        this.tvPurchasingCycle = tvPurchasingCycle;
        this.tvRecurringCycle = tvRecurringCycle;
        this.tvRepeatEvery = tvRepeatEvery;
        this.tvSummary = tvSummary;
        this.tvTransactionFeeLabel = tvTransactionFeeLabel;
        this.tvTransactionFeeText = tvTransactionFeeText;
        this.vCreatePlanSuccessLine = vCreatePlanSuccessLine;
        this.vLine = vLine;
    }

    /**
     * Returns the same view that was handed to bind or produced by inflate, typed as
     * ConstraintLayout because bind cast it to that type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument inflate with no parent and no attachment, so the returned
     * root has no parent and the caller must place it.
     */
    @NonNull
    public static LorladexActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false with a null parent meets the other overload's precondition, since its
        // addView call is never reached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step; attachToParent decides only whether the root
     * is added to parent afterwards.
     */
    @NonNull
    public static LorladexActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets LayoutInflater derive the root's layout params
        // from a non-null parent while still returning the layout's own root rather than parent.
        // bind needs that root, because it casts it to ConstraintLayout.
        View root = inflater.inflate(R.layout.lorladex_activity_create_plan, parent, false);
        // Attachment happens by hand after inflation. Passing true with a null parent calls
        // addView on null and throws NullPointerException, so callers must supply a parent
        // whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may throw for a missing view; in the attach case the root has already been added to
        // parent by then.
        return bind(root);
    }

    /**
     * Accepts an already inflated view tree and returns a binding whose fields all refer to views
     * found under it by id. The root must be a ConstraintLayout and must contain every id looked
     * up below. Otherwise a ClassCastException or NullPointerException ends the call and no
     * binding is returned.
     */
    @NonNull
    public static LorladexActivityCreatePlanBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block has two exits. One is the return of the finished binding after the
        // last lookup. The other is a break that skips straight to the error reporting after the
        // block, with id still holding the failed lookup's resource id.
        missingId: {
            // Assigning id before each lookup is what lets the code after the block report the
            // exact view. A lookup added without its own assignment would report the previous
            // view's id instead.
            id = R.id.aii_cycle_input;
            // findChildViewById is generic and its result is cast to the declared local type on
            // assignment. A view with the right id but a different class therefore throws
            // ClassCastException here rather than breaking out.
            LorlaDexInput aiiCycleInput = ViewBindings.findChildViewById(rootView, id);
            if (aiiCycleInput == null) {
                break missingId;
            }

            id = R.id.aii_investment_amount;
            LorlaDexInput aiiInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
            if (aiiInvestmentAmount == null) {
                break missingId;
            }

            id = R.id.aii_local_time_input;
            LorlaDexInput aiiLocalTimeInput = ViewBindings.findChildViewById(rootView, id);
            if (aiiLocalTimeInput == null) {
                break missingId;
            }

            id = R.id.aii_repeat_every_input;
            LorlaDexInput aiiRepeatEveryInput = ViewBindings.findChildViewById(rootView, id);
            if (aiiRepeatEveryInput == null) {
                break missingId;
            }

            // Lookup order matters only when several views are missing: the first absent one ends
            // the block, so it is the only id reported.
            id = R.id.btn_back;
            NuiButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_next;
            NuiButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cb_agree;
            NuiImgCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.cl_create_plan_step1;
            ConstraintLayout clCreatePlanStep1 = ViewBindings.findChildViewById(rootView, id);
            if (clCreatePlanStep1 == null) {
                break missingId;
            }

            id = R.id.cl_create_plan_step2;
            ConstraintLayout clCreatePlanStep2 = ViewBindings.findChildViewById(rootView, id);
            if (clCreatePlanStep2 == null) {
                break missingId;
            }

            id = R.id.cl_create_plan_success;
            ConstraintLayout clCreatePlanSuccess = ViewBindings.findChildViewById(rootView, id);
            if (clCreatePlanSuccess == null) {
                break missingId;
            }

            id = R.id.iv_coin_icon;
            AppCompatImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCoinIcon == null) {
                break missingId;
            }

            id = R.id.iv_create_plan_success;
            AppCompatImageView ivCreatePlanSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivCreatePlanSuccess == null) {
                break missingId;
            }

            id = R.id.lnly_remind;
            LinearLayout lnlyRemind = ViewBindings.findChildViewById(rootView, id);
            if (lnlyRemind == null) {
                break missingId;
            }

            id = R.id.notification_tip;
            NuiNotification notificationTip = ViewBindings.findChildViewById(rootView, id);
            if (notificationTip == null) {
                break missingId;
            }

            id = R.id.pb_create_progress;
            ProgressBar pbCreateProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbCreateProgress == null) {
                break missingId;
            }

            id = R.id.sv_create_plan_step1;
            ScrollView svCreatePlanStep1 = ViewBindings.findChildViewById(rootView, id);
            if (svCreatePlanStep1 == null) {
                break missingId;
            }

            id = R.id.sv_create_plan_step2;
            ScrollView svCreatePlanStep2 = ViewBindings.findChildViewById(rootView, id);
            if (svCreatePlanStep2 == null) {
                break missingId;
            }

            id = R.id.sv_create_plan_success;
            ScrollView svCreatePlanSuccess = ViewBindings.findChildViewById(rootView, id);
            if (svCreatePlanSuccess == null) {
                break missingId;
            }

            id = R.id.switchview;
            SwitchView switchview = ViewBindings.findChildViewById(rootView, id);
            if (switchview == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Worked case: if the layout lacked tv_agree but had every earlier view, id would
            // become R.id.tv_agree here and findChildViewById would return null. The break would
            // then leave the block with that id, giving a message ending in id/tv_agree.
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_amount_per_period_label;
            TextView tvAmountPerPeriodLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountPerPeriodLabel == null) {
                break missingId;
            }

            id = R.id.tv_amount_per_period_text;
            TextView tvAmountPerPeriodText = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountPerPeriodText == null) {
                break missingId;
            }

            id = R.id.tv_at_this_time;
            TextView tvAtThisTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAtThisTime == null) {
                break missingId;
            }

            id = R.id.tv_available;
            TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailable == null) {
                break missingId;
            }

            id = R.id.tv_available_amount;
            TextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableAmount == null) {
                break missingId;
            }

            id = R.id.tv_coin_name;
            TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinName == null) {
                break missingId;
            }

            id = R.id.tv_create_plan_amount_per_period_label;
            TextView tvCreatePlanAmountPerPeriodLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatePlanAmountPerPeriodLabel == null) {
                break missingId;
            }

            id = R.id.tv_create_plan_amount_per_period_text;
            TextView tvCreatePlanAmountPerPeriodText = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatePlanAmountPerPeriodText == null) {
                break missingId;
            }

            id = R.id.tv_create_plan_create_date_label;
            TextView tvCreatePlanCreateDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatePlanCreateDateLabel == null) {
                break missingId;
            }

            id = R.id.tv_create_plan_create_date_text;
            TextView tvCreatePlanCreateDateText = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatePlanCreateDateText == null) {
                break missingId;
            }

            id = R.id.tv_create_plan_start_time_text;
            TextView tvCreatePlanStartTimeText = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatePlanStartTimeText == null) {
                break missingId;
            }

            id = R.id.tv_create_plan_success_label;
            TextView tvCreatePlanSuccessLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatePlanSuccessLabel == null) {
                break missingId;
            }

            id = R.id.tv_create_time_label;
            TextView tvCreateTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTimeLabel == null) {
                break missingId;
            }

            id = R.id.tv_create_time_text;
            TextView tvCreateTimeText = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTimeText == null) {
                break missingId;
            }

            id = R.id.tv_currency_input_amount;
            TextView tvCurrencyInputAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyInputAmount == null) {
                break missingId;
            }

            id = R.id.tv_cycle_summary;
            TextView tvCycleSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvCycleSummary == null) {
                break missingId;
            }

            id = R.id.tv_first_auto_invest_date_label;
            TextView tvFirstLorlaDexDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstLorlaDexDateLabel == null) {
                break missingId;
            }

            id = R.id.tv_first_auto_invest_date_text;
            TextView tvFirstLorlaDexDateText = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstLorlaDexDateText == null) {
                break missingId;
            }

            id = R.id.tv_investment_amount;
            TextView tvInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvInvestmentAmount == null) {
                break missingId;
            }

            id = R.id.tv_progress_text;
            TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressText == null) {
                break missingId;
            }

            id = R.id.tv_purchasing_cycle;
            TextView tvPurchasingCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchasingCycle == null) {
                break missingId;
            }

            id = R.id.tv_recurring_cycle;
            TextView tvRecurringCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecurringCycle == null) {
                break missingId;
            }

            id = R.id.tv_repeat_every;
            TextView tvRepeatEvery = ViewBindings.findChildViewById(rootView, id);
            if (tvRepeatEvery == null) {
                break missingId;
            }

            id = R.id.tv_summary;
            TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }

            id = R.id.tv_transaction_fee_label;
            TextView tvTransactionFeeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionFeeLabel == null) {
                break missingId;
            }

            id = R.id.tv_transaction_fee_text;
            TextView tvTransactionFeeText = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionFeeText == null) {
                break missingId;
            }

            // Plain View lookups accept any widget class under this id, so only absence, not type,
            // can make them fail.
            id = R.id.v_create_plan_success_line;
            View vCreatePlanSuccessLine = ViewBindings.findChildViewById(rootView, id);
            if (vCreatePlanSuccessLine == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means every required view was
            // found, so the constructor never receives null.
            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout. A different
            // root type fails here with ClassCastException, after all lookups have already run.
            return new LorladexActivityCreatePlanBinding((ConstraintLayout) rootView,
                    aiiCycleInput, aiiInvestmentAmount, aiiLocalTimeInput, aiiRepeatEveryInput,
                    btnBack, btnNext, cbAgree, clCreatePlanStep1, clCreatePlanStep2,
                    clCreatePlanSuccess, ivCoinIcon, ivCreatePlanSuccess, lnlyRemind,
                    notificationTip, pbCreateProgress, svCreatePlanStep1, svCreatePlanStep2,
                    svCreatePlanSuccess, switchview, titleBar, tvAgree, tvAmountPerPeriodLabel,
                    tvAmountPerPeriodText, tvAtThisTime, tvAvailable, tvAvailableAmount, tvCoinName,
                    tvCreatePlanAmountPerPeriodLabel, tvCreatePlanAmountPerPeriodText,
                    tvCreatePlanCreateDateLabel, tvCreatePlanCreateDateText, tvCreatePlanStartTimeText,
                    tvCreatePlanSuccessLabel, tvCreateTimeLabel, tvCreateTimeText,
                    tvCurrencyInputAmount, tvCycleSummary, tvFirstLorlaDexDateLabel,
                    tvFirstLorlaDexDateText, tvInvestmentAmount, tvProgressText,
                    tvPurchasingCycle, tvRecurringCycle, tvRepeatEvery, tvSummary,
                    tvTransactionFeeLabel, tvTransactionFeeText, vCreatePlanSuccessLine, vLine);
        }
        // getResourceName turns the numeric id into its full resource name in package:type/entry
        // form. A missing btn_next therefore reports a name ending in id/btn_next rather than a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException marks a required view as absent. bind has no optional views, so any
        // single missing id aborts binding entirely.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
