package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvirex.aichatwriter.R;

/**
 * Holds the consent text and the agree and disagree buttons of R.layout.dialog_permission_splash.
 */
public final class DialogPermissionSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDisagree;

  private DialogPermissionSplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull TextView textView2, @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.agree = agree;
    this.textView2 = textView2;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflate time so bind sees the inflated root.
    View root = inflater.inflate(R.layout.dialog_permission_splash, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionSplashBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, and the first missing view is the one named in the error.
      id = R.id.agree;
      // A view with this id that is not a TextView fails with ClassCastException, not the
      // missing-id error.
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new DialogPermissionSplashBinding((ConstraintLayout) rootView, agree, textView2,
          tvDisagree);
    }
    // The message names the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // All three views are required. A layout without textView2 fails even if the buttons are
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
