/*
 * Binds the main screen's layout, giving typed access to a BottomNavigationView and a FrameLayout
 * beneath its ConstraintLayout root. inflate creates the view tree and passes its root to bind.
 * bind looks up both children by id and builds the binding only when both exist; otherwise it
 * throws with the name of the missing id.
 */
package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvirex.aichatwriter.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnNavigationView;

  @NonNull
  public final FrameLayout flMainFrame;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnNavigationView, @NonNull FrameLayout flMainFrame) {
    this.rootView = rootView;
    this.bnNavigationView = bnNavigationView;
    this.flMainFrame = flMainFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it returns the layout root itself, which bind needs, while
    // parent still supplies layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    // If bnNavigationView is missing, id stays R.id.bnNavigationView, flMainFrame is never looked
    // up, and the message names bnNavigationView.
    missingId: {
      id = R.id.bnNavigationView;
      BottomNavigationView bnNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bnNavigationView == null) {
        break missingId;
      }

      id = R.id.flMainFrame;
      FrameLayout flMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (flMainFrame == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, bnNavigationView, flMainFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
