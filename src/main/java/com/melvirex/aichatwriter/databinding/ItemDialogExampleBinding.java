/*
 * Binds the item_dialog_example layout: a ConstraintLayout root with a plain View child and a
 * TextView child. inflate creates the layout and passes its root to bind, which requires both
 * children and throws, naming the missing id, if either one is absent.
 */
package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirex.aichatwriter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogExampleBinding implements ViewBinding {
    /**
     * Held as plain View, so any view class under this id passes bind without a cast check.
     */
    @NonNull
    public final View line;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvExample;

    private ItemDialogExampleBinding(@NonNull ConstraintLayout rootView, @NonNull View line, @NonNull TextView tvExample) {
        this.rootView = rootView;
        this.line = line;
        this.tvExample = tvExample;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDialogExampleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDialogExampleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_dialog_example, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemDialogExampleBinding bind(@NonNull View view) {
        // id starts at the line lookup and moves to tvExample only after line was found, so the
        // exception names whichever of the two failed first.
        int id = R.id.line;
        View lineView = ViewBindings.findChildViewById(view, R.id.line);
        if (lineView != null) {
            id = R.id.tvExample;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvExample);
            if (textView != null) {
                // The root cast happens after both children are found. A root of another class
                // throws ClassCastException here.
                return new ItemDialogExampleBinding((ConstraintLayout) view, lineView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
