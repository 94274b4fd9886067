/*
 * Binds the layout of the create screen, giving a nested title binding and a RecyclerView under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind finds both children by id,
 * wraps the title view in ItemSimpleTitleBinding, and throws with the name of the missing id if
 * either lookup fails.
 */
package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvirex.aichatwriter.R;

public final class ActivityMineCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemSimpleTitleBinding llTitle;

  /**
   * Returned bare: no adapter or layout manager is set here, so callers must supply them before it
   * can show items.
   */
  @NonNull
  public final RecyclerView rsvWorks;

  private ActivityMineCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSimpleTitleBinding llTitle, @NonNull RecyclerView rsvWorks) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rsvWorks = rsvWorks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCreateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested bind runs before rsvWorks is checked, and an exception from it is not caught
      // here.
      ItemSimpleTitleBinding binding_llTitle = ItemSimpleTitleBinding.bind(llTitle);

      id = R.id.rsvWorks;
      RecyclerView rsvWorks = ViewBindings.findChildViewById(rootView, id);
      if (rsvWorks == null) {
        break missingId;
      }

      return new ActivityMineCreateBinding((ConstraintLayout) rootView, binding_llTitle, rsvWorks);
    }
    // For example, if rsvWorks is missing, id is R.id.rsvWorks and the message ends with
    // id/rsvWorks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
