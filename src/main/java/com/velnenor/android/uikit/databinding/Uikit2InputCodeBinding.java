/*
 * Binds a six-box verification-code layout that is inflated straight into a parent the caller
 * supplies. inflate adds the layout's views under that parent and then binds the parent itself, so
 * getRoot returns the parent rather than a view this layout created. bind finds one
 * ConstraintLayout and six EditTexts in a fixed order. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2InputCodeBinding implements ViewBinding {
    public final ConstraintLayout clShowVerifyCode;
    public final EditText etVerifyCode1;
    public final EditText etVerifyCode2;
    public final EditText etVerifyCode3;
    public final EditText etVerifyCode4;
    public final EditText etVerifyCode5;
    public final EditText etVerifyCode6;
    /**
     * Typed View because it holds whatever parent was bound; bind applies no cast to it.
     */
    private final View rootView;

    private Uikit2InputCodeBinding(View view, ConstraintLayout constraintLayout, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6) {
        this.rootView = view;
        this.clShowVerifyCode = constraintLayout;
        this.etVerifyCode1 = editText;
        this.etVerifyCode2 = editText2;
        this.etVerifyCode3 = editText3;
        this.etVerifyCode4 = editText4;
        this.etVerifyCode5 = editText5;
        this.etVerifyCode6 = editText6;
    }

    @Override // z4.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in box order: ids a0 through f0 map one-to-one onto etVerifyCode1 through
     * etVerifyCode6. For example, a missing d0 stops the chain there and reports d0, leaving e0
     * and f0 unchecked.
     */
    public static Uikit2InputCodeBinding bind(View view) {
        int id = R.id.H;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.a0;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
            if (editText != null) {
                id = R.id.b0;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, id);
                if (editText2 != null) {
                    id = R.id.c0;
                    EditText editText3 = (EditText) ViewBindings.findChildViewById(view, id);
                    if (editText3 != null) {
                        id = R.id.d0;
                        EditText editText4 = (EditText) ViewBindings.findChildViewById(view, id);
                        if (editText4 != null) {
                            id = R.id.e0;
                            EditText editText5 = (EditText) ViewBindings.findChildViewById(view, id);
                            if (editText5 != null) {
                                id = R.id.f0;
                                EditText editText6 = (EditText) ViewBindings.findChildViewById(view, id);
                                if (editText6 != null) {
                                    // All six boxes share the EditText type and are passed by
                                    // position. Reordering them would still compile but would swap
                                    // which box each field refers to.
                                    return new Uikit2InputCodeBinding(view, constraintLayout, editText, editText2, editText3, editText4, editText5, editText6);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static Uikit2InputCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent is rejected before any inflation, since the views are added directly into
        // it. The exception message is just "parent".
        if (viewGroup != null) {
            // With a non-null root, the two-argument inflate attaches the content and returns that
            // root. Its result is ignored and the parent itself is bound.
            layoutInflater.inflate(R.layout.q, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}
