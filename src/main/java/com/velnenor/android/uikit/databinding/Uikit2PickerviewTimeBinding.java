/*
 * Binds a time-picker layout: a LinearLayout root with six KitWheelViews, a KitPeriodView, a
 * FrameLayout and two further LinearLayouts, each found by id. inflate builds the tree from
 * R.layout.B and passes it to bind. bind checks the ten ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent. No public field aliases the root; it
 * is reached only through getRoot and is cast only after every lookup succeeds.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit2.datepicker.KitPeriodView;
import com.velnenor.android.uikit2.datepicker.wheelview.view.KitWheelView;

/**
 * Only bind creates instances, through the private constructor, so every public child field is a
 * verified non-null reference into one view tree.
 */
public final class Uikit2PickerviewTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final KitWheelView day;

    @NonNull
    public final LinearLayout dynamicLinearLayout;

    @NonNull
    public final KitWheelView hour;

    @NonNull
    public final FrameLayout layoutCustom;

    @NonNull
    public final KitPeriodView layoutPeriod;

    @NonNull
    public final KitWheelView min;

    @NonNull
    public final KitWheelView month;

    @NonNull
    public final KitWheelView second;

    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final KitWheelView year;

    private Uikit2PickerviewTimeBinding(@NonNull LinearLayout rootView, @NonNull KitWheelView day,
                                        @NonNull LinearLayout dynamicLinearLayout, @NonNull KitWheelView hour,
                                        @NonNull FrameLayout layoutCustom,
                                        @NonNull KitPeriodView layoutPeriod, @NonNull KitWheelView min,
                                        @NonNull KitWheelView month, @NonNull KitWheelView second,
                                        @NonNull LinearLayout timepicker, @NonNull KitWheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.dynamicLinearLayout = dynamicLinearLayout;
        this.hour = hour;
        this.layoutCustom = layoutCustom;
        this.layoutPeriod = layoutPeriod;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Uikit2PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, root layout params from the layout are dropped, and
        // the caller must add the tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Uikit2PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated with attachToRoot false, so the addView below is the only
        // attachment; that call requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.B, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Uikit2PickerviewTimeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = R.id.N;
            // The six wheel views are looked up in the order day, hour, min, month, second, year,
            // interleaved with the other ids, and the lookups stop at the first null.
            KitWheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.R;
            LinearLayout dynamicLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (dynamicLinearLayout == null) {
                break missingId;
            }

            id = R.id.C0;
            KitWheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.p1;
            FrameLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
            if (layoutCustom == null) {
                break missingId;
            }

            id = R.id.s1;
            // layoutPeriod must be a KitPeriodView; a view of another class under R.id.s1 throws a
            // ClassCastException at this assignment instead of reaching the null check.
            KitPeriodView layoutPeriod = ViewBindings.findChildViewById(rootView, id);
            if (layoutPeriod == null) {
                break missingId;
            }

            id = R.id.H1;
            KitWheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.I1;
            KitWheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.U1;
            KitWheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.m2;
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.B6;
            KitWheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // The root is cast only here, after all ten lookups, so a root that is not a
            // LinearLayout throws a ClassCastException rather than a missing-id error.
            return new Uikit2PickerviewTimeBinding((LinearLayout) rootView, day, dynamicLinearLayout,
                    hour, layoutCustom, layoutPeriod, min, month, second, timepicker, year);
        }
        // Example: if R.id.N through R.id.U1 are found but R.id.m2 is absent, the break leaves id
        // at R.id.m2, so the message names that resource and R.id.B6 is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
