/*
 * Binds the item_example layout, a ConstraintLayout root with one required TextView. The inflate
 * methods inflate the layout without attaching it, add it to viewGroup by hand when asked, and
 * then call bind on the root.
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

public final class ItemExampleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvExample;

    private ItemExampleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvExample) {
        this.rootView = rootView;
        this.tvExample = tvExample;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemExampleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemExampleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_example, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemExampleBinding bind(@NonNull View view) {
        // With one child there is no id variable to track. A null result always means tvExample,
        // which the exception names directly.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvExample);
        if (textView != null) {
            // The root is cast only after tvExample was found, so a root that is not a
            // ConstraintLayout gives ClassCastException rather than the missing-view error.
            return new ItemExampleBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvExample)));
    }
}
