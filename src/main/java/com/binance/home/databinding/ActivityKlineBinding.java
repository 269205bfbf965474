/*
 * Holds typed references to the views of the activity_kline layout. inflate builds the layout and
 * passes its root to bind, which resolves the footer include, the back, favorite and more icons,
 * the ViewPager2 page container, the title row, the tab strip and the title text. The footer
 * include is wrapped in its own KlineIncludeFooterViewBinding. Any missing ID makes bind throw
 * with that ID's resource name, so a returned object has every field set.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.binance.home.R;
import com.velnenor.android.uikit2.tabs.KitTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and filled only through the private constructor, which bind calls after all
 * lookups pass.
 */
public final class ActivityKlineBinding implements ViewBinding {
    @NonNull
    public final KlineIncludeFooterViewBinding includeFooter;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ViewPager2 klineContainer;
    @NonNull
    public final RelativeLayout rllyTitle;
    @NonNull
    public final KitTabLayout tabLayout;
    @NonNull
    public final TextView tvTitle;
    /**
     * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so the layout's
     * outermost element must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityKlineBinding(@NonNull ConstraintLayout rootView, @NonNull KlineIncludeFooterViewBinding includeFooter,
            @NonNull AppCompatImageView ivBack, @NonNull ImageView ivFavorite, @NonNull ImageView ivMore,
            @NonNull ViewPager2 klineContainer, @NonNull RelativeLayout rllyTitle, @NonNull KitTabLayout tabLayout,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.includeFooter = includeFooter;
        this.ivBack = ivBack;
        this.ivFavorite = ivFavorite;
        this.ivMore = ivMore;
        this.klineContainer = klineContainer;
        this.rllyTitle = rllyTitle;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static ActivityKlineBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, if the chain fails, it names the view that was
        // missing.
        int id;
        missingId:
        {
            id = R.id.includeFooter;
            // findChildViewById looks only below rootView, so the root's own ID is never matched.
            View includeFooter = ViewBindings.findChildViewById(rootView, id);
            if (includeFooter != null) {
                // The footer is an included layout, so its found view is turned into a nested
                // binding instead of being stored directly.
                KlineIncludeFooterViewBinding includeFooterBinding = KlineIncludeFooterViewBinding.bind(includeFooter);
                id = R.id.ivBack;
                AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.ivFavorite;
                    ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
                    if (ivFavorite != null) {
                        id = R.id.ivMore;
                        ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
                        if (ivMore != null) {
                            id = R.id.klineContainer;
                            // The pager is only located here. Its adapter and pages are left for
                            // the caller to set up.
                            ViewPager2 klineContainer = ViewBindings.findChildViewById(rootView, id);
                            if (klineContainer != null) {
                                id = R.id.rllyTitle;
                                RelativeLayout rllyTitle = ViewBindings.findChildViewById(rootView, id);
                                if (rllyTitle != null) {
                                    id = R.id.tabLayout;
                                    KitTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (tabLayout != null) {
                                        id = R.id.tvTitle;
                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            // Reached only when all eight lookups returned
                                            // non-null views. A root that is not a
                                            // ConstraintLayout fails this cast.
                                            return new ActivityKlineBinding((ConstraintLayout) rootView, includeFooterBinding, ivBack, ivFavorite, ivMore, klineContainer, rllyTitle, tabLayout, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If ivMore is missing, id was last set to R.id.ivMore, so the exception names it and
        // klineContainer and later IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityKlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKlineBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root itself. A supplied
        // parent still provides layout params for that root.
        View root = inflater.inflate(R.layout.activity_kline, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since it is used here without a
            // check.
            parent.addView(root);
        }
        return bind(root);
    }
}
