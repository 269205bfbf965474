/*
 * Holds typed references to the views of the kline_internal_coin_info_fragment layout, whose root
 * is a NestedScrollView. Callers either call inflate, which creates the layout and passes its root
 * to bind, or call bind on a root they already have. bind looks up forty-five required descendants
 * by id in a fixed alphabetical order. At the first one not found it throws a NullPointerException
 * naming that id; only when all are found does it call the private constructor, and the instance
 * then just keeps those references.
 */
package com.cloud.kline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.cloud.lib.common.ui.tipstextview.FinanceTipsTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.kline.R;

/**
 * Every public field is final and set once by the private constructor, which only bind calls after
 * checking each view is non-null, so no field of an instance is null.
 */
public final class KlineInternalCoinInfoFragmentBinding implements ViewBinding {
    public final ConstraintLayout clCoinInfoRoot;
    /**
     * A ConstraintLayout Group, so setting its visibility applies to each view it references in
     * the layout, letting that set be shown or hidden with one call.
     */
    public final Group groupAllTimeHigh;
    /**
     * Each Group affects only the views it references, so this one is toggled separately from
     * groupAllTimeHigh.
     */
    public final Group groupAllTimeLow;
    /**
     * Typed as ProgressBar, so any ProgressBar subclass with id info_progress_bar passes bind's
     * cast.
     */
    public final ProgressBar infoProgressBar;
    public final ImageView ivCopy;
    /**
     * Declared as AppCompatImageView, narrower than the ImageView type of ivCopy and ivVi, so the
     * view with id iv_logo must be that class or a subclass for bind's cast to pass.
     */
    public final AppCompatImageView ivLogo;
    public final ImageView ivVi;
    /**
     * Private and exposed only through getRoot, already typed as NestedScrollView so callers need
     * no cast.
     */
    private final NestedScrollView rootView;
    /**
     * bind casts the view with id ttv_all_time_high to FinanceTipsTextView, so the layout must use
     * that class there; the same holds for every FinanceTipsTextView field.
     */
    public final FinanceTipsTextView ttvAllTimeHigh;
    public final FinanceTipsTextView ttvAllTimeLow;
    public final TextView tvAllTimeHighEstimateValue;
    public final TextView tvAllTimeHighTime;
    public final TextView tvAllTimeHighValue;
    public final TextView tvAllTimeLowEstimateValue;
    public final TextView tvAllTimeLowTime;
    public final TextView tvAllTimeLowValue;
    public final FinanceTipsTextView tvCirculationSupply;
    public final TextView tvCirculationSupplyValue;
    /**
     * Three of the four coin-info resource views are AppCompatTextView; tvCoinInfoResources is a
     * plain TextView, so only its id accepts any TextView subclass.
     */
    public final AppCompatTextView tvCoinInfoBlockExplorer;
    public final AppCompatTextView tvCoinInfoOfficialWebsite;
    public final TextView tvCoinInfoResources;
    public final AppCompatTextView tvCoinInfoWhitePaper;
    public final TextView tvFullName;
    public final TextView tvIntro;
    public final TextView tvIntroValue;
    /**
     * Also AppCompatTextView, unlike tvIntro and tvIntroValue, so a plain TextView with id
     * tv_intro_view_more would fail bind's cast.
     */
    public final AppCompatTextView tvIntroViewMore;
    public final FinanceTipsTextView tvIssueDate;
    public final TextView tvIssueDateValue;
    public final FinanceTipsTextView tvIssuePrice;
    public final TextView tvIssuePriceEstimateValue;
    public final TextView tvIssuePriceValue;
    public final TextView tvMark;
    public final FinanceTipsTextView tvMarketCap;
    public final TextView tvMarketCapEstimateValue;
    public final TextView tvMarketCapValue;
    public final FinanceTipsTextView tvMarketDominance;
    public final TextView tvMarketDominanceValue;
    public final FinanceTipsTextView tvMaxSupply;
    public final TextView tvMaxSupplyValue;
    public final FinanceTipsTextView tvRank;
    public final TextView tvRankValue;
    public final TextView tvTips;
    public final FinanceTipsTextView tvTotalSupply;
    public final TextView tvTotalSupplyValue;
    /**
     * Held as a plain View, so bind applies no cast and any view type with id view_center is
     * accepted.
     */
    public final View viewCenter;
    /**
     * The last id bind requires; its lookup runs only after the other forty-four have succeeded.
     */
    public final TextView warnTipsTv;

    /**
     * Private, so instances come only from bind; it copies each argument into the field of the
     * same name with no checks, relying on bind having rejected nulls.
     */
    private KlineInternalCoinInfoFragmentBinding(NestedScrollView rootView, ConstraintLayout clCoinInfoRoot, Group groupAllTimeHigh, Group groupAllTimeLow, ProgressBar infoProgressBar, ImageView ivCopy, AppCompatImageView ivLogo, ImageView ivVi, FinanceTipsTextView ttvAllTimeHigh, FinanceTipsTextView ttvAllTimeLow, TextView tvAllTimeHighEstimateValue, TextView tvAllTimeHighTime, TextView tvAllTimeHighValue, TextView tvAllTimeLowEstimateValue, TextView tvAllTimeLowTime, TextView tvAllTimeLowValue, FinanceTipsTextView tvCirculationSupply, TextView tvCirculationSupplyValue, AppCompatTextView tvCoinInfoBlockExplorer, AppCompatTextView tvCoinInfoOfficialWebsite, TextView tvCoinInfoResources, AppCompatTextView tvCoinInfoWhitePaper, TextView tvFullName, TextView tvIntro, TextView tvIntroValue, AppCompatTextView tvIntroViewMore, FinanceTipsTextView tvIssueDate, TextView tvIssueDateValue, FinanceTipsTextView tvIssuePrice, TextView tvIssuePriceEstimateValue, TextView tvIssuePriceValue, TextView tvMark, FinanceTipsTextView tvMarketCap, TextView tvMarketCapEstimateValue, TextView tvMarketCapValue, FinanceTipsTextView tvMarketDominance, TextView tvMarketDominanceValue, FinanceTipsTextView tvMaxSupply, TextView tvMaxSupplyValue, FinanceTipsTextView tvRank, TextView tvRankValue, TextView tvTips, FinanceTipsTextView tvTotalSupply, TextView tvTotalSupplyValue, View viewCenter, TextView warnTipsTv) {
        this.rootView = rootView;
        this.clCoinInfoRoot = clCoinInfoRoot;
        this.groupAllTimeHigh = groupAllTimeHigh;
        this.groupAllTimeLow = groupAllTimeLow;
        this.infoProgressBar = infoProgressBar;
        this.ivCopy = ivCopy;
        this.ivLogo = ivLogo;
        this.ivVi = ivVi;
        this.ttvAllTimeHigh = ttvAllTimeHigh;
        this.ttvAllTimeLow = ttvAllTimeLow;
        this.tvAllTimeHighEstimateValue = tvAllTimeHighEstimateValue;
        this.tvAllTimeHighTime = tvAllTimeHighTime;
        this.tvAllTimeHighValue = tvAllTimeHighValue;
        this.tvAllTimeLowEstimateValue = tvAllTimeLowEstimateValue;
        this.tvAllTimeLowTime = tvAllTimeLowTime;
        this.tvAllTimeLowValue = tvAllTimeLowValue;
        this.tvCirculationSupply = tvCirculationSupply;
        this.tvCirculationSupplyValue = tvCirculationSupplyValue;
        this.tvCoinInfoBlockExplorer = tvCoinInfoBlockExplorer;
        this.tvCoinInfoOfficialWebsite = tvCoinInfoOfficialWebsite;
        this.tvCoinInfoResources = tvCoinInfoResources;
        this.tvCoinInfoWhitePaper = tvCoinInfoWhitePaper;
        this.tvFullName = tvFullName;
        this.tvIntro = tvIntro;
        this.tvIntroValue = tvIntroValue;
        this.tvIntroViewMore = tvIntroViewMore;
        this.tvIssueDate = tvIssueDate;
        this.tvIssueDateValue = tvIssueDateValue;
        this.tvIssuePrice = tvIssuePrice;
        this.tvIssuePriceEstimateValue = tvIssuePriceEstimateValue;
        this.tvIssuePriceValue = tvIssuePriceValue;
        this.tvMark = tvMark;
        this.tvMarketCap = tvMarketCap;
        this.tvMarketCapEstimateValue = tvMarketCapEstimateValue;
        this.tvMarketCapValue = tvMarketCapValue;
        this.tvMarketDominance = tvMarketDominance;
        this.tvMarketDominanceValue = tvMarketDominanceValue;
        this.tvMaxSupply = tvMaxSupply;
        this.tvMaxSupplyValue = tvMaxSupplyValue;
        this.tvRank = tvRank;
        this.tvRankValue = tvRankValue;
        this.tvTips = tvTips;
        this.tvTotalSupply = tvTotalSupply;
        this.tvTotalSupplyValue = tvTotalSupplyValue;
        this.viewCenter = viewCenter;
        this.warnTipsTv = warnTipsTv;
    }

    /**
     * Returns the NestedScrollView that bind received, typed so callers can use it as a scroll
     * container without casting.
     */
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Produces a detached root: no parent supplies layout params and nothing is attached, so
     * callers add getRoot() to a container themselves.
     */
    public static KlineInternalCoinInfoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KlineInternalCoinInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true LayoutInflater returns parent rather than the
        // new root, which bind could not use; addView below attaches by hand and needs parent to
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.kline_internal_coin_info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ViewGroup: ViewBindings.findChildViewById searches only within its
     * children's subtrees and returns null otherwise, so a non-ViewGroup root makes the first
     * lookup fail and the error names cl_coin_info_root.
     */
    public static KlineInternalCoinInfoFragmentBinding bind(View rootView) {
        // id always holds the id about to be searched, so when a lookup returns null and control
        // drops to the final throw, the message names exactly that view.
        int id = R.id.cl_coin_info_root;
        // The search covers descendants only, never rootView itself; with duplicate ids the first
        // match found scanning rootView's children in order is returned.
        ConstraintLayout clCoinInfoRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        // A null here skips every nested block below, so none of the later ids is even searched.
        if (clCoinInfoRoot != null) {
            id = R.id.group_all_time_high;
            // A Group is a View in the hierarchy, so findChildViewById returns it like any widget.
            Group groupAllTimeHigh = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupAllTimeHigh != null) {
                id = R.id.group_all_time_low;
                // If both groups were absent, only group_all_time_high would be reported, because
                // bind stops at the first miss.
                Group groupAllTimeLow = (Group) ViewBindings.findChildViewById(rootView, id);
                if (groupAllTimeLow != null) {
                    id = R.id.info_progress_bar;
                    // The cast runs after the lookup, so a view of another type with this id
                    // throws ClassCastException here rather than the missing-view error.
                    ProgressBar infoProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (infoProgressBar != null) {
                        id = R.id.iv_copy;
                        // A plain ImageView cast, so an AppCompatImageView or other ImageView
                        // subclass with id iv_copy also passes.
                        ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivCopy != null) {
                            id = R.id.iv_logo;
                            // This narrower cast fails with ClassCastException if the view with id
                            // iv_logo is only an ImageView.
                            AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivLogo != null) {
                                id = R.id.iv_vi;
                                // Each lookup walks rootView's children from the start again, so
                                // one bind performs up to forty-five separate searches.
                                ImageView ivVi = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivVi != null) {
                                    id = R.id.ttv_all_time_high;
                                    // The two ttv_ labels come before every tv_ id in the
                                    // alphabetical order bind follows.
                                    FinanceTipsTextView ttvAllTimeHigh = (FinanceTipsTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (ttvAllTimeHigh != null) {
                                        // bind has no optional lookups, so a layout lacking either
                                        // ttv_ label cannot be bound here.
                                        id = R.id.ttv_all_time_low;
                                        FinanceTipsTextView ttvAllTimeLow = (FinanceTipsTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (ttvAllTimeLow != null) {
                                            id = R.id.tv_all_time_high_estimate_value;
                                            // The three all-time-high text ids are checked in the
                                            // order estimate value, time, value, so if two are
                                            // missing the first of these is named.
                                            TextView tvAllTimeHighEstimateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvAllTimeHighEstimateValue != null) {
                                                id = R.id.tv_all_time_high_time;
                                                TextView tvAllTimeHighTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvAllTimeHighTime != null) {
                                                    id = R.id.tv_all_time_high_value;
                                                    // All three all-time-high text views must exist even
                                                    // if the Group hides them, since findViewById still
                                                    // finds views that are not visible.
                                                    TextView tvAllTimeHighValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvAllTimeHighValue != null) {
                                                        id = R.id.tv_all_time_low_estimate_value;
                                                        // The all-time-low ids follow the same order as the
                                                        // high ones: estimate value, time, then value.
                                                        TextView tvAllTimeLowEstimateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvAllTimeLowEstimateValue != null) {
                                                            id = R.id.tv_all_time_low_time;
                                                            TextView tvAllTimeLowTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvAllTimeLowTime != null) {
                                                                id = R.id.tv_all_time_low_value;
                                                                TextView tvAllTimeLowValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvAllTimeLowValue != null) {
                                                                    id = R.id.tv_circulation_supply;
                                                                    // Cast to FinanceTipsTextView; a plain TextView with
                                                                    // id tv_circulation_supply would pass the lookup but
                                                                    // throw ClassCastException here.
                                                                    FinanceTipsTextView tvCirculationSupply = (FinanceTipsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvCirculationSupply != null) {
                                                                        id = R.id.tv_circulation_supply_value;
                                                                        // The value view only needs to be a TextView, so any
                                                                        // subclass is accepted.
                                                                        TextView tvCirculationSupplyValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvCirculationSupplyValue != null) {
                                                                            id = R.id.tv_coin_info_block_explorer;
                                                                            // The block explorer, official website and white
                                                                            // paper views are cast to AppCompatTextView, while
                                                                            // tv_coin_info_resources, checked between them,
                                                                            // needs only TextView.
                                                                            AppCompatTextView tvCoinInfoBlockExplorer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvCoinInfoBlockExplorer != null) {
                                                                                id = R.id.tv_coin_info_official_website;
                                                                                // Searched after block explorer and before
                                                                                // resources, matching the alphabetical order of the
                                                                                // ids.
                                                                                AppCompatTextView tvCoinInfoOfficialWebsite = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvCoinInfoOfficialWebsite != null) {
                                                                                    id = R.id.tv_coin_info_resources;
                                                                                    // Unlike its three neighbours, this view is cast to
                                                                                    // plain TextView.
                                                                                    TextView tvCoinInfoResources = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvCoinInfoResources != null) {
                                                                                        id = R.id.tv_coin_info_white_paper;
                                                                                        AppCompatTextView tvCoinInfoWhitePaper = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvCoinInfoWhitePaper != null) {
                                                                                            id = R.id.tv_full_name;
                                                                                            // Example: a layout with every id up to
                                                                                            // tv_coin_info_white_paper but no tv_full_name
                                                                                            // leaves id equal to R.id.tv_full_name when this
                                                                                            // lookup returns null, so every remaining block is
                                                                                            // skipped and the exception text is "Missing
                                                                                            // required view with ID: " plus that id's full
                                                                                            // resource name.
                                                                                            TextView tvFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvFullName != null) {
                                                                                                // tv_intro, tv_intro_value and tv_intro_view_more
                                                                                                // are searched in that order; only the last is cast
                                                                                                // to AppCompatTextView.
                                                                                                id = R.id.tv_intro;
                                                                                                TextView tvIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvIntro != null) {
                                                                                                    id = R.id.tv_intro_value;
                                                                                                    // tv_intro_value is required alongside tv_intro; a
                                                                                                    // missing value view throws even though tv_intro was
                                                                                                    // found.
                                                                                                    TextView tvIntroValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvIntroValue != null) {
                                                                                                        id = R.id.tv_intro_view_more;
                                                                                                        AppCompatTextView tvIntroViewMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvIntroViewMore != null) {
                                                                                                            id = R.id.tv_issue_date;
                                                                                                            FinanceTipsTextView tvIssueDate = (FinanceTipsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvIssueDate != null) {
                                                                                                                id = R.id.tv_issue_date_value;
                                                                                                                // The issue date value is a plain TextView; only the
                                                                                                                // label at tv_issue_date is cast to
                                                                                                                // FinanceTipsTextView.
                                                                                                                TextView tvIssueDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvIssueDateValue != null) {
                                                                                                                    id = R.id.tv_issue_price;
                                                                                                                    // Issue price is checked as label, estimate value,
                                                                                                                    // then value, the same pattern that market cap
                                                                                                                    // follows further down.
                                                                                                                    FinanceTipsTextView tvIssuePrice = (FinanceTipsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvIssuePrice != null) {
                                                                                                                        id = R.id.tv_issue_price_estimate_value;
                                                                                                                        TextView tvIssuePriceEstimateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvIssuePriceEstimateValue != null) {
                                                                                                                            id = R.id.tv_issue_price_value;
                                                                                                                            // Last of the three issue price views; a miss here
                                                                                                                            // names tv_issue_price_value, since the two before
                                                                                                                            // it were found.
                                                                                                                            TextView tvIssuePriceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvIssuePriceValue != null) {
                                                                                                                                id = R.id.tv_mark;
                                                                                                                                // tv_mark is checked before tv_market_cap because
                                                                                                                                // bind follows alphabetical order and "mark" sorts
                                                                                                                                // before "market".
                                                                                                                                TextView tvMark = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvMark != null) {
                                                                                                                                    id = R.id.tv_market_cap;
                                                                                                                                    FinanceTipsTextView tvMarketCap = (FinanceTipsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvMarketCap != null) {
                                                                                                                                        id = R.id.tv_market_cap_estimate_value;
                                                                                                                                        // The market cap estimate is cast to TextView, like
                                                                                                                                        // the estimate views for issue price and the
                                                                                                                                        // all-time figures.
                                                                                                                                        TextView tvMarketCapEstimateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvMarketCapEstimateValue != null) {
                                                                                                                                            id = R.id.tv_market_cap_value;
                                                                                                                                            TextView tvMarketCapValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvMarketCapValue != null) {
                                                                                                                                                id = R.id.tv_market_dominance;
                                                                                                                                                // Market dominance has no estimate view; only its
                                                                                                                                                // label and value are required.
                                                                                                                                                FinanceTipsTextView tvMarketDominance = (FinanceTipsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvMarketDominance != null) {
                                                                                                                                                    id = R.id.tv_market_dominance_value;
                                                                                                                                                    TextView tvMarketDominanceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvMarketDominanceValue != null) {
                                                                                                                                                        id = R.id.tv_max_supply;
                                                                                                                                                        FinanceTipsTextView tvMaxSupply = (FinanceTipsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvMaxSupply != null) {
                                                                                                                                                            id = R.id.tv_max_supply_value;
                                                                                                                                                            // Max supply has only a label and a value, like
                                                                                                                                                            // circulation supply, market dominance and total
                                                                                                                                                            // supply.
                                                                                                                                                            TextView tvMaxSupplyValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvMaxSupplyValue != null) {
                                                                                                                                                                id = R.id.tv_rank;
                                                                                                                                                                FinanceTipsTextView tvRank = (FinanceTipsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvRank != null) {
                                                                                                                                                                    id = R.id.tv_rank_value;
                                                                                                                                                                    // tv_rank_value is searched directly after tv_rank;
                                                                                                                                                                    // a failure here reports the value's id, not the
                                                                                                                                                                    // label's.
                                                                                                                                                                    TextView tvRankValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvRankValue != null) {
                                                                                                                                                                        id = R.id.tv_tips;
                                                                                                                                                                        TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvTips != null) {
                                                                                                                                                                            id = R.id.tv_total_supply;
                                                                                                                                                                            // tv_total_supply sorts after tv_tips, so it is
                                                                                                                                                                            // searched after it; both are required.
                                                                                                                                                                            FinanceTipsTextView tvTotalSupply = (FinanceTipsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvTotalSupply != null) {
                                                                                                                                                                                id = R.id.tv_total_supply_value;
                                                                                                                                                                                // The last tv_-prefixed id; view_center and
                                                                                                                                                                                // warn_tips_tv follow.
                                                                                                                                                                                TextView tvTotalSupplyValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvTotalSupplyValue != null) {
                                                                                                                                                                                    id = R.id.view_center;
                                                                                                                                                                                    // The only lookup without a cast, so view_center can
                                                                                                                                                                                    // be any View subclass.
                                                                                                                                                                                    View viewCenter = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (viewCenter != null) {
                                                                                                                                                                                        id = R.id.warn_tips_tv;
                                                                                                                                                                                        // A miss on this final id still throws after all
                                                                                                                                                                                        // forty-four earlier views were found, so no partial
                                                                                                                                                                                        // binding is ever returned.
                                                                                                                                                                                        TextView warnTipsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (warnTipsTv != null) {
                                                                                                                                                                                            // Reached only when all forty-five lookups returned
                                                                                                                                                                                            // non-null; rootView is cast to NestedScrollView
                                                                                                                                                                                            // only here, so a different root type passes every
                                                                                                                                                                                            // lookup and then throws ClassCastException.
                                                                                                                                                                                            return new KlineInternalCoinInfoFragmentBinding((NestedScrollView) rootView, clCoinInfoRoot, groupAllTimeHigh, groupAllTimeLow, infoProgressBar, ivCopy, ivLogo, ivVi, ttvAllTimeHigh, ttvAllTimeLow, tvAllTimeHighEstimateValue, tvAllTimeHighTime, tvAllTimeHighValue, tvAllTimeLowEstimateValue, tvAllTimeLowTime, tvAllTimeLowValue, tvCirculationSupply, tvCirculationSupplyValue, tvCoinInfoBlockExplorer, tvCoinInfoOfficialWebsite, tvCoinInfoResources, tvCoinInfoWhitePaper, tvFullName, tvIntro, tvIntroValue, tvIntroViewMore, tvIssueDate, tvIssueDateValue, tvIssuePrice, tvIssuePriceEstimateValue, tvIssuePriceValue, tvMark, tvMarketCap, tvMarketCapEstimateValue, tvMarketCapValue, tvMarketDominance, tvMarketDominanceValue, tvMaxSupply, tvMaxSupplyValue, tvRank, tvRankValue, tvTips, tvTotalSupply, tvTotalSupplyValue, viewCenter, warnTipsTv);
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
        // Reached from whichever lookup failed first; getResourceName renders id as
        // package:type/entry for the message and itself throws Resources.NotFoundException if the
        // id is unknown to rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
