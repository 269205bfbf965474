/*
 * Binds a layout whose LinearLayout root holds a KitTabLayout and a ViewPager2, and exposes both
 * along with the root itself. inflate loads the layout and passes it to bind, which looks the two
 * children up by id in order. The first child found missing produces a NullPointerException naming
 * its resource. The public root field and getRoot return the same LinearLayout instance.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.binance.home.R;
import com.velnenor.android.uikit2.tabs.KitTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeIncludeBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final KitTabLayout bannerTabLayout;

    @NonNull
    public final ViewPager2 bannerVp;

    /**
     * Same object as rootView, exposed as a public field in addition to getRoot.
     */
    @NonNull
    public final LinearLayout root;

    private HomeIncludeBannerBinding(@NonNull LinearLayout rootView, @NonNull KitTabLayout bannerTabLayout,
            @NonNull ViewPager2 bannerVp, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.bannerTabLayout = bannerTabLayout;
        this.bannerVp = bannerVp;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeIncludeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeIncludeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only. attachToParent set to true needs a non-null
        // parent, because addView is called on it.
        View root = inflater.inflate(R.layout.Y, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeIncludeBannerBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // The tab layout is looked up before the pager, so when both are missing only the tab
            // layout's resource is reported.
            id = R.id.A;
            KitTabLayout bannerTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerTabLayout == null) {
                break missingId;
            }

            id = R.id.y;
            ViewPager2 bannerVp = ViewBindings.findChildViewById(rootView, id);
            if (bannerVp == null) {
                break missingId;
            }

            // The root needs no lookup because it is the passed view itself. It is cast here and
            // again for the constructor, so a root that is not a LinearLayout fails with a
            // ClassCastException only after both children are found.
            LinearLayout root = (LinearLayout) rootView;

            return new HomeIncludeBannerBinding((LinearLayout) rootView, bannerTabLayout, bannerVp, root);
        }
        // id is whichever of the two child ids was last assigned, which is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
