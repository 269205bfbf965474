/*
 * Binds the views of the withdraw layout to typed public fields, so callers reach them without
 * their own lookups. The inflate overloads create R.layout.fiat_activity_withdraw and hand its
 * root to bind. bind searches for 34 required child views by ID in a fixed order and builds the
 * binding only when every one is found; otherwise it throws, naming the first missing ID. The root
 * must be a ConstraintLayout and is exposed through getRoot. Instances only hold view references
 * and do no work after construction.
 */
package com.binance.cloud.fiat.tr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.binance.cloud.fiat.tr.R;
import com.cloud.lib.common.widget.titlebar.TitleBar;
import com.velnenor.android.uikit.button.KitButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FiatActivityWithdrawBinding implements ViewBinding {
    /**
     * Each public field below is final and set once by the private constructor. bind calls that
     * constructor only after every lookup returned non-null, so no field is null on an instance.
     * Each declared class must match the layout, because bind casts each lookup result to the
     * field's type.
     */
    public final ConstraintLayout clBottom;
    public final EditText etInputAmount;
    public final EditText etInputIban;
    public final ImageView ivIbanDropdown;
    public final AppCompatImageView ivInputClear;
    public final LinearLayout llIban;
    public final LinearLayout llInput;
    /**
     * Filled by casting the view given to bind, so it is the same object that was passed in or
     * created by inflate; only getRoot exposes it.
     */
    private final ConstraintLayout rootView;
    public final NestedScrollView nsvContent;
    /**
     * The cast in bind requires the element with ID titlebar to be a TitleBar or a subclass.
     */
    public final TitleBar titlebar;
    public final TextView tvAmountLabel;
    public final TextView tvFee;
    public final TextView tvFeeLabel;
    public final TextView tvFreeBalance;
    public final TextView tvFreeBalanceLabel;
    public final TextView tvGetAmount;
    public final TextView tvGetLabel;
    public final TextView tvIbanLabel;
    public final TextView tvIbanSave;
    /**
     * Declared as AppCompatTextView, not TextView, so the view with this ID must be an
     * AppCompatTextView or a subclass for the cast in bind to succeed. The same holds for
     * tvInputMax.
     */
    public final AppCompatTextView tvInputAsset;
    public final TextView tvInputError;
    public final AppCompatTextView tvInputMax;
    public final TextView tvLimitDaily;
    public final TextView tvLimitDailyLabel;
    public final TextView tvLimitMonthly;
    public final TextView tvLimitMonthlyLabel;
    public final TextView tvNoteContent;
    public final TextView tvNoteTitle;
    public final TextView tvReceiver;
    public final TextView tvReceiverLabel;
    public final TextView tvTitle;
    /**
     * Despite the tv prefix this field is a KitButton, and bind casts the found view to KitButton.
     */
    public final KitButton tvWithdraw;
    public final TextView tvWithdrawLimitLabel;
    /**
     * Plain View: bind stores the lookup result without a cast, so any view class with this ID is
     * accepted.
     */
    public final View vBottomLine;
    /**
     * bind only checks that the stub is present and stores it; nothing in this class inflates it.
     */
    public final ViewStub vsMaintenance;

    /**
     * Private, so instances come only from bind, and it stores references without checks. The
     * parameters are the root followed by the fields in declaration order, and the call at the end
     * of bind must follow that order exactly. Many parameters share the TextView type, so swapping
     * two still compiles but wires the wrong views.
     */
    private FiatActivityWithdrawBinding(ConstraintLayout rootView, ConstraintLayout clBottom, EditText etInputAmount, EditText etInputIban, ImageView ivIbanDropdown, AppCompatImageView ivInputClear, LinearLayout llIban, LinearLayout llInput, NestedScrollView nsvContent, TitleBar titlebar, TextView tvAmountLabel, TextView tvFee, TextView tvFeeLabel, TextView tvFreeBalance, TextView tvFreeBalanceLabel, TextView tvGetAmount, TextView tvGetLabel, TextView tvIbanLabel, TextView tvIbanSave, AppCompatTextView tvInputAsset, TextView tvInputError, AppCompatTextView tvInputMax, TextView tvLimitDaily, TextView tvLimitDailyLabel, TextView tvLimitMonthly, TextView tvLimitMonthlyLabel, TextView tvNoteContent, TextView tvNoteTitle, TextView tvReceiver, TextView tvReceiverLabel, TextView tvTitle, KitButton tvWithdraw, TextView tvWithdrawLimitLabel, View vBottomLine, ViewStub vsMaintenance) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.etInputAmount = etInputAmount;
        this.etInputIban = etInputIban;
        this.ivIbanDropdown = ivIbanDropdown;
        this.ivInputClear = ivInputClear;
        this.llIban = llIban;
        this.llInput = llInput;
        this.nsvContent = nsvContent;
        this.titlebar = titlebar;
        this.tvAmountLabel = tvAmountLabel;
        this.tvFee = tvFee;
        this.tvFeeLabel = tvFeeLabel;
        this.tvFreeBalance = tvFreeBalance;
        this.tvFreeBalanceLabel = tvFreeBalanceLabel;
        this.tvGetAmount = tvGetAmount;
        this.tvGetLabel = tvGetLabel;
        this.tvIbanLabel = tvIbanLabel;
        this.tvIbanSave = tvIbanSave;
        this.tvInputAsset = tvInputAsset;
        this.tvInputError = tvInputError;
        this.tvInputMax = tvInputMax;
        this.tvLimitDaily = tvLimitDaily;
        this.tvLimitDailyLabel = tvLimitDailyLabel;
        this.tvLimitMonthly = tvLimitMonthly;
        this.tvLimitMonthlyLabel = tvLimitMonthlyLabel;
        this.tvNoteContent = tvNoteContent;
        this.tvNoteTitle = tvNoteTitle;
        this.tvReceiver = tvReceiver;
        this.tvReceiverLabel = tvReceiverLabel;
        this.tvTitle = tvTitle;
        this.tvWithdraw = tvWithdraw;
        this.tvWithdrawLimitLabel = tvWithdrawLimitLabel;
        this.vBottomLine = vBottomLine;
        this.vsMaintenance = vsMaintenance;
    }

    /**
     * Each lookup is nested inside the previous non-null check. The chain therefore stops at the
     * first null and falls through every closing brace to the throw at the end. All 34 children
     * are required; none is optional.
     */
    public static FiatActivityWithdrawBinding bind(View view) {
        // i is reassigned just before each lookup, so when a lookup returns null, i still holds
        // that ID for the exception message.
        int i = R.id.cl_bottom;
        // findChildViewById returns a View or null. The cast is checked only at run time, so a
        // view of the wrong class throws ClassCastException here rather than reaching the
        // missing-view exception.
        ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (clBottom != null) {
            // Every following block repeats the same three steps: set i, look up and cast, then
            // test for null before going deeper.
            i = R.id.et_input_amount;
            EditText etInputAmount = (EditText) ViewBindings.findChildViewById(view, i);
            if (etInputAmount != null) {
                i = R.id.et_input_iban;
                EditText etInputIban = (EditText) ViewBindings.findChildViewById(view, i);
                if (etInputIban != null) {
                    i = R.id.iv_iban_dropdown;
                    ImageView ivIbanDropdown = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (ivIbanDropdown != null) {
                        i = R.id.iv_input_clear;
                        AppCompatImageView ivInputClear = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (ivInputClear != null) {
                            i = R.id.ll_iban;
                            LinearLayout llIban = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (llIban != null) {
                                i = R.id.ll_input;
                                LinearLayout llInput = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (llInput != null) {
                                    i = R.id.nsv_content;
                                    NestedScrollView nsvContent = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                    // The field type is the AndroidX NestedScrollView, so a view
                                    // of an unrelated scroll class with this ID fails the cast.
                                    if (nsvContent != null) {
                                        i = R.id.titlebar;
                                        TitleBar titlebar = (TitleBar) ViewBindings.findChildViewById(view, i);
                                        if (titlebar != null) {
                                            i = R.id.tv_amount_label;
                                            TextView tvAmountLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (tvAmountLabel != null) {
                                                // Lookup order matters for error reporting. When
                                                // several IDs are missing, only the first in this
                                                // sequence is named; for example, if tv_fee and
                                                // tv_title are both absent, the message names
                                                // tv_fee.
                                                i = R.id.tv_fee;
                                                TextView tvFee = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (tvFee != null) {
                                                    i = R.id.tv_fee_label;
                                                    TextView tvFeeLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (tvFeeLabel != null) {
                                                        i = R.id.tv_free_balance;
                                                        TextView tvFreeBalance = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (tvFreeBalance != null) {
                                                            i = R.id.tv_free_balance_label;
                                                            TextView tvFreeBalanceLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (tvFreeBalanceLabel != null) {
                                                                i = R.id.tv_get_amount;
                                                                TextView tvGetAmount = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (tvGetAmount != null) {
                                                                    i = R.id.tv_get_label;
                                                                    TextView tvGetLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (tvGetLabel != null) {
                                                                        i = R.id.tv_iban_label;
                                                                        TextView tvIbanLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (tvIbanLabel != null) {
                                                                            i = R.id.tv_iban_save;
                                                                            TextView tvIbanSave = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (tvIbanSave != null) {
                                                                                i = R.id.tv_input_asset;
                                                                                // First AppCompatTextView cast. A plain TextView
                                                                                // with this ID in the layout would throw
                                                                                // ClassCastException here.
                                                                                AppCompatTextView tvInputAsset = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                if (tvInputAsset != null) {
                                                                                    i = R.id.tv_input_error;
                                                                                    TextView tvInputError = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (tvInputError != null) {
                                                                                        i = R.id.tv_input_max;
                                                                                        AppCompatTextView tvInputMax = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (tvInputMax != null) {
                                                                                            i = R.id.tv_limit_daily;
                                                                                            TextView tvLimitDaily = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (tvLimitDaily != null) {
                                                                                                i = R.id.tv_limit_daily_label;
                                                                                                TextView tvLimitDailyLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (tvLimitDailyLabel != null) {
                                                                                                    i = R.id.tv_limit_monthly;
                                                                                                    TextView tvLimitMonthly = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (tvLimitMonthly != null) {
                                                                                                        i = R.id.tv_limit_monthly_label;
                                                                                                        TextView tvLimitMonthlyLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (tvLimitMonthlyLabel != null) {
                                                                                                            i = R.id.tv_note_content;
                                                                                                            TextView tvNoteContent = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (tvNoteContent != null) {
                                                                                                                i = R.id.tv_note_title;
                                                                                                                TextView tvNoteTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (tvNoteTitle != null) {
                                                                                                                    i = R.id.tv_receiver;
                                                                                                                    TextView tvReceiver = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (tvReceiver != null) {
                                                                                                                        i = R.id.tv_receiver_label;
                                                                                                                        TextView tvReceiverLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (tvReceiverLabel != null) {
                                                                                                                            i = R.id.tv_title;
                                                                                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (tvTitle != null) {
                                                                                                                                i = R.id.tv_withdraw;
                                                                                                                                // The found view must be a KitButton; otherwise the
                                                                                                                                // cast throws before the last three lookups run.
                                                                                                                                KitButton tvWithdraw = (KitButton) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (tvWithdraw != null) {
                                                                                                                                    i = R.id.tv_withdraw_limit_label;
                                                                                                                                    TextView tvWithdrawLimitLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (tvWithdrawLimitLabel != null) {
                                                                                                                                        i = R.id.v_bottom_line;
                                                                                                                                        // No cast is needed, because the field is typed
                                                                                                                                        // View.
                                                                                                                                        View vBottomLine = ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (vBottomLine != null) {
                                                                                                                                            i = R.id.vs_maintenance;
                                                                                                                                            // Last lookup. A ViewStub must exist under this ID
                                                                                                                                            // when bind runs; a null result reaches the throw,
                                                                                                                                            // and another class fails the cast.
                                                                                                                                            ViewStub vsMaintenance = (ViewStub) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (vsMaintenance != null) {
                                                                                                                                                // Reached only when all 34 lookups succeed. The root
                                                                                                                                                // is cast to ConstraintLayout here, so a root of
                                                                                                                                                // another class fails at this point, after all child
                                                                                                                                                // lookups are done.
                                                                                                                                                return new FiatActivityWithdrawBinding((ConstraintLayout) view, clBottom, etInputAmount, etInputIban, ivIbanDropdown, ivInputClear, llIban, llInput, nsvContent, titlebar, tvAmountLabel, tvFee, tvFeeLabel, tvFreeBalance, tvFreeBalanceLabel, tvGetAmount, tvGetLabel, tvIbanLabel, tvIbanSave, tvInputAsset, tvInputError, tvInputMax, tvLimitDaily, tvLimitDailyLabel, tvLimitMonthly, tvLimitMonthlyLabel, tvNoteContent, tvNoteTitle, tvReceiver, tvReceiverLabel, tvTitle, tvWithdraw, tvWithdrawLimitLabel, vBottomLine, vsMaintenance);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested checks when any lookup returns null.
        // getResourceName turns the int ID into its full resource name. For example, a missing
        // tv_fee produces "Missing required view with ID: " followed by the package-qualified name
        // ending in "id/tv_fee".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is attached
     * nowhere; the caller places getRoot() itself.
     */
    public static FiatActivityWithdrawBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view that bind received; never null on a constructed binding.
     */
    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes viewGroup so the inflater builds layout params suited to that parent, but passes
     * false for attaching; attaching happens separately below.
     */
    public static FiatActivityWithdrawBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fiat_activity_withdraw, viewGroup, false);
        // If attachToParent is true and viewGroup is null, addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any attach. If a required view is missing, the root stays added to the
        // parent while the exception propagates.
        return bind(root);
    }
}
