/*
 * View binding for a staking-plan row in R$layout.u, with no data variables and no dirty state.
 * inflate parses the layout and hands its root to bind. bind looks up nine child views by id in a
 * fixed order and returns a binding only when all nine are present. The first missing id stops the
 * search and is named in the thrown exception, so a caller gets either a complete binding or none.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binance.app.wallet.module.R$id;
import binance.app.wallet.module.R$layout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAssetDetailStakingPlanBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the bound view to ConstraintLayout, so a layout with a
     * different root type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivPlanType;
    public final TextView tvAPRTitle;
    public final TextView tvApy;
    public final TextView tvPlanPeriod;
    public final TextView tvPlanType;
    public final TextView tvRewardAmount;
    public final TextView tvRewardAmountTitle;
    public final TextView tvStakingAmount;
    public final View vLine;

    private ItemAssetDetailStakingPlanBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, View view) {
        this.rootView = constraintLayout;
        this.ivPlanType = imageView;
        this.tvAPRTitle = textView;
        this.tvApy = textView2;
        this.tvPlanPeriod = textView3;
        this.tvPlanType = textView4;
        this.tvRewardAmount = textView5;
        this.tvRewardAmountTitle = textView6;
        this.tvStakingAmount = textView7;
        this.vLine = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemAssetDetailStakingPlanBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attach, so the root has no parent layout parameters.
        return inflate(layoutInflater, null, false);
    }

    public static ItemAssetDetailStakingPlanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToParent set to false and adding the view afterwards keeps the
        // returned view as the row root rather than the parent, which is the view bind needs.
        View inflate = layoutInflater.inflate(R$layout.u, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must not be null, or addView throws a
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemAssetDetailStakingPlanBinding bind(View view) {
        // i always holds the id currently being searched, so the exception below names the one
        // that was missing. For example, if R$id.q and R$id.F0 are found but R$id.H0 is not, i is
        // R$id.H0 at the throw.
        int i = R$id.q;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R$id.F0;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R$id.H0;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R$id.S0;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R$id.T0;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            i = R$id.U0;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView5 != null) {
                                i = R$id.V0;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView6 != null) {
                                    i = R$id.W0;
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView7 != null) {
                                        i = R$id.s2;
                                        View findChildViewById = ViewBindings.findChildViewById(view, i);
                                        if (findChildViewById != null) {
                                            // Reached only when all nine lookups succeed.
                                            return new ItemAssetDetailStakingPlanBinding((ConstraintLayout) view, imageView, textView, textView2, textView3, textView4, textView5, textView6, textView7, findChildViewById);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared by every failed lookup; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
