/*
 * Binds the layout Y0, a LinearLayout root, to ten required child views of seven types:
 * LinearLayout, TextView, KitCheckBox, RelativeLayout, EditText, CardView and ImageView. Inflation
 * always ends in bind, which looks every child up by id in a fixed order. It either hands all of
 * them to the private constructor or throws for the first one it cannot find. The holder keeps
 * only these references and has no other state.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;
import com.velnenor.android.uikit.selection.KitCheckBox;

public final class ItemLineSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout checkboxRl;

    @NonNull
    public final TextView indicatorTv;

    @NonNull
    public final KitCheckBox klineSetCheckBtn;

    @NonNull
    public final RelativeLayout klineSetColorLayout;

    @NonNull
    public final EditText klineSetEdit;

    @NonNull
    public final RelativeLayout klineSetLineWidthLayout;

    @NonNull
    public final CardView klineSetSelectedColorCard;

    @NonNull
    public final ImageView klineSetSelectedLineWidthImg;

    @NonNull
    public final ImageView selectedLineColorIndicator;

    @NonNull
    public final ImageView selectedLineWidthIndicator;

    /**
     * Takes the root plus the ten children in the same order bind finds them; private, so a holder
     * exists only after every lookup has succeeded.
     */
    private ItemLineSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checkboxRl,
                               @NonNull TextView indicatorTv, @NonNull KitCheckBox klineSetCheckBtn,
                               @NonNull RelativeLayout klineSetColorLayout, @NonNull EditText klineSetEdit,
                               @NonNull RelativeLayout klineSetLineWidthLayout,
                               @NonNull CardView klineSetSelectedColorCard,
                               @NonNull ImageView klineSetSelectedLineWidthImg,
                               @NonNull ImageView selectedLineColorIndicator,
                               @NonNull ImageView selectedLineWidthIndicator) {
        this.rootView = rootView;
        this.checkboxRl = checkboxRl;
        this.indicatorTv = indicatorTv;
        this.klineSetCheckBtn = klineSetCheckBtn;
        this.klineSetColorLayout = klineSetColorLayout;
        this.klineSetEdit = klineSetEdit;
        this.klineSetLineWidthLayout = klineSetLineWidthLayout;
        this.klineSetSelectedColorCard = klineSetSelectedColorCard;
        this.klineSetSelectedLineWidthImg = klineSetSelectedLineWidthImg;
        this.selectedLineColorIndicator = selectedLineColorIndicator;
        this.selectedLineWidthIndicator = selectedLineWidthIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLineSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment; the root is then left detached
        // for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLineSetBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when a parent is given, so the parent only supplies
        // layout params. attachToParent then adds the root by hand, which throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.Y0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLineSetBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, then breaks out on null, so after the block id
        // names the first missing child. For example, if klineSetEdit and every later view are
        // absent, the break happens at klineSetEdit's lookup and the message names only its id.
        missingId: {
            id = R.id.b0;
            // The view type comes from the declared variable; a child with this id but of another
            // type throws ClassCastException here instead of taking the missing-id path.
            LinearLayout checkboxRl = ViewBindings.findChildViewById(rootView, id);
            if (checkboxRl == null) {
                break missingId;
            }

            id = R.id.n2;
            TextView indicatorTv = ViewBindings.findChildViewById(rootView, id);
            if (indicatorTv == null) {
                break missingId;
            }

            id = R.id.z3;
            // As with the other lookups, the child found under this id must be a KitCheckBox or a
            // subclass, or the assignment throws ClassCastException.
            KitCheckBox klineSetCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (klineSetCheckBtn == null) {
                break missingId;
            }

            id = R.id.A3;
            RelativeLayout klineSetColorLayout = ViewBindings.findChildViewById(rootView, id);
            if (klineSetColorLayout == null) {
                break missingId;
            }

            id = R.id.B3;
            EditText klineSetEdit = ViewBindings.findChildViewById(rootView, id);
            if (klineSetEdit == null) {
                break missingId;
            }

            id = R.id.C3;
            RelativeLayout klineSetLineWidthLayout = ViewBindings.findChildViewById(rootView, id);
            if (klineSetLineWidthLayout == null) {
                break missingId;
            }

            id = R.id.D3;
            CardView klineSetSelectedColorCard = ViewBindings.findChildViewById(rootView, id);
            if (klineSetSelectedColorCard == null) {
                break missingId;
            }

            id = R.id.F3;
            ImageView klineSetSelectedLineWidthImg = ViewBindings.findChildViewById(rootView, id);
            if (klineSetSelectedLineWidthImg == null) {
                break missingId;
            }

            id = R.id.A6;
            ImageView selectedLineColorIndicator = ViewBindings.findChildViewById(rootView, id);
            if (selectedLineColorIndicator == null) {
                break missingId;
            }

            id = R.id.B6;
            ImageView selectedLineWidthIndicator = ViewBindings.findChildViewById(rootView, id);
            if (selectedLineWidthIndicator == null) {
                break missingId;
            }

            // Only reached when all ten lookups returned non-null; the root cast requires Y0's top
            // view to be a LinearLayout.
            return new ItemLineSetBinding((LinearLayout) rootView, checkboxRl, indicatorTv,
                    klineSetCheckBtn, klineSetColorLayout, klineSetEdit, klineSetLineWidthLayout,
                    klineSetSelectedColorCard, klineSetSelectedLineWidthImg, selectedLineColorIndicator,
                    selectedLineWidthIndicator);
        }
        // getResourceName converts the failing int id into its resource name for the message, and
        // it is called only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
