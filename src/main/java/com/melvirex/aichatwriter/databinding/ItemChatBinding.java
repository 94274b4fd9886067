/*
 * Binds the item_chat layout, whose root is a RelativeLayout, to typed fields for a FrameLayout,
 * two ImageViews, two ShapeableImageViews, two LinearLayouts and two TextViews. The inflate
 * methods inflate the layout and call bind on its root. bind finds the nine children by id in
 * sequence and constructs the binding only when every one is present. rlContainer is never looked
 * up: it is the root itself, so rlContainer and getRoot refer to the same object.
 */
package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvirex.aichatwriter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatBinding implements ViewBinding {
    /**
     * Several fields differ from their resource ids: flBody is found under fl_body, ivHeadLeft
     * under iv_head_left and ivHeadRight under iv_head_right.
     */
    @NonNull
    public final FrameLayout flBody;
    @NonNull
    public final ImageView ivCopyReceive;
    @NonNull
    public final ImageView ivCopySend;
    @NonNull
    public final ShapeableImageView ivHeadLeft;
    @NonNull
    public final ShapeableImageView ivHeadRight;
    @NonNull
    public final LinearLayout llChatReceive;
    @NonNull
    public final LinearLayout llChatSend;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvContentReceive;
    @NonNull
    public final TextView tvContentSend;

    /**
     * Positional constructor with two RelativeLayout parameters, and bind passes the same view to
     * rootView and rlContainer. Swapping other pairs of the same type, such as ivCopyReceive and
     * ivCopySend, would still compile.
     */
    private ItemChatBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBody, @NonNull ImageView ivCopyReceive, @NonNull ImageView ivCopySend, @NonNull ShapeableImageView ivHeadLeft, @NonNull ShapeableImageView ivHeadRight, @NonNull LinearLayout llChatReceive, @NonNull LinearLayout llChatSend, @NonNull RelativeLayout rlContainer, @NonNull TextView tvContentReceive, @NonNull TextView tvContentSend) {
        this.rootView = rootView;
        this.flBody = flBody;
        this.ivCopyReceive = ivCopyReceive;
        this.ivCopySend = ivCopySend;
        this.ivHeadLeft = ivHeadLeft;
        this.ivHeadRight = ivHeadRight;
        this.llChatReceive = llChatReceive;
        this.llChatSend = llChatSend;
        this.rlContainer = rlContainer;
        this.tvContentReceive = tvContentReceive;
        this.tvContentSend = tvContentSend;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the RelativeLayout root rather than
        // viewGroup. When attachToParent is true, viewGroup must be non-null for the addView
        // below.
        View inflate = layoutInflater.inflate(R.layout.item_chat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemChatBinding bind(@NonNull View view) {
        // id tracks the current lookup for the exception message, so it carries the snake_case
        // names for fl_body and the two head images. A missing fl_body yields a message ending in
        // id/fl_body, not flBody.
        int id = R.id.fl_body;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_body);
        if (frameLayout != null) {
            id = R.id.ivCopyReceive;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCopyReceive);
            if (imageView != null) {
                id = R.id.ivCopySend;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCopySend);
                if (imageView2 != null) {
                    id = R.id.iv_head_left;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_head_left);
                    if (shapeableImageView != null) {
                        id = R.id.iv_head_right;
                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_head_right);
                        if (shapeableImageView2 != null) {
                            id = R.id.llChatReceive;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llChatReceive);
                            if (linearLayout != null) {
                                id = R.id.llChatSend;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llChatSend);
                                if (linearLayout2 != null) {
                                    // The root cast sits between the LinearLayout checks and the
                                    // TextView checks. A root that is not a RelativeLayout
                                    // therefore throws ClassCastException before tvContentReceive
                                    // and tvContentSend are ever searched for.
                                    RelativeLayout relativeLayout = (RelativeLayout) view;
                                    id = R.id.tvContentReceive;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvContentReceive);
                                    if (textView != null) {
                                        id = R.id.tvContentSend;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvContentSend);
                                        if (textView2 != null) {
                                            // relativeLayout fills both the root slot and the
                                            // rlContainer slot, since findChildViewById only
                                            // searches below the root and could not return it.
                                            return new ItemChatBinding(relativeLayout, frameLayout, imageView, imageView2, shapeableImageView, shapeableImageView2, linearLayout, linearLayout2, relativeLayout, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the nine lookups returns null; id names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
