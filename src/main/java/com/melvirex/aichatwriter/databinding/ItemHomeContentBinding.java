/*
 * Binds the item_home_content layout, exposing its ConstraintLayout root plus an ImageView, a
 * RecyclerView and a TextView child. bind checks ivTitle, rsv and tvTitle in that order and builds
 * the instance only if all three are found; otherwise it throws with the name of the first missing
 * id.
 */
package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirex.aichatwriter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeContentBinding implements ViewBinding {
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * This class sets no adapter or layout manager on the RecyclerView; callers configure it after
     * bind.
     */
    @NonNull
    public final RecyclerView rsv;
    @NonNull
    public final TextView tvTitle;

    private ItemHomeContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitle, @NonNull RecyclerView rsv, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.rsv = rsv;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomeContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root, which bind needs; viewGroup
        // only supplies its layout params.
        View inflate = layoutInflater.inflate(R.layout.item_home_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemHomeContentBinding bind(@NonNull View view) {
        // If rsv is absent, id is R.id.rsv when control leaves the nest, and tvTitle is never
        // looked up.
        int id = R.id.ivTitle;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTitle);
        if (imageView != null) {
            id = R.id.rsv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rsv);
            if (recyclerView != null) {
                id = R.id.tvTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (textView != null) {
                    // The root cast occurs only after all three children were found.
                    return new ItemHomeContentBinding((ConstraintLayout) view, imageView, recyclerView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
