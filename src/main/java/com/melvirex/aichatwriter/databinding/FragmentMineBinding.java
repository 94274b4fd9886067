package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvirex.aichatwriter.R;

import d.n0_2;
import d.p0_2;

import n3.c_2;
import n3.d_2;

/**
 * Binding for R.layout.fragment_mine. It holds the root ConstraintLayout and one final reference
 * per required child view. Instances come only from the static inflate and bind methods, because
 * the constructor is private.
 */
public final class FragmentMineBinding implements c_2 {
    @n0_2
    private final ConstraintLayout rootView;
    @n0_2
    public final View View1;
    @n0_2
    public final View View2;
    @n0_2
    public final View View3;
    @n0_2
    public final View View4;
    @n0_2
    public final ConstraintLayout clIdea;
    @n0_2
    public final ConstraintLayout clLogin;
    @n0_2
    public final ConstraintLayout clLoginSuccess;
    @n0_2
    public final ConstraintLayout clOpenVip;
    @n0_2
    public final ShapeableImageView cvPortrait;
    @n0_2
    public final ShapeableImageView cvPortrait2;
    @n0_2
    public final LinearLayout llAbout;
    @n0_2
    public final LinearLayout llClearData;
    @n0_2
    public final LinearLayout llGetIdea;
    @n0_2
    public final LinearLayout llMyCreate;
    @n0_2
    public final LinearLayout llQuestion;
    @n0_2
    public final LinearLayout llServiceHelp;
    @n0_2
    public final LinearLayout llShareFriend;
    @n0_2
    public final LinearLayout llUserSafe;
    @n0_2
    public final TextView tvLogin;
    @n0_2
    public final TextView tvOpenVip;
    @n0_2
    public final TextView tvTextID;
    @n0_2
    public final TextView tvTextIDVip;

    /**
     * Every field is assigned exactly once here. The argument order must match the single call in
     * bind, since many parameters share a type and a swap would still compile.
     */
    private FragmentMineBinding(@n0_2 ConstraintLayout rootView, @n0_2 View View1, @n0_2 View View2, @n0_2 View View3, @n0_2 View View4, @n0_2 ConstraintLayout clIdea, @n0_2 ConstraintLayout clLogin, @n0_2 ConstraintLayout clLoginSuccess, @n0_2 ConstraintLayout clOpenVip, @n0_2 ShapeableImageView cvPortrait, @n0_2 ShapeableImageView cvPortrait2, @n0_2 LinearLayout llAbout, @n0_2 LinearLayout llClearData, @n0_2 LinearLayout llGetIdea, @n0_2 LinearLayout llMyCreate, @n0_2 LinearLayout llQuestion, @n0_2 LinearLayout llServiceHelp, @n0_2 LinearLayout llShareFriend, @n0_2 LinearLayout llUserSafe, @n0_2 TextView tvLogin, @n0_2 TextView tvOpenVip, @n0_2 TextView tvTextID, @n0_2 TextView tvTextIDVip) {
        this.rootView = rootView;
        this.View1 = View1;
        this.View2 = View2;
        this.View3 = View3;
        this.View4 = View4;
        this.clIdea = clIdea;
        this.clLogin = clLogin;
        this.clLoginSuccess = clLoginSuccess;
        this.clOpenVip = clOpenVip;
        this.cvPortrait = cvPortrait;
        this.cvPortrait2 = cvPortrait2;
        this.llAbout = llAbout;
        this.llClearData = llClearData;
        this.llGetIdea = llGetIdea;
        this.llMyCreate = llMyCreate;
        this.llQuestion = llQuestion;
        this.llServiceHelp = llServiceHelp;
        this.llShareFriend = llShareFriend;
        this.llUserSafe = llUserSafe;
        this.tvLogin = tvLogin;
        this.tvOpenVip = tvOpenVip;
        this.tvTextID = tvTextID;
        this.tvTextIDVip = tvTextIDVip;
    }

    /**
     * This returns the view that bind was given, cast to ConstraintLayout. It is not a looked-up
     * child.
     */
    @Override // n3.c_2
    @n0_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * This inflates with no parent and without attaching. The returned root is therefore detached,
     * and the caller must add it somewhere.
     */
    @n0_2
    public static FragmentMineBinding inflate(@n0_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null viewGroup, otherwise addView throws a
     * NullPointerException. A false value with a null viewGroup is allowed.
     */
    @n0_2
    public static FragmentMineBinding inflate(@n0_2 LayoutInflater layoutInflater, @p0_2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes false here and attaches separately below. Passing viewGroup
        // still lets the inflater build the parent's layout params for the root.
        View inflate = layoutInflater.inflate(R.layout.fragment_mine, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Every listed id is required, so a null from any lookup ends in the exception at the bottom.
     * The view itself must be a ConstraintLayout, or the cast in the final constructor call throws
     * ClassCastException. That cast is only reached after all the lookups succeed.
     */
    @n0_2
    public static FragmentMineBinding bind(@n0_2 View view) {
        // id is updated before each lookup, so it always names the view currently being checked.
        // When the nesting falls through, the exception reports the first missing id in this
        // order, not every missing one.
        int id = R.id.View1;
        View view1 = d_2.a(view, R.id.View1);
        if (view1 != null) {
            id = R.id.View2;
            View view2 = d_2.a(view, R.id.View2);
            if (view2 != null) {
                id = R.id.View3;
                View view3 = d_2.a(view, R.id.View3);
                if (view3 != null) {
                    id = R.id.View4;
                    View view4 = d_2.a(view, R.id.View4);
                    if (view4 != null) {
                        id = R.id.clIdea;
                        ConstraintLayout constraintLayout = (ConstraintLayout) d_2.a(view, R.id.clIdea);
                        if (constraintLayout != null) {
                            id = R.id.clLogin;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) d_2.a(view, R.id.clLogin);
                            if (constraintLayout2 != null) {
                                id = R.id.clLoginSuccess;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) d_2.a(view, R.id.clLoginSuccess);
                                if (constraintLayout3 != null) {
                                    id = R.id.clOpenVip;
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) d_2.a(view, R.id.clOpenVip);
                                    if (constraintLayout4 != null) {
                                        id = R.id.cvPortrait;
                                        ShapeableImageView shapeableImageView = (ShapeableImageView) d_2.a(view, R.id.cvPortrait);
                                        if (shapeableImageView != null) {
                                            id = R.id.cvPortrait2;
                                            ShapeableImageView shapeableImageView2 = (ShapeableImageView) d_2.a(view, R.id.cvPortrait2);
                                            if (shapeableImageView2 != null) {
                                                id = R.id.llAbout;
                                                LinearLayout linearLayout = (LinearLayout) d_2.a(view, R.id.llAbout);
                                                if (linearLayout != null) {
                                                    id = R.id.llClearData;
                                                    LinearLayout linearLayout2 = (LinearLayout) d_2.a(view, R.id.llClearData);
                                                    if (linearLayout2 != null) {
                                                        id = R.id.llGetIdea;
                                                        LinearLayout linearLayout3 = (LinearLayout) d_2.a(view, R.id.llGetIdea);
                                                        if (linearLayout3 != null) {
                                                            id = R.id.llMyCreate;
                                                            LinearLayout linearLayout4 = (LinearLayout) d_2.a(view, R.id.llMyCreate);
                                                            if (linearLayout4 != null) {
                                                                id = R.id.llQuestion;
                                                                LinearLayout linearLayout5 = (LinearLayout) d_2.a(view, R.id.llQuestion);
                                                                if (linearLayout5 != null) {
                                                                    id = R.id.llServiceHelp;
                                                                    LinearLayout linearLayout6 = (LinearLayout) d_2.a(view, R.id.llServiceHelp);
                                                                    if (linearLayout6 != null) {
                                                                        id = R.id.llShareFriend;
                                                                        LinearLayout linearLayout7 = (LinearLayout) d_2.a(view, R.id.llShareFriend);
                                                                        if (linearLayout7 != null) {
                                                                            id = R.id.llUserSafe;
                                                                            LinearLayout linearLayout8 = (LinearLayout) d_2.a(view, R.id.llUserSafe);
                                                                            if (linearLayout8 != null) {
                                                                                id = R.id.tvLogin;
                                                                                TextView textView = (TextView) d_2.a(view, R.id.tvLogin);
                                                                                if (textView != null) {
                                                                                    id = R.id.tvOpenVip;
                                                                                    TextView textView2 = (TextView) d_2.a(view, R.id.tvOpenVip);
                                                                                    if (textView2 != null) {
                                                                                        id = R.id.tvTextID;
                                                                                        TextView textView3 = (TextView) d_2.a(view, R.id.tvTextID);
                                                                                        if (textView3 != null) {
                                                                                            id = R.id.tvTextIDVip;
                                                                                            TextView textView4 = (TextView) d_2.a(view, R.id.tvTextIDVip);
                                                                                            if (textView4 != null) {
                                                                                                // The root is cast rather than looked up. bind(view)
                                                                                                // therefore works only on the top-level view of this
                                                                                                // layout.
                                                                                                return new FragmentMineBinding((ConstraintLayout) view, view1, view2, view3, view4, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, shapeableImageView, shapeableImageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, textView, textView2, textView3, textView4);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the integer
        // id into its "package:id/name" form for the message. An id that is not a resource would
        // make getResourceName throw NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
