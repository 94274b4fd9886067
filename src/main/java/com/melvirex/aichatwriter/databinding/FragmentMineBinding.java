/*
 * Wraps the view tree of the fragment_mine layout so callers get typed, non-null references to
 * twenty-two of its child views plus the root. Control enters through one of the two inflate
 * methods, which inflate the layout and hand its root to bind, or through bind directly with a
 * view that is already inflated. bind looks up each child by id in a fixed order. Only when all of
 * them are found does it call the private constructor, which stores them in public final fields. A
 * lookup that returns null stops the whole bind with an exception naming that id, so no partly
 * filled instance is ever built.
 */
package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvirex.aichatwriter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMineBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and reached through getRoot. bind casts the view
     * it receives to ConstraintLayout for this field, so the layout's top element must be a
     * ConstraintLayout. Otherwise bind throws ClassCastException after all children were found.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * View1 through View4 are held as plain View, so bind accepts any view class under these ids.
     * Callers get only View methods unless they cast.
     */
    @NonNull
    public final View View1;
    @NonNull
    public final View View2;
    @NonNull
    public final View View3;
    @NonNull
    public final View View4;
    /**
     * The four ConstraintLayout fields are children found by id, separate from the root. Each
     * lookup result is cast, so a view of another class under one of these ids makes bind throw
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final ConstraintLayout clIdea;
    @NonNull
    public final ConstraintLayout clLogin;
    @NonNull
    public final ConstraintLayout clLoginSuccess;
    @NonNull
    public final ConstraintLayout clOpenVip;
    /**
     * Both ShapeableImageView fields follow the same cast rule: the id must name a
     * ShapeableImageView or a subclass of it.
     */
    @NonNull
    public final ShapeableImageView cvPortrait;
    @NonNull
    public final ShapeableImageView cvPortrait2;
    /**
     * Eight LinearLayout children, each required. bind checks them in the declared order, from
     * llAbout to llUserSafe.
     */
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llClearData;
    @NonNull
    public final LinearLayout llGetIdea;
    @NonNull
    public final LinearLayout llMyCreate;
    @NonNull
    public final LinearLayout llQuestion;
    @NonNull
    public final LinearLayout llServiceHelp;
    @NonNull
    public final LinearLayout llShareFriend;
    @NonNull
    public final LinearLayout llUserSafe;
    /**
     * Four required TextView children. tvTextIDVip is the last id bind checks, so it is the only
     * one whose absence is reported after every other view was confirmed present.
     */
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvOpenVip;
    @NonNull
    public final TextView tvTextID;
    @NonNull
    public final TextView tvTextIDVip;

    /**
     * Reachable only from bind, which passes every argument already checked for null. Arguments
     * are positional, so swapping two of the same type, such as View1 and View2 or two
     * LinearLayouts, still compiles but wires the fields to the wrong views.
     */
    private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull View View1, @NonNull View View2, @NonNull View View3, @NonNull View View4, @NonNull ConstraintLayout clIdea, @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout clLoginSuccess, @NonNull ConstraintLayout clOpenVip, @NonNull ShapeableImageView cvPortrait, @NonNull ShapeableImageView cvPortrait2, @NonNull LinearLayout llAbout, @NonNull LinearLayout llClearData, @NonNull LinearLayout llGetIdea, @NonNull LinearLayout llMyCreate, @NonNull LinearLayout llQuestion, @NonNull LinearLayout llServiceHelp, @NonNull LinearLayout llShareFriend, @NonNull LinearLayout llUserSafe, @NonNull TextView tvLogin, @NonNull TextView tvOpenVip, @NonNull TextView tvTextID, @NonNull TextView tvTextIDVip) {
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

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, LayoutInflater has nothing to
     * build layout params from, so the root's layout_ attributes are not applied until the caller
     * adds the root somewhere.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested. When LayoutInflater
        // attaches, it returns the parent instead of the inflated root, and bind needs the root.
        // Passing viewGroup still lets LayoutInflater build the root's layout params from it.
        View inflate = layoutInflater.inflate(R.layout.fragment_mine, viewGroup, false);
        // Attaching is done by hand instead. viewGroup must be non-null whenever attachToParent is
        // true, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks that view holds every required child and returns a binding over it. Each lookup goes
     * through ViewBindings.findChildViewById, which searches the children of view rather than view
     * itself. Each success opens the next nested check.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress, so when a check fails the exception
        // below can name exactly that view. For example, if View1 through llClearData are found
        // but llGetIdea returns null, id is R.id.llGetIdea when control falls out of the nest, and
        // the lookups for llMyCreate onward never run.
        int id = R.id.View1;
        View view1 = ViewBindings.findChildViewById(view, R.id.View1);
        if (view1 != null) {
            id = R.id.View2;
            View view2 = ViewBindings.findChildViewById(view, R.id.View2);
            if (view2 != null) {
                id = R.id.View3;
                View view3 = ViewBindings.findChildViewById(view, R.id.View3);
                if (view3 != null) {
                    id = R.id.View4;
                    View view4 = ViewBindings.findChildViewById(view, R.id.View4);
                    if (view4 != null) {
                        id = R.id.clIdea;
                        // First typed lookup. From here on, each result is cast before the null
                        // check. A null passes through the cast and is caught by the check, while
                        // a view of the wrong class fails at the cast itself.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clIdea);
                        if (constraintLayout != null) {
                            id = R.id.clLogin;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clLogin);
                            if (constraintLayout2 != null) {
                                id = R.id.clLoginSuccess;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clLoginSuccess);
                                if (constraintLayout3 != null) {
                                    id = R.id.clOpenVip;
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clOpenVip);
                                    if (constraintLayout4 != null) {
                                        id = R.id.cvPortrait;
                                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.cvPortrait);
                                        if (shapeableImageView != null) {
                                            id = R.id.cvPortrait2;
                                            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.cvPortrait2);
                                            if (shapeableImageView2 != null) {
                                                id = R.id.llAbout;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llAbout);
                                                if (linearLayout != null) {
                                                    id = R.id.llClearData;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llClearData);
                                                    if (linearLayout2 != null) {
                                                        id = R.id.llGetIdea;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llGetIdea);
                                                        if (linearLayout3 != null) {
                                                            id = R.id.llMyCreate;
                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llMyCreate);
                                                            if (linearLayout4 != null) {
                                                                id = R.id.llQuestion;
                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llQuestion);
                                                                if (linearLayout5 != null) {
                                                                    id = R.id.llServiceHelp;
                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llServiceHelp);
                                                                    if (linearLayout6 != null) {
                                                                        id = R.id.llShareFriend;
                                                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llShareFriend);
                                                                        if (linearLayout7 != null) {
                                                                            id = R.id.llUserSafe;
                                                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llUserSafe);
                                                                            if (linearLayout8 != null) {
                                                                                id = R.id.tvLogin;
                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvLogin);
                                                                                if (textView != null) {
                                                                                    id = R.id.tvOpenVip;
                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvOpenVip);
                                                                                    if (textView2 != null) {
                                                                                        id = R.id.tvTextID;
                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTextID);
                                                                                        if (textView3 != null) {
                                                                                            id = R.id.tvTextIDVip;
                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTextIDVip);
                                                                                            if (textView4 != null) {
                                                                                                // Reached only when all twenty-two lookups
                                                                                                // succeeded. The root is cast here, the one place a
                                                                                                // root that is not a ConstraintLayout is detected.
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
        // Every failed check above falls through to this line. getResourceName turns id into its
        // full resource name for the message, and it throws Resources.NotFoundException instead if
        // id is not a valid resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
