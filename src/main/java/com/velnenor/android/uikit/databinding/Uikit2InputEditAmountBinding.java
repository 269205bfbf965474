/*
 * Provides typed references to an amount-entry layout whose ConstraintLayout root holds 23
 * required children. These are two barriers, three containers, the edit field, several icons, and
 * labels for title, available and total amounts, max, source, wallet and error hint. The inflate
 * overloads create the tree and pass its root to bind, which is also usable on a tree inflated
 * elsewhere. bind is the only caller of the private constructor, so every holder it returns has
 * all 24 references non-null. Callers read and update the views through the public final fields,
 * which are never reassigned after construction.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2InputEditAmountBinding implements ViewBinding {
    public final Barrier bAvailable;
    public final Barrier bSource;
    public final ConstraintLayout clCoinLayout;
    /**
     * Typed LinearLayout, unlike clCoinLayout and clInputLayout, so ConstraintLayout-specific
     * calls are not available on it.
     */
    public final LinearLayout clContentLayout;
    public final ConstraintLayout clInputLayout;
    /**
     * The only editable view here. If the view at its id is not an AppCompatEditText, the cast in
     * bind throws ClassCastException rather than the missing-view message.
     */
    public final AppCompatEditText etInputContent;
    public final AppCompatImageView ivAvailableAsset;
    public final ImageView ivCoin;
    public final ImageView ivInputCancel;
    /**
     * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView tvAvailableAmount;
    public final TextView tvAvailableAsset;
    public final TextView tvAvailableLabel;
    public final TextView tvCoinName;
    public final TextView tvErrorHint;
    public final TextView tvInputTitle;
    public final AppCompatTextView tvMax;
    public final AppCompatTextView tvSourceLabel;
    public final TextView tvTotalAmount;
    public final TextView tvTotalAsset;
    public final TextView tvTotalLabel;
    public final AppCompatTextView tvWalletName;
    /**
     * An image view despite the tv prefix: bind casts the view at R.id.i3 to AppCompatImageView
     * and stores it here.
     */
    public final AppCompatImageView tvWalletNameIcon;
    /**
     * A plain View matched at R.id.s6 with no cast, so its concrete type is not checked.
     */
    public final View vInputBg;

    /**
     * Parameters are positional: nine are TextView and three are AppCompatTextView. Swapping two
     * of the same type at the call site would compile but wire a label to the wrong field, so the
     * argument order must match the assignments below.
     */
    private Uikit2InputEditAmountBinding(ConstraintLayout constraintLayout, Barrier barrier, Barrier barrier2, ConstraintLayout constraintLayout2, LinearLayout linearLayout, ConstraintLayout constraintLayout3, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextView textView7, TextView textView8, TextView textView9, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView2, View view) {
        this.rootView = constraintLayout;
        this.bAvailable = barrier;
        this.bSource = barrier2;
        this.clCoinLayout = constraintLayout2;
        this.clContentLayout = linearLayout;
        this.clInputLayout = constraintLayout3;
        this.etInputContent = appCompatEditText;
        this.ivAvailableAsset = appCompatImageView;
        this.ivCoin = imageView;
        this.ivInputCancel = imageView2;
        this.tvAvailableAmount = textView;
        this.tvAvailableAsset = textView2;
        this.tvAvailableLabel = textView3;
        this.tvCoinName = textView4;
        this.tvErrorHint = textView5;
        this.tvInputTitle = textView6;
        this.tvMax = appCompatTextView;
        this.tvSourceLabel = appCompatTextView2;
        this.tvTotalAmount = textView7;
        this.tvTotalAsset = textView8;
        this.tvTotalLabel = textView9;
        this.tvWalletName = appCompatTextView3;
        this.tvWalletNameIcon = appCompatImageView2;
        this.vInputBg = view;
    }

    @Override // z4.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Runs 23 lookups in a fixed order and stops at the first missing view. Nothing partial is
     * returned, because all references found so far are dropped when the exception is thrown.
     * Example: if the first nine lookups succeed and the tenth fails, id still holds R.id.B2, and
     * the message reads "Missing required view with ID: " followed by that id's resource name. The
     * root cast to ConstraintLayout happens only after all children are found.
     */
    public static Uikit2InputEditAmountBinding bind(View view) {
        // The two barrier lookups come first. If both barrier ids are missing, only R.id.f is
        // reported, because the chain stops at the first null.
        int id = R.id.f;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.l;
            Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(view, id);
            if (barrier2 != null) {
                id = R.id.y;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.z;
                    // The cast here is to LinearLayout, matching clContentLayout. A
                    // ConstraintLayout at this id would throw ClassCastException.
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.A;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout2 != null) {
                            id = R.id.Y;
                            // Sixth in the chain; the cast requires AppCompatEditText, which
                            // matches the etInputContent field type.
                            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                            if (appCompatEditText != null) {
                                id = R.id.Q0;
                                // Two icon types appear in sequence: Q0 must be an
                                // AppCompatImageView (ivAvailableAsset), while T0 and a1 only need
                                // to be ImageView (ivCoin, ivInputCancel).
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (appCompatImageView != null) {
                                    id = R.id.T0;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        id = R.id.a1;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView2 != null) {
                                            id = R.id.B2;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView != null) {
                                                id = R.id.C2;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView2 != null) {
                                                    id = R.id.D2;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView3 != null) {
                                                        id = R.id.H2;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView4 != null) {
                                                            id = R.id.M2;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView5 != null) {
                                                                id = R.id.Q2;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView6 != null) {
                                                                    id = R.id.S2;
                                                                    // S2, X2 and later h3 are cast to AppCompatTextView,
                                                                    // which is stricter than the TextView casts used for
                                                                    // the other labels. A plain TextView at one of those
                                                                    // ids fails the cast.
                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (appCompatTextView != null) {
                                                                        id = R.id.X2;
                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (appCompatTextView2 != null) {
                                                                            id = R.id.e3;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView7 != null) {
                                                                                id = R.id.f3;
                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (textView8 != null) {
                                                                                    id = R.id.g3;
                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (textView9 != null) {
                                                                                        id = R.id.h3;
                                                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (appCompatTextView3 != null) {
                                                                                            id = R.id.i3;
                                                                                            // Last typed lookup; the result becomes
                                                                                            // tvWalletNameIcon.
                                                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                            if (appCompatImageView2 != null) {
                                                                                                id = R.id.s6;
                                                                                                // The only lookup without a cast. Once the 22
                                                                                                // earlier lookups have passed, this is the final
                                                                                                // check before construction.
                                                                                                View inputBgView = ViewBindings.findChildViewById(view, id);
                                                                                                if (inputBgView != null) {
                                                                                                    // textView through textView6 feed tvAvailableAmount
                                                                                                    // through tvInputTitle, then the two
                                                                                                    // AppCompatTextViews feed tvMax and tvSourceLabel.
                                                                                                    // textView7 through textView9 feed the three total
                                                                                                    // labels, followed by tvWalletName, its icon and
                                                                                                    // vInputBg.
                                                                                                    return new Uikit2InputEditAmountBinding((ConstraintLayout) view, barrier, barrier2, constraintLayout, linearLayout, constraintLayout2, appCompatEditText, appCompatImageView, imageView, imageView2, textView, textView2, textView3, textView4, textView5, textView6, appCompatTextView, appCompatTextView2, textView7, textView8, textView9, appCompatTextView3, appCompatImageView2, inputBgView);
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
        // The name comes from the root view's resources, so it is resolved through the same
        // Resources that inflated the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static Uikit2InputEditAmountBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the root's layout_ attributes are not turned into LayoutParams. The
        // caller must supply parameters when adding the view.
        return inflate(layoutInflater, null, false);
    }

    public static Uikit2InputEditAmountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root, which bind needs. A non-null
        // viewGroup still supplies the LayoutParams type for it.
        View inflate = layoutInflater.inflate(R.layout.r, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true; otherwise this call throws
            // NullPointerException after inflation.
            viewGroup.addView(inflate);
        }
        // Binding runs after attaching. If a child is missing, bind throws but the inflated view
        // stays in viewGroup.
        return bind(inflate);
    }
}
