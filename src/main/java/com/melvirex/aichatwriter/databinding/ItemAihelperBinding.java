package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvirex.aichatwriter.R;

import d.n0_2;
import d.p0_2;

import n3.c_2;
import n3.d_2;

/**
 * Binding for R.layout.item_aihelper. It holds the root ConstraintLayout, a cover image and two
 * text views. All of them are required when binding.
 */
public final class ItemAihelperBinding implements c_2 {
    @n0_2
    private final ConstraintLayout rootView;
    @n0_2
    public final ShapeableImageView ivCover;
    @n0_2
    public final TextView tvDesc;
    @n0_2
    public final TextView tvName;

    private ItemAihelperBinding(@n0_2 ConstraintLayout rootView, @n0_2 ShapeableImageView ivCover, @n0_2 TextView tvDesc, @n0_2 TextView tvName) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override // n3.c_2
    @n0_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @n0_2
    public static ItemAihelperBinding inflate(@n0_2 LayoutInflater layoutInflater) {
        // The result is detached with no parent layout params, so the caller must attach it.
        return inflate(layoutInflater, null, false);
    }

    /**
     * A non-null viewGroup is needed when attachToParent is true, because addView is called on it
     * directly.
     */
    @n0_2
    public static ItemAihelperBinding inflate(@n0_2 LayoutInflater layoutInflater, @p0_2 ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_aihelper, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in the order ivCover, tvDesc, tvName. The first null stops the chain and is the
     * one named in the exception. The view must be a ConstraintLayout for the final cast.
     */
    @n0_2
    public static ItemAihelperBinding bind(@n0_2 View view) {
        int id = R.id.ivCover;
        ShapeableImageView shapeableImageView = (ShapeableImageView) d_2.a(view, R.id.ivCover);
        if (shapeableImageView != null) {
            id = R.id.tvDesc;
            TextView textView = (TextView) d_2.a(view, R.id.tvDesc);
            if (textView != null) {
                id = R.id.tvName;
                TextView textView2 = (TextView) d_2.a(view, R.id.tvName);
                if (textView2 != null) {
                    return new ItemAihelperBinding((ConstraintLayout) view, shapeableImageView, textView, textView2);
                }
            }
        }
        // id holds whichever lookup failed last, which makes the message point at that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
