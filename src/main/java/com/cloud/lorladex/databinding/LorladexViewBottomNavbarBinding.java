/*
 * Binds a bottom navigation bar of four entries, with every icon, container and label held as a
 * final field. bind looks up the twelve children by id in a fixed order: the four icons first,
 * then the four containers, then the four labels. It constructs the object only when all of them
 * exist. Any miss throws, naming the first absent id, so callers never see a binding with an unset
 * entry.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lorladex.R;

/**
 * View binding for lorladex_view_bottom_navbar: four entries, each with an icon, a LinearLayout
 * and a label, all required.
 */
public final class LorladexViewBottomNavbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Icons are looked up before containers and labels, so a layout missing both an icon and its
     * label reports the icon.
     */
    @NonNull
    public final AppCompatImageView btnFaq;

    @NonNull
    public final AppCompatImageView btnHistory;

    @NonNull
    public final AppCompatImageView btnHome;

    @NonNull
    public final AppCompatImageView btnMyPlan;

    /**
     * Containers are required even though each one likely wraps an icon and a label; their ids are
     * checked separately from their children.
     */
    @NonNull
    public final LinearLayout llFaq;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final LinearLayout llHome;

    @NonNull
    public final LinearLayout llMyPlan;

    /**
     * The labels are the last group bind checks, so one of these ids appears in the exception only
     * when every icon and container was found.
     */
    @NonNull
    public final TextView tvFaq;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvMyPlan;

    /**
     * Private, so only bind can call it, after confirming all twelve children and before casting
     * the root.
     */
    private LorladexViewBottomNavbarBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView btnFaq, @NonNull AppCompatImageView btnHistory,
            @NonNull AppCompatImageView btnHome, @NonNull AppCompatImageView btnMyPlan,
            @NonNull LinearLayout llFaq, @NonNull LinearLayout llHistory,
            @NonNull LinearLayout llHome, @NonNull LinearLayout llMyPlan, @NonNull TextView tvFaq,
            @NonNull TextView tvHistory, @NonNull TextView tvHome, @NonNull TextView tvMyPlan) {
        this.rootView = rootView;
        this.btnFaq = btnFaq;
        this.btnHistory = btnHistory;
        this.btnHome = btnHome;
        this.btnMyPlan = btnMyPlan;
        this.llFaq = llFaq;
        this.llHistory = llHistory;
        this.llHome = llHome;
        this.llMyPlan = llMyPlan;
        this.tvFaq = tvFaq;
        this.tvHistory = tvHistory;
        this.tvHome = tvHome;
        this.tvMyPlan = tvMyPlan;
    }

    /**
     * Returns the LinearLayout that bind cast from its argument, which after inflate is the
     * layout's own top element.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent or attaching; the caller must add the root to a
     * container itself.
     */
    @NonNull
    public static LorladexViewBottomNavbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LorladexViewBottomNavbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the bar's root rather than the parent, which is what
        // bind must receive. The parent, when present, is used only for layout params.
        View root = inflater.inflate(R.layout.lorladex_view_bottom_navbar, parent, false);
        // addView is called on parent with no null check, so attachToParent true needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LorladexViewBottomNavbarBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below, which names its id.
        int id;
        // The block holds the twelve lookups. A break jumps to the throw with id left at the
        // failed lookup. For example, if btnFaq, btnHistory and btnHome are found but btnMyPlan is
        // not, id equals R.id.btnMyPlan.
        missingId: {
            id = R.id.btnFaq;
            AppCompatImageView btnFaq = ViewBindings.findChildViewById(rootView, id);
            if (btnFaq == null) {
                break missingId;
            }

            id = R.id.btnHistory;
            AppCompatImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnHistory == null) {
                break missingId;
            }

            id = R.id.btnHome;
            AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btnMyPlan;
            AppCompatImageView btnMyPlan = ViewBindings.findChildViewById(rootView, id);
            if (btnMyPlan == null) {
                break missingId;
            }

            id = R.id.llFaq;
            LinearLayout llFaq = ViewBindings.findChildViewById(rootView, id);
            if (llFaq == null) {
                break missingId;
            }

            id = R.id.llHistory;
            LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.llHome;
            LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
            if (llHome == null) {
                break missingId;
            }

            id = R.id.llMyPlan;
            LinearLayout llMyPlan = ViewBindings.findChildViewById(rootView, id);
            if (llMyPlan == null) {
                break missingId;
            }

            id = R.id.tvFaq;
            TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
            if (tvFaq == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tvMyPlan;
            TextView tvMyPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPlan == null) {
                break missingId;
            }

            // Constructor arguments follow the field declaration order; the root cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new LorladexViewBottomNavbarBinding((LinearLayout) rootView, btnFaq, btnHistory,
                    btnHome, btnMyPlan, llFaq, llHistory, llHome, llMyPlan, tvFaq, tvHistory, tvHome,
                    tvMyPlan);
        }
        // Reached only through a break; the message carries the resource name of the one id that
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
