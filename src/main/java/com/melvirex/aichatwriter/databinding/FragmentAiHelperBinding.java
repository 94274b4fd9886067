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

/**
 * Holds the helper list of R.layout.fragment_ai_helper.
 */
public final class FragmentAiHelperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rsvAiHelper;

  private FragmentAiHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rsvAiHelper) {
    this.rootView = rootView;
    this.rsvAiHelper = rsvAiHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflate time so bind sees the inflated root.
    View root = inflater.inflate(R.layout.fragment_ai_helper, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiHelperBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before the lookup, so after a break it names the view that was not found.
      id = R.id.rsvAiHelper;
      // A view with this id that is not a RecyclerView fails with ClassCastException, not the
      // missing-id error.
      RecyclerView rsvAiHelper = ViewBindings.findChildViewById(rootView, id);
      if (rsvAiHelper == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new FragmentAiHelperBinding((ConstraintLayout) rootView, rsvAiHelper);
    }
    // The message names the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
