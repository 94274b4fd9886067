package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvirex.aichatwriter.R;

/**
 * Holds the included title binding of R.layout.activity_mine_service.
 */
public final class ActivityMineServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemSimpleTitleBinding llTitle;

  private ActivityMineServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSimpleTitleBinding llTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This always returns the same root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityMineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflate time so bind sees the inflated root.
    View root = inflater.inflate(R.layout.activity_mine_service, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Nested bind of the included title; its own missing views surface from there.
      ItemSimpleTitleBinding binding_llTitle = ItemSimpleTitleBinding.bind(llTitle);

      // The root must be a ConstraintLayout for this cast.
      return new ActivityMineServiceBinding((ConstraintLayout) rootView, binding_llTitle);
    }
    // The message names the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not an IllegalStateException, is what a caller must catch for a
    // layout that does not match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
