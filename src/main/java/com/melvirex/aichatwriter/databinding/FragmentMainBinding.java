package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvirex.aichatwriter.R;

/**
 * Holds the AI card, the VIP card and the template list of R.layout.fragment_main.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAsk;

  @NonNull
  public final ConstraintLayout clOpenVip;

  @NonNull
  public final RecyclerView rsvContent;

  @NonNull
  public final TextView tv2ask;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAsk,
      @NonNull ConstraintLayout clOpenVip, @NonNull RecyclerView rsvContent,
      @NonNull TextView tv2ask) {
    this.rootView = rootView;
    this.clAsk = clAsk;
    this.clOpenVip = clOpenVip;
    this.rsvContent = rsvContent;
    this.tv2ask = tv2ask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflate time so bind sees the inflated root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, and the first missing view is the one named in the error.
      id = R.id.clAsk;
      // A view with this id that is not a ConstraintLayout fails with ClassCastException, not the
      // missing-id error.
      ConstraintLayout clAsk = ViewBindings.findChildViewById(rootView, id);
      if (clAsk == null) {
        break missingId;
      }

      id = R.id.clOpenVip;
      ConstraintLayout clOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (clOpenVip == null) {
        break missingId;
      }

      id = R.id.rsvContent;
      RecyclerView rsvContent = ViewBindings.findChildViewById(rootView, id);
      if (rsvContent == null) {
        break missingId;
      }

      id = R.id.tv2ask;
      // A view with this id that is not a TextView fails with ClassCastException here.
      TextView tv2ask = ViewBindings.findChildViewById(rootView, id);
      if (tv2ask == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new FragmentMainBinding((ConstraintLayout) rootView, clAsk, clOpenVip, rsvContent,
          tv2ask);
    }
    // The message names the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
