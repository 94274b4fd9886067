/*
 * Binds the idea-entry screen layout, exposing an edit text inside a constraint container, a
 * nested title binding and three text views under a ConstraintLayout root. inflate builds the tree
 * and hands its root to bind. bind looks up each id in field order, wraps the title view in its
 * own binding, and constructs this object only when all six lookups succeed. The first absent id
 * ends the lookups and becomes the resource name in the thrown exception.
 */
package com.melvirex.aichatwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvirex.aichatwriter.R;

public final class ActivityMineIdeaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the layout, separate from the private rootView.
   */
  @NonNull
  public final ConstraintLayout clEditText;

  /**
   * The binding only holds this reference; no listeners or input limits are attached here.
   */
  @NonNull
  public final EditText etEditText;

  @NonNull
  public final ItemSimpleTitleBinding llTitle;

  @NonNull
  public final TextView tvSendIdea;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextNum;

  private ActivityMineIdeaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEditText, @NonNull EditText etEditText,
      @NonNull ItemSimpleTitleBinding llTitle, @NonNull TextView tvSendIdea,
      @NonNull TextView tvText, @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.clEditText = clEditText;
    this.etEditText = etEditText;
    this.llTitle = llTitle;
    this.tvSendIdea = tvSendIdea;
    this.tvText = tvText;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view for bind's cast; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineIdeaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if both clEditText and tvText are absent, the message names
      // clEditText.
      id = R.id.clEditText;
      ConstraintLayout clEditText = ViewBindings.findChildViewById(rootView, id);
      if (clEditText == null) {
        break missingId;
      }

      id = R.id.etEditText;
      EditText etEditText = ViewBindings.findChildViewById(rootView, id);
      if (etEditText == null) {
        break missingId;
      }

      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested bind runs between the etEditText and tvSendIdea lookups; exceptions from it
      // pass through uncaught.
      ItemSimpleTitleBinding binding_llTitle = ItemSimpleTitleBinding.bind(llTitle);

      id = R.id.tvSendIdea;
      TextView tvSendIdea = ViewBindings.findChildViewById(rootView, id);
      if (tvSendIdea == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTextNum;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new ActivityMineIdeaBinding((ConstraintLayout) rootView, clEditText, etEditText,
          binding_llTitle, tvSendIdea, tvText, tvTextNum);
    }
    // id holds whichever id failed last, and it is turned into a name of the form
    // package:id/tvTextNum for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
