package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirex.aichatwriter.R;

import d.n0_2;
import d.p0_2;

import n3.c_2;
import n3.d_2;

/**
 * Binding for R.layout.item_example, whose only required child is tvExample.
 */
public final class ItemExampleBinding implements c_2 {
    @n0_2
    private final ConstraintLayout rootView;
    @n0_2
    public final TextView tvExample;

    private ItemExampleBinding(@n0_2 ConstraintLayout rootView, @n0_2 TextView tvExample) {
        this.rootView = rootView;
        this.tvExample = tvExample;
    }

    @Override // n3.c_2
    @n0_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @n0_2
    public static ItemExampleBinding inflate(@n0_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A null viewGroup is accepted only when attachToParent is false, since the true branch calls
     * addView on it.
     */
    @n0_2
    public static ItemExampleBinding inflate(@n0_2 LayoutInflater layoutInflater, @p0_2 ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_example, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * There is a single lookup, so no id variable is tracked and the exception names
     * R.id.tvExample directly. The view must be a ConstraintLayout.
     */
    @n0_2
    public static ItemExampleBinding bind(@n0_2 View view) {
        TextView textView = (TextView) d_2.a(view, R.id.tvExample);
        if (textView != null) {
            return new ItemExampleBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvExample)));
    }
}
