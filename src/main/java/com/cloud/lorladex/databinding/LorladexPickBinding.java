/*
 * Either inflate overload creates the view tree and passes its root to bind. bind fetches four
 * children by id in field order and builds the object only after all of them are found. The
 * binding holds nothing but these final references, fixed at construction.
 */
package com.cloud.lorladex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lorladex.R;
import com.cloud.lib.common.widget.SearchBar;

/**
 * View binding for the lorladex_pick layout; the root is a ConstraintLayout holding the close
 * icon, list, search bar and title.
 */
public final class LorladexPickBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPickClose;

    @NonNull
    public final RecyclerView rvPickList;

    @NonNull
    public final SearchBar sbPickSearch;

    @NonNull
    public final TextView tvPickTitle;

    /**
     * Private so instances come only from bind, which has already checked each argument for null.
     */
    private LorladexPickBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivPickClose, @NonNull RecyclerView rvPickList,
            @NonNull SearchBar sbPickSearch, @NonNull TextView tvPickTitle) {
        this.rootView = rootView;
        this.ivPickClose = ivPickClose;
        this.rvPickList = rvPickList;
        this.sbPickSearch = sbPickSearch;
        this.tvPickTitle = tvPickTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LorladexPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LorladexPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build layout params, so the returned view is the
        // layout root; attaching is done separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.lorladex_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LorladexPickBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below, which names its id.
        int id;
        // The first missing child stops the search, and id keeps its value, so the exception names
        // exactly that one view even if later ones are also absent.
        missingId: {
            id = R.id.ivPickClose;
            AppCompatImageView ivPickClose = ViewBindings.findChildViewById(rootView, id);
            if (ivPickClose == null) {
                break missingId;
            }

            id = R.id.rvPickList;
            RecyclerView rvPickList = ViewBindings.findChildViewById(rootView, id);
            if (rvPickList == null) {
                break missingId;
            }

            id = R.id.sbPickSearch;
            // The lookup is generic, so a view with this id that is not a SearchBar fails with
            // ClassCastException at this assignment rather than returning null.
            SearchBar sbPickSearch = ViewBindings.findChildViewById(rootView, id);
            if (sbPickSearch == null) {
                break missingId;
            }

            id = R.id.tvPickTitle;
            TextView tvPickTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPickTitle == null) {
                break missingId;
            }

            // The root is cast only after every child is found; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new LorladexPickBinding((ConstraintLayout) rootView, ivPickClose, rvPickList,
                    sbPickSearch, tvPickTitle);
        }
        // getResourceName yields the full package:type/name form of the id that was being looked
        // up when the break happened.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
