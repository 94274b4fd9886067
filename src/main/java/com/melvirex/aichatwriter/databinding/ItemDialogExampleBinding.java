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
 * Binding for R.layout.item_dialog_example. It holds the root ConstraintLayout, a plain View named
 * line, and tvExample. Both children are required.
 */
public final class ItemDialogExampleBinding implements c_2 {
    @n0_2
    public final View line;
    @n0_2
    private final ConstraintLayout rootView;
    @n0_2
    public final TextView tvExample;

    private ItemDialogExampleBinding(@n0_2 ConstraintLayout rootView, @n0_2 View line, @n0_2 TextView tvExample) {
        this.rootView = rootView;
        this.line = line;
        this.tvExample = tvExample;
    }

    @Override // n3.c_2
    @n0_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @n0_2
    public static ItemDialogExampleBinding inflate(@n0_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A null viewGroup is accepted only when attachToParent is false, since the true branch calls
     * addView on it.
     */
    @n0_2
    public static ItemDialogExampleBinding inflate(@n0_2 LayoutInflater layoutInflater, @p0_2 ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_dialog_example, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * line is checked before tvExample, so if both are absent the exception reports line. The view
     * must be a ConstraintLayout for the final cast.
     */
    @n0_2
    public static ItemDialogExampleBinding bind(@n0_2 View view) {
        int id = R.id.line;
        View lineView = d_2.a(view, R.id.line);
        if (lineView != null) {
            id = R.id.tvExample;
            TextView textView = (TextView) d_2.a(view, R.id.tvExample);
            if (textView != null) {
                return new ItemDialogExampleBinding((ConstraintLayout) view, lineView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
