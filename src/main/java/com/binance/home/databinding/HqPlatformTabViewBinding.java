/*
 * Wraps the views of the hq_platform_tab_view layout in typed final fields, so callers reach each
 * child without repeated lookups. A binding comes from inflate, which builds the layout and hands
 * its root to bind, or from bind alone on a view tree that already exists. bind looks up every
 * required child by its resource ID in a fixed order and passes all of them to the private
 * constructor, so a constructed binding never holds a null view. The root is a LinearLayout stored
 * both as rootView and as hqPlatformTabViewLlParent, and getRoot returns it.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.binance.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only view references and adds no behaviour beyond lookup; every public field is final and
 * is set once in the constructor.
 */
public final class HqPlatformTabViewBinding implements ViewBinding {
    /**
     * Outermost view of the layout and the same object as hqPlatformTabViewLlParent, because bind
     * casts the passed root to LinearLayout and passes it for both.
     */
    private final LinearLayout rootView;

    public final LinearLayout hqPlatformTabViewLayoutH;

    public final LinearLayout hqPlatformTabViewLayoutV;

    /**
     * Not looked up by ID: bind takes it from the root view itself, so it is never a separate
     * child of the root.
     */
    public final LinearLayout hqPlatformTabViewLlParent;

    /**
     * Like every child field that follows, this is bound by an ID lookup in bind and is never null
     * once the binding exists.
     */
    public final TextView hqPlatformTabViewTvFifteenM;

    public final TextView hqPlatformTabViewTvFifteenMH;

    public final TextView hqPlatformTabViewTvFiveMH;

    public final TextView hqPlatformTabViewTvFourH;

    public final TextView hqPlatformTabViewTvFourHH;

    public final TextView hqPlatformTabViewTvLineH;

    public final TextView hqPlatformTabViewTvMore;

    public final TextView hqPlatformTabViewTvMoreH;

    public final TextView hqPlatformTabViewTvOneD;

    public final TextView hqPlatformTabViewTvOneDayH;

    public final TextView hqPlatformTabViewTvOneH;

    public final TextView hqPlatformTabViewTvOneHH;

    public final TextView hqPlatformTabViewTvOneWeekH;

    public final TextView hqPlatformTabViewTvThirtyMH;

    /**
     * Cast to AppCompatImageView, so the layout must declare this ID with that class or a
     * subclass; a different type fails in bind with ClassCastException rather than the
     * missing-view exception.
     */
    public final AppCompatImageView ivMore;

    public final AppCompatImageView ivMoreH;

    public final ImageView ivSetting;

    /**
     * Held as a plain View with no cast, so any view type under R.id.viewDivider is accepted.
     */
    public final View viewDivider;

    /**
     * Private, so bind is the only way in; it stores each argument without checks because bind has
     * already rejected nulls. The argument order must match the call in bind, since many
     * parameters share a type and a swap would still compile.
     */
    private HqPlatformTabViewBinding(LinearLayout rootView, LinearLayout hqPlatformTabViewLayoutH,
            LinearLayout hqPlatformTabViewLayoutV, LinearLayout hqPlatformTabViewLlParent,
            TextView hqPlatformTabViewTvFifteenM, TextView hqPlatformTabViewTvFifteenMH,
            TextView hqPlatformTabViewTvFiveMH, TextView hqPlatformTabViewTvFourH,
            TextView hqPlatformTabViewTvFourHH, TextView hqPlatformTabViewTvLineH,
            TextView hqPlatformTabViewTvMore, TextView hqPlatformTabViewTvMoreH,
            TextView hqPlatformTabViewTvOneD, TextView hqPlatformTabViewTvOneDayH,
            TextView hqPlatformTabViewTvOneH, TextView hqPlatformTabViewTvOneHH,
            TextView hqPlatformTabViewTvOneWeekH, TextView hqPlatformTabViewTvThirtyMH,
            AppCompatImageView ivMore, AppCompatImageView ivMoreH, ImageView ivSetting, View viewDivider) {
        this.rootView = rootView;
        this.hqPlatformTabViewLayoutH = hqPlatformTabViewLayoutH;
        this.hqPlatformTabViewLayoutV = hqPlatformTabViewLayoutV;
        this.hqPlatformTabViewLlParent = hqPlatformTabViewLlParent;
        this.hqPlatformTabViewTvFifteenM = hqPlatformTabViewTvFifteenM;
        this.hqPlatformTabViewTvFifteenMH = hqPlatformTabViewTvFifteenMH;
        this.hqPlatformTabViewTvFiveMH = hqPlatformTabViewTvFiveMH;
        this.hqPlatformTabViewTvFourH = hqPlatformTabViewTvFourH;
        this.hqPlatformTabViewTvFourHH = hqPlatformTabViewTvFourHH;
        this.hqPlatformTabViewTvLineH = hqPlatformTabViewTvLineH;
        this.hqPlatformTabViewTvMore = hqPlatformTabViewTvMore;
        this.hqPlatformTabViewTvMoreH = hqPlatformTabViewTvMoreH;
        this.hqPlatformTabViewTvOneD = hqPlatformTabViewTvOneD;
        this.hqPlatformTabViewTvOneDayH = hqPlatformTabViewTvOneDayH;
        this.hqPlatformTabViewTvOneH = hqPlatformTabViewTvOneH;
        this.hqPlatformTabViewTvOneHH = hqPlatformTabViewTvOneHH;
        this.hqPlatformTabViewTvOneWeekH = hqPlatformTabViewTvOneWeekH;
        this.hqPlatformTabViewTvThirtyMH = hqPlatformTabViewTvThirtyMH;
        this.ivMore = ivMore;
        this.ivMoreH = ivMoreH;
        this.ivSetting = ivSetting;
        this.viewDivider = viewDivider;
    }

    /**
     * Searches the root's descendants for each required ID in turn; the nested checks stop at the
     * first absent view and fall through to the throw, while id still holds the ID just tried. For
     * example, if hqPlatformTabViewLayoutH is found but hqPlatformTabViewLayoutV is not, id holds
     * R.id.hqPlatformTabViewLayoutV and the exception names that resource.
     */
    public static HqPlatformTabViewBinding bind(View rootView) {
        // id is reassigned before every lookup so the single throw at the end can report whichever
        // view was missing.
        int id = R.id.hqPlatformTabViewLayoutH;
        LinearLayout hqPlatformTabViewLayoutH = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (hqPlatformTabViewLayoutH != null) {
            id = R.id.hqPlatformTabViewLayoutV;
            LinearLayout hqPlatformTabViewLayoutV = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (hqPlatformTabViewLayoutV != null) {
                // The root itself is used as the parent layout. A root that is not a LinearLayout
                // fails here with ClassCastException, and id is not changed because no lookup
                // happens.
                LinearLayout hqPlatformTabViewLlParent = (LinearLayout) rootView;
                id = R.id.hqPlatformTabViewTvFifteenM;
                // ViewBindings.findChildViewById checks the root's children and their subtrees,
                // not the root itself, and returns null when nothing matches or the root is not a
                // ViewGroup.
                TextView hqPlatformTabViewTvFifteenM = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (hqPlatformTabViewTvFifteenM != null) {
                    id = R.id.hqPlatformTabViewTvFifteenMH;
                    TextView hqPlatformTabViewTvFifteenMH = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (hqPlatformTabViewTvFifteenMH != null) {
                        id = R.id.hqPlatformTabViewTvFiveMH;
                        TextView hqPlatformTabViewTvFiveMH = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (hqPlatformTabViewTvFiveMH != null) {
                            id = R.id.hqPlatformTabViewTvFourH;
                            TextView hqPlatformTabViewTvFourH = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (hqPlatformTabViewTvFourH != null) {
                                id = R.id.hqPlatformTabViewTvFourHH;
                                TextView hqPlatformTabViewTvFourHH = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (hqPlatformTabViewTvFourHH != null) {
                                    id = R.id.hqPlatformTabViewTvLineH;
                                    TextView hqPlatformTabViewTvLineH = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (hqPlatformTabViewTvLineH != null) {
                                        id = R.id.hqPlatformTabViewTvMore;
                                        TextView hqPlatformTabViewTvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (hqPlatformTabViewTvMore != null) {
                                            id = R.id.hqPlatformTabViewTvMoreH;
                                            TextView hqPlatformTabViewTvMoreH = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (hqPlatformTabViewTvMoreH != null) {
                                                id = R.id.hqPlatformTabViewTvOneD;
                                                TextView hqPlatformTabViewTvOneD = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (hqPlatformTabViewTvOneD != null) {
                                                    id = R.id.hqPlatformTabViewTvOneDayH;
                                                    TextView hqPlatformTabViewTvOneDayH = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (hqPlatformTabViewTvOneDayH != null) {
                                                        id = R.id.hqPlatformTabViewTvOneH;
                                                        TextView hqPlatformTabViewTvOneH = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (hqPlatformTabViewTvOneH != null) {
                                                            id = R.id.hqPlatformTabViewTvOneHH;
                                                            TextView hqPlatformTabViewTvOneHH = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (hqPlatformTabViewTvOneHH != null) {
                                                                id = R.id.hqPlatformTabViewTvOneWeekH;
                                                                TextView hqPlatformTabViewTvOneWeekH = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (hqPlatformTabViewTvOneWeekH != null) {
                                                                    id = R.id.hqPlatformTabViewTvThirtyMH;
                                                                    TextView hqPlatformTabViewTvThirtyMH = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (hqPlatformTabViewTvThirtyMH != null) {
                                                                        id = R.id.ivMore;
                                                                        AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivMore != null) {
                                                                            id = R.id.ivMoreH;
                                                                            AppCompatImageView ivMoreH = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivMoreH != null) {
                                                                                id = R.id.ivSetting;
                                                                                ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivSetting != null) {
                                                                                    id = R.id.viewDivider;
                                                                                    View viewDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                    // bind returns only when all eighteen lookups
                                                                                    // succeed; the root is passed twice, as rootView and
                                                                                    // as hqPlatformTabViewLlParent.
                                                                                    if (viewDivider != null)
                                                                                        return new HqPlatformTabViewBinding(hqPlatformTabViewLlParent, hqPlatformTabViewLayoutH, hqPlatformTabViewLayoutV, hqPlatformTabViewLlParent, hqPlatformTabViewTvFifteenM, hqPlatformTabViewTvFifteenMH, hqPlatformTabViewTvFiveMH, hqPlatformTabViewTvFourH, hqPlatformTabViewTvFourHH, hqPlatformTabViewTvLineH, hqPlatformTabViewTvMore, hqPlatformTabViewTvMoreH, hqPlatformTabViewTvOneD, hqPlatformTabViewTvOneDayH, hqPlatformTabViewTvOneH, hqPlatformTabViewTvOneHH, hqPlatformTabViewTvOneWeekH, hqPlatformTabViewTvThirtyMH, ivMore, ivMoreH, ivSetting, viewDivider);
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
        // Reached only through a failed check. getResourceName turns the numeric ID into its
        // resource name for the message, and it throws Resources.NotFoundException itself if the
        // ID is unknown to those resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    public static HqPlatformTabViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, because parent.addView is called on it
     * directly.
     */
    public static HqPlatformTabViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than parent, so bind
        // receives the layout's own root; parent, if given, still supplies layout params for it.
        View root = inflater.inflate(R.layout.hq_platform_tab_view, parent, false);
        if (attachToParent)
            parent.addView(root);
        // A missing child still throws from bind, and by then the root may already have been added
        // to parent.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind; through inflate, this is the root of the
        // inflated layout.
        return this.rootView;
    }
}
