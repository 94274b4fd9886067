package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirex.aichatwriter.R;

import d.n0_2;
import d.p0_2;

import n3.c_2;
import n3.d_2;

/**
 * Binding for R.layout.item_home_content. It holds a title image, a title text and a RecyclerView
 * named rsv. All three are required.
 */
public final class ItemHomeContentBinding implements c_2 {
    @n0_2
    public final ImageView ivTitle;
    @n0_2
    private final ConstraintLayout rootView;
    /**
     * The adapter and layout manager for rsv are not set here. This binding only holds the
     * reference.
     */
    @n0_2
    public final RecyclerView rsv;
    @n0_2
    public final TextView tvTitle;

    private ItemHomeContentBinding(@n0_2 ConstraintLayout rootView, @n0_2 ImageView ivTitle, @n0_2 RecyclerView rsv, @n0_2 TextView tvTitle) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.rsv = rsv;
        this.tvTitle = tvTitle;
    }

    @Override // n3.c_2
    @n0_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @n0_2
    public static ItemHomeContentBinding inflate(@n0_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must not be null, because addView is called on it
     * directly.
     */
    @n0_2
    public static ItemHomeContentBinding inflate(@n0_2 LayoutInflater layoutInflater, @p0_2 ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_home_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in the order ivTitle, rsv, tvTitle. The first null one is reported in the
     * exception. The view must be a ConstraintLayout for the final cast.
     */
    @n0_2
    public static ItemHomeContentBinding bind(@n0_2 View view) {
        int id = R.id.ivTitle;
        ImageView imageView = (ImageView) d_2.a(view, R.id.ivTitle);
        if (imageView != null) {
            id = R.id.rsv;
            RecyclerView recyclerView = (RecyclerView) d_2.a(view, R.id.rsv);
            if (recyclerView != null) {
                id = R.id.tvTitle;
                TextView textView = (TextView) d_2.a(view, R.id.tvTitle);
                if (textView != null) {
                    return new ItemHomeContentBinding((ConstraintLayout) view, imageView, recyclerView, textView);
                }
            }
        }
        // id names the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
