/*
 * Binds the include_home_market_header layout, a FrameLayout root, into typed final fields for its
 * children. bind looks up 26 required children by ID in a fixed sequence, each nested inside the
 * success of the one before, and hands them to the private constructor only when all are found.
 * Any absent child ends the chain at the single throw, whose message names the last ID tried.
 * inflate creates the layout and defers to bind, and getRoot returns the FrameLayout.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.home.R;
import com.binance.home.newhome.widget.RollTextView;
import com.cloud.lib.common.widget.BannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeHomeMarketHeaderBinding implements ViewBinding {
    /**
     * The FrameLayout passed to bind; unlike the children, it is not found by ID, only cast.
     */
    private final FrameLayout rootView;

    /**
     * bannerContainer and bannerView are looked up independently by their own IDs; bind only
     * requires that each ID appears somewhere under the root, whatever their nesting.
     */
    public final FrameLayout bannerContainer;

    /**
     * Cast to BannerView, so the view under R.id.bannerView must be that class or a subclass.
     */
    public final BannerView bannerView;

    /**
     * Declared as TextView, so any TextView subclass, including a Button, satisfies the cast.
     */
    public final TextView btnLoginSign;

    /**
     * A ConstraintLayout Group is a View with its own ID, so findChildViewById finds it like any
     * other child; changing its visibility changes that of the views it references.
     */
    public final Group groupNotice;

    public final ImageView ivMarket;

    public final ImageView ivNotice;

    public final LinearLayout lnlyChunkBanner;

    public final LinearLayout lnlyMarketFilter;

    public final RelativeLayout rllyEarn;

    public final RelativeLayout rllyTransfer;

    public final RelativeLayout rllyTry;

    /**
     * Only referenced here; bind does nothing but look views up, so an adapter and layout manager
     * are left for the caller to set.
     */
    public final RecyclerView rvFunctions;

    /**
     * Typed as RelativeLayout, not RecyclerView, so code using this field gets only the
     * RelativeLayout API.
     */
    public final RelativeLayout rvHeader;

    public final RelativeLayout sortParent;

    /**
     * Held as a plain View without a cast, so any view type under R.id.spaceView binds.
     */
    public final View spaceView;

    public final AppCompatTextView tv24HVol;

    public final AppCompatTextView tvChangeVol;

    public final AppCompatTextView tvEarn;

    public final AppCompatTextView tvGainers;

    public final AppCompatTextView tvLosers;

    public final AppCompatTextView tvMarket;

    public final AppCompatTextView tvNewList;

    public final AppCompatTextView tvPair;

    /**
     * Cast to RollTextView, so the layout must use that class or a subclass for R.id.tvRoll, while
     * the surrounding text fields need only be AppCompatTextView.
     */
    public final RollTextView tvRoll;

    public final AppCompatTextView tvTransfer;

    public final AppCompatTextView tvTry;

    /**
     * Private and called only by bind, with 27 arguments in declaration order. Many share a type,
     * so reordering the parameters without changing the call would still compile but put views in
     * the wrong fields.
     */
    private IncludeHomeMarketHeaderBinding(FrameLayout rootView, FrameLayout bannerContainer, BannerView bannerView, TextView btnLoginSign, Group groupNotice, ImageView ivMarket, ImageView ivNotice, LinearLayout lnlyChunkBanner, LinearLayout lnlyMarketFilter, RelativeLayout rllyEarn, RelativeLayout rllyTransfer, RelativeLayout rllyTry, RecyclerView rvFunctions, RelativeLayout rvHeader, RelativeLayout sortParent, View spaceView, AppCompatTextView tv24HVol, AppCompatTextView tvChangeVol, AppCompatTextView tvEarn, AppCompatTextView tvGainers, AppCompatTextView tvLosers, AppCompatTextView tvMarket, AppCompatTextView tvNewList, AppCompatTextView tvPair, RollTextView tvRoll, AppCompatTextView tvTransfer, AppCompatTextView tvTry) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bannerView = bannerView;
        this.btnLoginSign = btnLoginSign;
        this.groupNotice = groupNotice;
        this.ivMarket = ivMarket;
        this.ivNotice = ivNotice;
        this.lnlyChunkBanner = lnlyChunkBanner;
        this.lnlyMarketFilter = lnlyMarketFilter;
        this.rllyEarn = rllyEarn;
        this.rllyTransfer = rllyTransfer;
        this.rllyTry = rllyTry;
        this.rvFunctions = rvFunctions;
        this.rvHeader = rvHeader;
        this.sortParent = sortParent;
        this.spaceView = spaceView;
        this.tv24HVol = tv24HVol;
        this.tvChangeVol = tvChangeVol;
        this.tvEarn = tvEarn;
        this.tvGainers = tvGainers;
        this.tvLosers = tvLosers;
        this.tvMarket = tvMarket;
        this.tvNewList = tvNewList;
        this.tvPair = tvPair;
        this.tvRoll = tvRoll;
        this.tvTransfer = tvTransfer;
        this.tvTry = tvTry;
    }

    /**
     * Works through the IDs from bannerContainer to tvTry; each success nests the next lookup, so
     * the first failure skips all later ones. For example, if rllyTry is absent, the eleven
     * lookups up to rllyTry have run, id equals R.id.rllyTry, the exception reports that resource,
     * and the remaining fifteen are never tried.
     */
    public static IncludeHomeMarketHeaderBinding bind(View rootView) {
        // id tracks the ID of the lookup in progress so the shared throw can name it.
        int id = R.id.bannerContainer;
        FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (bannerContainer != null) {
            id = R.id.bannerView;
            BannerView bannerView = (BannerView) ViewBindings.findChildViewById(rootView, id);
            if (bannerView != null) {
                id = R.id.btnLoginSign;
                TextView btnLoginSign = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (btnLoginSign != null) {
                    id = R.id.groupNotice;
                    // Cast to androidx Group; a plain View under this ID would fail here with
                    // ClassCastException.
                    Group groupNotice = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (groupNotice != null) {
                        id = R.id.ivMarket;
                        ImageView ivMarket = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivMarket != null) {
                            id = R.id.ivNotice;
                            ImageView ivNotice = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivNotice != null) {
                                id = R.id.lnlyChunkBanner;
                                LinearLayout lnlyChunkBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (lnlyChunkBanner != null) {
                                    id = R.id.lnlyMarketFilter;
                                    LinearLayout lnlyMarketFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (lnlyMarketFilter != null) {
                                        id = R.id.rllyEarn;
                                        RelativeLayout rllyEarn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (rllyEarn != null) {
                                            id = R.id.rllyTransfer;
                                            RelativeLayout rllyTransfer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (rllyTransfer != null) {
                                                id = R.id.rllyTry;
                                                RelativeLayout rllyTry = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (rllyTry != null) {
                                                    id = R.id.rvFunctions;
                                                    // Cast to RecyclerView, so the layout must declare
                                                    // R.id.rvFunctions with that class or a subclass.
                                                    RecyclerView rvFunctions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (rvFunctions != null) {
                                                        id = R.id.rvHeader;
                                                        RelativeLayout rvHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (rvHeader != null) {
                                                            id = R.id.sortParent;
                                                            RelativeLayout sortParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (sortParent != null) {
                                                                id = R.id.spaceView;
                                                                // No cast here, which matches the plain View field
                                                                // type.
                                                                View spaceView = ViewBindings.findChildViewById(rootView, id);
                                                                if (spaceView != null) {
                                                                    id = R.id.tv24HVol;
                                                                    AppCompatTextView tv24HVol = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tv24HVol != null) {
                                                                        id = R.id.tvChangeVol;
                                                                        AppCompatTextView tvChangeVol = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvChangeVol != null) {
                                                                            id = R.id.tvEarn;
                                                                            AppCompatTextView tvEarn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvEarn != null) {
                                                                                id = R.id.tvGainers;
                                                                                AppCompatTextView tvGainers = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvGainers != null) {
                                                                                    id = R.id.tvLosers;
                                                                                    AppCompatTextView tvLosers = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvLosers != null) {
                                                                                        id = R.id.tvMarket;
                                                                                        AppCompatTextView tvMarket = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvMarket != null) {
                                                                                            id = R.id.tvNewList;
                                                                                            AppCompatTextView tvNewList = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvNewList != null) {
                                                                                                id = R.id.tvPair;
                                                                                                AppCompatTextView tvPair = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvPair != null) {
                                                                                                    id = R.id.tvRoll;
                                                                                                    RollTextView tvRoll = (RollTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvRoll != null) {
                                                                                                        id = R.id.tvTransfer;
                                                                                                        AppCompatTextView tvTransfer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvTransfer != null) {
                                                                                                            id = R.id.tvTry;
                                                                                                            AppCompatTextView tvTry = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            // The root is cast to FrameLayout only here, after
                                                                                                            // all 26 views are found, so a wrong root type
                                                                                                            // throws ClassCastException rather than the
                                                                                                            // missing-view exception.
                                                                                                            if (tvTry != null)
                                                                                                                return new IncludeHomeMarketHeaderBinding((FrameLayout)rootView, bannerContainer, bannerView, btnLoginSign, groupNotice, ivMarket, ivNotice, lnlyChunkBanner, lnlyMarketFilter, rllyEarn, rllyTransfer, rllyTry, rvFunctions, rvHeader, sortParent, spaceView, tv24HVol, tvChangeVol, tvEarn, tvGainers, tvLosers, tvMarket, tvNewList, tvPair, tvRoll, tvTransfer, tvTry);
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
        // All failure paths end here. The exception type is NullPointerException, so callers
        // handling a missing layout child must catch that type; getResourceName may itself throw
        // Resources.NotFoundException for an unknown ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attachment, so the root carries no container layout params.
     */
    public static IncludeHomeMarketHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; otherwise it may be null and only
     * informs the root's layout params.
     */
    public static IncludeHomeMarketHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot set to false makes the inflater return the layout's FrameLayout root, which
        // bind casts; with true it would return parent instead.
        View root = inflater.inflate(R.layout.include_home_market_header, parent, false);
        if (attachToParent)
            parent.addView(root);
        // If bind throws, a root attached just above stays in parent.
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind cast from the view it was given.
        return this.rootView;
    }
}
